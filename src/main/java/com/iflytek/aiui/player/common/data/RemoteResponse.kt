/*
 * Carries one page of remote results: the raw JSON info array with the total count, page number
 * and page size, plus a timestamp and sid. toString prints each field on its own line.
 */
package com.iflytek.aiui.player.common.data

import org.json.JSONArray

class RemoteResponse(
    val timestamp: Long,
    val info: JSONArray,
    val total: Int,
    val sid: String = "",
    val page: Int,
    val pageSize: Int
) {
    override fun toString(): String {
        return buildString {
            append("timestamp: ").append(timestamp).append("\n")
            append("info: ").append(info).append("\n")
            append("total: ").append(total).append("\n")
            append("sid: ").append(sid).append("\n")
            append("page: ").append(page).append("\n")
            append("pageSize: ").append(pageSize).append("\n")
        }
    }
}
