/*
 * Turns music and radio beans into org.json JSONArrays for playback. Each item is serialized with
 * one shared Gson, parsed back into a JSONObject, and then given type, source and songname fields;
 * music entries also get itemId. The overloads take a single item, a list or a MusicList. Any item
 * that is not one of the handled bean types is skipped without error, so the array can be shorter
 * than the input or empty.
 */
package com.iflytek.aiui.player.lsremote.utils

import com.google.gson.Gson
import com.iflytek.aiui.player.lsremote.bean.Music
import com.iflytek.aiui.player.lsremote.bean.MusicList
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItem
import com.iflytek.aiui.player.lsremote.bean.quku.MusicInfo
import com.iflytek.aiui.player.lsremote.bean.quku.RadioInfo
import org.json.JSONArray
import org.json.JSONObject

object PlayMusicUtils {

    const val LOCAL_MUSIC = "local_music"

    const val RADIO_MUSIC: String = "radio_music"

    const val MUSIC: String = "music"

    /**
     * Built on the first conversion and reused by every overload afterwards.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Mixed lists are allowed. For a MusicInfo, the JSON body comes from its nested music object,
     * but itemId and songname come from the MusicInfo itself.
     */
    fun parsePlayMusic(musics: List<BaseQukuItem>): JSONArray {
        val jsonArray = JSONArray()
        musics.forEach {
            if (it is MusicInfo) {
                val jsonObject =
                    JSONObject(gson.toJson(it.music))
                // JSONObject.put replaces an existing key, so a type, itemId or songname that Gson
                // wrote from the bean is overwritten here.
                jsonObject.put("type", MUSIC)
                jsonObject.put("itemId", it.rid)
                jsonObject.put("source", "kuwo_large_screen")
                jsonObject.put("songname", it.name)
                jsonArray.put(jsonObject)
            } else if (it is Music) {
                val jsonObject =
                    JSONObject(gson.toJson(it))
                jsonObject.put("type", MUSIC)
                jsonObject.put("itemId", it.rid)
                jsonObject.put("source", "kuwo_large_screen")
                jsonObject.put("songname", it.name)
                jsonArray.put(jsonObject)
            }
        }
        return jsonArray
    }

    /**
     * Returns a one-element array, or an empty one when the item is neither MusicInfo nor Music.
     */
    fun parsePlayMusic(music: BaseQukuItem): JSONArray {
        val jsonArray = JSONArray()
        if (music is MusicInfo) {
            val jsonObject =
                JSONObject(gson.toJson(music.music))
            jsonObject.put("type", MUSIC)
            jsonObject.put("itemId", music.rid)
            jsonObject.put("source", "kuwo_large_screen")
            jsonObject.put("songname", music.name)
            jsonArray.put(jsonObject)
        } else if (music is Music) {
            val jsonObject =
                JSONObject(gson.toJson(music))
            jsonObject.put("type", MUSIC)
            jsonObject.put("itemId", music.rid)
            jsonObject.put("source", "kuwo_large_screen")
            jsonObject.put("songname", music.name)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }


    fun parsePlayMusic(musicList: MusicList): JSONArray {
        val jsonArray = JSONArray()
        // A null musicArray produces an empty array rather than an error.
        musicList.musicArray?.forEach {
            val jsonObject = JSONObject(gson.toJson(it))
            jsonObject.put("type", MUSIC)
            jsonObject.put("itemId", it.rid)
            jsonObject.put("source", "kuwo_large_screen")
            jsonObject.put("songname", it.name)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * Built the same way as the music entries but tagged LOCAL_MUSIC, and it always yields exactly
     * one element.
     */
    fun parseLocalMusic(music: Music): JSONArray {
        val jsonArray = JSONArray()
        val jsonObject = JSONObject(gson.toJson(music))
        jsonObject.put("type", LOCAL_MUSIC)
        jsonObject.put("itemId", music.rid)
        jsonObject.put("source", "kuwo_large_screen")
        jsonObject.put("songname", music.name)
        jsonArray.put(jsonObject)
        return jsonArray
    }

    fun parseLocalMusic(musics: List<Music>): JSONArray {
        val jsonArray = JSONArray()
        musics.forEach {
            val jsonObject = JSONObject(gson.toJson(it))
            jsonObject.put("type", LOCAL_MUSIC)
            jsonObject.put("itemId", it.rid)
            jsonObject.put("source", "kuwo_large_screen")
            jsonObject.put("songname", it.name)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    fun parseRadio(radioInfo: BaseQukuItem): JSONArray {
        val jsonArray = JSONArray()
        // Radio entries carry no itemId. Input that is not a RadioInfo gives an empty array.
        if (radioInfo is RadioInfo) {
            val jsonObject = JSONObject(gson.toJson(radioInfo))
            jsonObject.put("type", RADIO_MUSIC)
            jsonObject.put("source", "kuwo_large_screen")
            jsonObject.put("songname", radioInfo.name)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    fun parseRadio(radioInfos: List<BaseQukuItem>): JSONArray {
        val jsonArray = JSONArray()
        // Only RadioInfo entries are kept, and their order is preserved.
        radioInfos.forEach {
            if (it is RadioInfo) {
                val jsonObject = JSONObject(gson.toJson(it))
                jsonObject.put("type", RADIO_MUSIC)
                jsonObject.put("source", "kuwo_large_screen")
                jsonObject.put("songname", it.name)
                jsonArray.put(jsonObject)
            }
        }
        return jsonArray
    }


}
