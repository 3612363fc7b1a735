/*
 * Base class for JSON-RPC 2.0 style messages, where subclasses name a method and fill params.
 * toJSONString writes out the id, method and params. The JSON constructor and decodeRequest
 * rebuild requests from received data.
 */
package com.iflytek.aiui.player.common.request

import org.json.JSONObject

abstract class Request {
    companion object {
        /**
         * A single counter shared by all subclasses, bumped by each newly created request.
         */
        var lastID = 0

        fun decodeRequest(data: JSONObject): Request? {
            // Any other or absent method yields null.
            return when(data.optString("method")){
                "updateKGAuth" -> KGTokenUpdate.createFromJSON(data.toString())
                else -> null
            }
        }
    }

    val id: Int
    val method: String
    val params: JSONObject

    constructor(method: String) {
        // Ids wrap after 9999, so the 10000th request gets id 0 and ids are unique only within
        // that window.
        lastID++
        id = lastID % 10000
        params = JSONObject()
        this.method = method
    }

    constructor(serializeData: JSONObject) {
        id = serializeData.optInt("id")
        params = serializeData.optJSONObject("params")
        method = serializeData.optString("method")
    }

    protected fun addParam(key: String, value: String) {
        params.put(key, value)
    }

    protected fun addParam(key: String, value: Int) {
        params.put(key, value)
    }

    protected fun getStringParam(key: String): String {
        return params.optString(key) ?: ""
    }

    protected fun getIntParam(key: String): Int {
        return params.optInt(key)
    }

    fun toJSONString(): String {
        val json = JSONObject()
        json.put("jsonrpc", "2.0")
        json.put("id", id)
        json.put("method", method)
        json.put("params", params)
        return json.toString()
    }

    /**
     * Params are compared and hashed by their string form because JSONObject overrides neither
     * equals nor hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Request) return false
        return id == other.id && method == other.method &&
                params.toString() == other.params.toString()
    }

    override fun hashCode(): Int {
        return id.hashCode() + method.hashCode() + params.toString().hashCode()
    }
}
