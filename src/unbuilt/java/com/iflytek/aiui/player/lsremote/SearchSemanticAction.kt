/*
 * Turns a semantic JSON result into a keyword string and runs it as a music search through
 * KuwoLSMusicRemote.search, passing on the caller's paging and callbacks.
 */
package com.iflytek.aiui.player.lsremote

import org.json.JSONObject

class SearchSemanticAction(
    private val jsonObject: JSONObject,
    private val page: Int,
    private val pageSize: Int,
    private val successCallback: ((Any?) -> Unit),
    private val errorCallback: ((Int, String) -> Unit)
) : () -> Unit {
    override fun invoke() {
        if (jsonObject.has("semantic")) {
            val semanticJSONArray = jsonObject.getJSONArray("semantic")
            // The slot values of all semantic entries are joined into one keyword string
            StringBuilder().apply {
                // Slot values are appended in order with no separator, so entries whose slots hold
                // "Jay" and then "Chou" give the keyword "JayChou".
                for (i in 0 until semanticJSONArray.length()) {
                    val slotsArray = semanticJSONArray.getJSONObject(i).getJSONArray("slots")
                    for (j in 0 until slotsArray.length()) {
                        this.append(slotsArray.getJSONObject(j).getString("value"))
                    }
                }

            }.toString().let {

                KuwoLSMusicRemote.search(it, "MUSIC", page, pageSize, successCallback, errorCallback)
            }
        } else {
            // Without a semantic array, the raw utterance under "text" is used as the search
            // keyword.
            KuwoLSMusicRemote.search(jsonObject.getString("text") ?: "", "MUSIC", page, pageSize, successCallback, errorCallback)
        }
    }
}
