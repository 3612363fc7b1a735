/*
 * Fuel request interceptor that puts request parameters into the body or the query string without
 * percent-encoding them, so values the caller already encoded are not encoded again. invoke picks
 * the target from the Content-Type and the method. It then uses encode to build the key=value
 * string and withParameters to append that string to the URL. It clears the parameter list before
 * passing the request on.
 */
package com.iflytek.aiui.player.common.remote

import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Parameters
import com.github.kittinunf.fuel.core.Request

import java.net.URL

/**
 * 不对参数进行encode的参数编码器，用于替代MethodParameterEncoder
 * 参数值如已经过encode，直接交给MethodParameterEncoder会导致特殊符号被重复encode
 */
object FuelParameterNoEncoder : ((Request) -> Request) -> ((Request) -> Request) {
    /**
     * Only POST, PATCH and PUT may carry form parameters in the body; other methods get them in
     * the URL.
     */
    private fun Method.allowParametersInBody() = this in listOf(Method.POST, Method.PATCH, Method.PUT)

    /**
     * 将键值对组装为不做encode的字符串
     *  @param parameters
     */
    private fun encode(parameters: Parameters) = parameters
        .filterNot { (_, value) -> value == null }
        .flatMap { (key, value) ->
            // Check if it's an array, in which case we have to repeat the key=value with different values
            when (value) {
                is Iterable<*> -> value.map { key to it.toString()}
                is Array<*> -> value.map { key to it.toString() }
                else -> null
            } ?: listOf(Pair(key, value.toString()))
        }
        .joinToString("&") { (key, value) ->
            when {
                // Null values are dropped, Iterable or Array values repeat the key, and blank
                // values keep only the key: a to listOf(1, 2) plus b to "" gives "a=1&a=2&b".
                value.isBlank() -> "$key"
                else -> "$key=$value"
            }
        }


    /**
     * Converts a [parameters] list of [Parameters] to a query string, and appends it to the [url] argument.
     * Returns the concatenated URL
     */
    private fun withParameters(url: URL, parameters: Parameters): URL {
        val parameterString = encode(parameters)

        // Don't modify the url in case no parameters are actually added
        if (parameterString.isEmpty()) return url

        // Detect if a question mark needs to be added, or if parameters can just be appended to an existing query
        val questionMarkOrBlank = when {
            '?' in url.toExternalForm() -> if (url.query.isNotEmpty()) "&" else ""
            else -> "?"
        }

        return URL("${url.toExternalForm()}$questionMarkOrBlank$parameterString")
    }


    override fun invoke(next: (Request) -> Request): (Request) -> Request {
        return { request ->
            //content-type可能为null
            val contentType = request["Content-Type"].lastOrNull()
            // Multipart requests pass through untouched, parameters included.
            when {
                // When using multipart, you can set a body but not use any parameters
                contentType?.startsWith("multipart/form-data") == true -> next(request)
                // Applies only when no body was set; a request that already has a body gets its
                // parameters in the URL instead.
                request.body.isEmpty() && request.method.allowParametersInBody() -> {
                    when {
                        // Form-encode the parameters into the body
                        contentType.isNullOrBlank() || contentType.startsWith("application/x-www-form-urlencoded") -> {
                            val encoder = request
                                .header("Content-Type", "application/x-www-form-urlencoded")
                                .body(encode(request.parameters))
                            // Clearing the list keeps later stages from adding the same parameters
                            // again.
                            encoder.parameters = emptyList()
                            next(encoder)
                        }
                        // Otherwise, append them as url parameters
                        else -> next(request.apply { url = withParameters(request.url, request.parameters); parameters = emptyList() })
                    }
                }
                else -> next(request.apply { url = withParameters(request.url, request.parameters); parameters = emptyList() })
            }
        }
    }
}
