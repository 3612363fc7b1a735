package com.iflytek.aiui.player.common.default_

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

/**
 * 打印 log 的拦截器
 */
internal class LogResponseInterceptorHandler(private val next: (Request, Response) -> Response) :
    (Request, Response) -> Response {
    /**
     * Logs method, URL and response headers, then passes the same response on to next.
     */
    override fun invoke(request: Request, response: Response): Response {
        "\n--> end: ${request.method}  ${request.url}".also { println(it) }
        "\nHeaders : (${response.headers.size})".also { println(it) }
        for (k in response.headers.keys) {
            println("$k：${response.headers[k]}")
        }
        // Body bytes are decoded with the platform default charset.
        println("ResponseBody :  ${String(response.data)}")
        return next(request, response);
    }
}
