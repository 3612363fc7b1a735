/*
 * Stores string and integer values by key in the private "player_storage" SharedPreferences file,
 * writing each put through the androidx edit extension.
 */
package com.iflytek.aiui.player.common.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class Storage(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("player_storage",
        Context.MODE_PRIVATE
    )

    fun put(key: String, value: String) {
        sharedPreferences.edit {
            putString(key, value)
        }
    }

    fun put(key: String, value: Int) {
        sharedPreferences.edit {
            putInt(key, value)
        }
    }

    /**
     * A missing key reads as an empty string here and as 0 in getInteger, so callers cannot tell
     * an absent key from a stored default.
     */
    fun getString(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun getInteger(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }
}
