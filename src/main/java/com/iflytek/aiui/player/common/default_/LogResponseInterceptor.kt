/*
 * Returns a Fuel response interceptor that wraps the next handler in a
 * LogResponseInterceptorHandler, which logs each response before passing it on.
 */
package com.iflytek.aiui.player.common.default_

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

/**
 * 打印 log 的拦截器
 */
internal object LogResponseInterceptor :
    (Function2<Request, Response, Response>) -> (Function2<Request, Response, Response>) {
    override fun invoke(next: (Request, Response) -> Response): (Request, Response) -> Response {
        return LogResponseInterceptorHandler(next)
    }
}
