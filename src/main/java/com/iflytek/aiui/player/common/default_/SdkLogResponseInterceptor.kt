/*
 * Wraps a Fuel response handler so that each response is first printed to standard output, with
 * the method, URL, header values and body, and is then passed unchanged to the next handler.
 */
package com.iflytek.aiui.player.common.default_

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

object SdkLogResponseInterceptor : (Function2<Request, Response, Response>) -> Function2<Request, Response, Response> {
    override fun invoke(next: Function2<Request, Response, Response>): Function2<Request, Response, Response> {
        return { req: Request, res: Response ->
            //This is the response debug
            println("\n--> end: ${req.method}  ${req.url}")
            println("\nHeaders : (${res.headers.size})")

            res.headers.keys.forEach {
                println("${it}：${res.headers.get(it)}")
            }

            // This decodes the whole body with the platform default charset.
            println("ResponseBody :  ${String(res.data)}")
            next(req, res)
        }
    }
}
