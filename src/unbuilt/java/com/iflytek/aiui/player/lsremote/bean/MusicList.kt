/*
 * Holds an ordered, serializable list of Music entries along with a type, a name, a display name,
 * and picture, radio and path metadata, and offers lookups, searches, copies and sorting over
 * them. Every operation works on musicArray, a MyArrayList (an ArrayList subclass); most methods
 * dereference it with !!, so it must stay non-null. parse fills the list from an external list
 * bean and returns this, so calls can be chained. clone deep-copies each song, so edits to the
 * copy leave the original untouched. Kotlin runs the init block after the property initializers,
 * so the constructor name ends up in both name and showName.
 */
package com.iflytek.aiui.player.lsremote.bean

import android.annotation.SuppressLint
import android.text.TextUtils
import java.io.Serializable
import java.text.Collator
import java.util.Collections
import java.util.Locale

class MusicList @JvmOverloads constructor(var type: ListType?, name: String? = null) : Serializable, Cloneable, Iterable<Music> {
    var musicArray: MyArrayList? = MyArrayList()
    var name: String? = null
    var showName: String? = null
    var picturePath: String? = null
    var radioId = 0
    var listPath: String? = null

    // Copies the fields and songs of a Kuwo list into this list
    internal fun parse(musicList: cn.kuwo.base.bean.MusicList): MusicList {
        name = musicList.name
        showName = musicList.showName
        musicList.forEach {
            musicArray?.add(Music().parse(it))
        }
        picturePath = musicList.picturePath
        radioId = musicList.radioId
        listPath = musicList.listPath
        return this
    }

    override operator fun iterator(): Iterator<Music> {
        return musicArray!!.iterator()
    }

    override fun clone(): MusicList {
        // super.clone copies fields shallowly, so musicArray is replaced with a fresh list of
        // cloned songs; without this, both lists would share the same entries.
        val list = super.clone() as MusicList
        try {
            list.musicArray = MyArrayList()
            for (m in musicArray!!) {
                list.musicArray?.add(m.clone())
            }
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return list
    }

    override fun toString(): String {
        return showName ?: ""
    }

    fun size(): Int {
        return musicArray!!.size
    }

    operator fun get(location: Int): Music {
        return musicArray!![location]
    }

    fun contains(`object`: Music?): Boolean {
        return musicArray?.contains(`object`) == true
    }

    fun indexOf(location: Music?): Int {
        return musicArray!!.indexOf(location)
    }

    /**
     * Compares with ==, which calls Music.equals; a from at or past size skips the loop and
     * returns -1.
     */
    fun indexOf(location: Music, from: Int): Int {
        val size = musicArray!!.size
        for (i in from until size) {
            if (musicArray!![i] == location) {
                return i
            }
        }
        return -1
    }

    @JvmOverloads
    fun indexOfEx(location: Music?, from: Int = 0): Int {
        // A from equal to size is accepted but finds nothing, because the loop is empty; a null
        // song or out-of-range from returns -1 at once.
        if (location == null || from < 0 || from > musicArray!!.size) return -1
        for (i in from until musicArray!!.size) {
            // Exceptions thrown while comparing or indexing are swallowed, so the scan moves on to
            // the next entry.
            try {
                if (musicArray!![i].equalsEx(location)) {
                    return i
                }
            } catch (e: NullPointerException) {
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        return -1
    }

    @JvmOverloads
    fun indexOfPath(location: Music?, from: Int = 0): Int {
        // Uses the same bounds rules as indexOfEx, but matches with equalsPath.
        if (location == null || from < 0 || from > musicArray!!.size) return -1
        for (i in from until musicArray!!.size) {
            if (musicArray!![i].equalsPath(location)) {
                return i
            }
        }
        return -1
    }

    val isEmpty: Boolean
        get() = musicArray!!.isEmpty()

    @JvmOverloads
    fun findRid(rid: Long, from: Int = 0): Int {
        // Matches on the rid field; for example, from = 2 on a five-song list checks indexes 2 to
        // 4.
        val size = musicArray!!.size
        for (i in from until size) {
            if (musicArray!![i].rid == rid) {
                return i
            }
        }
        return -1
    }

    fun trimToSize() {
        musicArray!!.trimToSize()
    }

    fun toList(): List<Music> {
        // Copying the subList into a new ArrayList detaches the result, so later changes to this
        // list do not show up in it.
        return ArrayList(musicArray!!.subList(0, musicArray!!.size))
    }

    fun subList(from: Int, to: Int): List<Music> {
        return ArrayList(musicArray!!.subList(from, to))
    }

    fun toArray(): Array<Music?>? {
        val arr = arrayOfNulls<Music>(musicArray!!.size)
        musicArray!!.toArray(arr)
        return arr
    }

    @SuppressLint("DefaultLocale")
    fun search(keyword: String?): List<Music> {
        var key = keyword ?: ""
        // trim drops every character at or below a space, including control characters; for
        // example, "  Hello " becomes "hello".
        key = key.lowercase(Locale.getDefault()).trim { it <= ' ' }
        // A null or blank keyword returns a copy of every song.
        if (TextUtils.isEmpty(key)) {
            return ArrayList(
                musicArray
            )
        }
        val res = ArrayList<Music>()
        for (music in musicArray!!) {
            val name = music.name
            // Checks name first, then album, then artist; because of the else-if chain, a song
            // matching several fields is added only once.
            if (name != null && name.lowercase(Locale.getDefault()).contains(key)) {
                res.add(music)
            } else if (music.album!!.lowercase(Locale.getDefault()).contains(key)) {
                res.add(music)
            } else if (music.artist!!.lowercase(Locale.getDefault())
                    .contains(key)
            ) {
                res.add(music)
            }
        }
        return res
    }

    fun search(searcher: MusicSearcher): List<Music>? {
        val res = ArrayList<Music>()
        for (music in musicArray!!) {
            if (searcher.hit(music)) {
                res.add(music)
            }
        }
        return res
    }

    fun preciseSearch(name: String): List<Music>? {
        val item = ArrayList<Music>()
        for (music in musicArray!!) {
            val musicName = music.name?.lowercase(Locale.getDefault())
            // Case-insensitive exact name match that stops at the first hit, so the result holds
            // at most one song.
            if (musicName == name.lowercase(Locale.getDefault())) {
                item.add(music)
                break
            }
        }
        return item
    }

    interface MusicSearcher {
        fun hit(music: Music?): Boolean
    }

    class MyArrayList : ArrayList<Music>() {
        fun removeRangeEx(start: Int, end: Int) {
            val last = size
            // Out-of-range or reversed bounds are ignored instead of throwing; for example, on
            // size 5, (2, 4) removes indexes 2 and 3, while (2, 2) removes nothing.
            if (start < 0 || start >= last || end > last || end < start) return
            super.removeRange(start, end)
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    fun sortedMusicArray4Name() {
        // The collator orders names by the rules for Locale.CHINA, and the list is sorted in
        // place.
        val comparator = Collator.getInstance(Locale.CHINA)
        Collections.sort(musicArray, Comparator { o1, o2 -> comparator.compare(o1.name, o2.name) })
    }

    init {
        this.name = name
        showName = this.name
    }
}
