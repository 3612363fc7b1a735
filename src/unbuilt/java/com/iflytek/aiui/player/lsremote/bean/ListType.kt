/*
 * Defines the named music lists: string constants for list names, the ListType enum pairing each
 * list with a name string and a capacity value, and top-level ArrayLists grouping enum entries
 * into local, user, login, no-login, unique and user-insertable sets. Several entries take their
 * type from the constants here, so changing a constant changes that entry's type. The groupings
 * are mutable lists shared at top level, so adding to or removing from one changes it for every
 * caller.
 */
package com.iflytek.aiui.player.lsremote.bean

//列表中可添加的音乐最多数量
var LIST_MUSIC_LIMIT = 20000

// 系统音乐库名称
const val SYSTEM_DISK = "本地音乐"

/**
 * Local and download lists use dotted keys, while the user-facing names below are display text;
 * each is reused as an enum entry's type.
 */
const val LIST_NAME_LOCAL_ALL = "local.all"

const val LIST_NAME_LOCAL_ARTIST = "local.artist"

const val LIST_NAME_LOCAL_DISK = "local.disk"

const val LIST_NAME_LOCAL_PATH = "local.path"

const val LIST_NAME_DOWNLOAD_UNFINIST = "download.unfinish"

const val LIST_NAME_DOWNLOAD_FINIST = "download.finish"

const val LIST_NAME_DEFAULT = "默认列表"

const val LIST_NAME_PC_DEFAULT = "PC默认列表"

const val LIST_NAME_MY_FAVORITE = "我喜欢听"

const val LIST_NAME_RECENTLY_PLAY = "最近播放"

const val LIST_NAME_RADIO = "电台"

const val LIST_NAME_ORDER = "列表顺序"

const val LIST_NAME_TEMPORARY = "list.temporary"

/**
 * 本地列表类型
 */
val localType = arrayListOf<ListType>(
    ListType.LIST_LOCAL_ALL,
    ListType.LIST_TEMPORARY,
    ListType.LIST_DOWNLOAD_UNFINISHED,
    ListType.LIST_DOWNLOAD_FINISHED,
    ListType.LIST_RECENTLY_PLAY,
    ListType.LIST_RADIO,
    ListType.LIST_DOWNLOAD_MV
)

/**
 * Groups the user-owned lists, including both cache entries; LIST_MY_FAVORITE0 appears in none of
 * the groupings in this file.
 */
val userType = arrayListOf<ListType>(
    ListType.LIST_MY_FAVORITE1,
    ListType.LIST_DEFAULT,
    ListType.LIST_PC_DEFAULT,
    ListType.LIST_USER_CREATE,
    ListType.LIST_DELETE_CACHE1,
    ListType.LIST_DELETE_CACHE2
)

/**
 * Differs from noLoginListType only by LIST_DEFAULT, with every other entry in the same order.
 */
val loginListType = arrayListOf<ListType>(
    ListType.LIST_LOCAL_ALL,
    ListType.LIST_TEMPORARY,
    ListType.LIST_DOWNLOAD_UNFINISHED,
    ListType.LIST_DOWNLOAD_FINISHED,
    ListType.LIST_MY_FAVORITE1,
    ListType.LIST_DEFAULT,
    ListType.LIST_RECENTLY_PLAY,
    ListType.LIST_RADIO,
    ListType.LIST_DOWNLOAD_MV
)
val noLoginListType = arrayListOf<ListType>(
    ListType.LIST_LOCAL_ALL,
    ListType.LIST_TEMPORARY,
    ListType.LIST_DOWNLOAD_UNFINISHED,
    ListType.LIST_DOWNLOAD_FINISHED,
    ListType.LIST_MY_FAVORITE1,
    ListType.LIST_RECENTLY_PLAY,
    ListType.LIST_RADIO,
    ListType.LIST_DOWNLOAD_MV
)

/**
 * Holds every entry of localType and loginListType plus LIST_PC_DEFAULT, with LIST_TEMPORARY moved
 * to the end.
 */
val uniqueListType = arrayListOf<ListType>(
    ListType.LIST_LOCAL_ALL,
    ListType.LIST_DOWNLOAD_UNFINISHED,
    ListType.LIST_DOWNLOAD_FINISHED,
    ListType.LIST_MY_FAVORITE1,
    ListType.LIST_DEFAULT,
    ListType.LIST_PC_DEFAULT,
    ListType.LIST_RECENTLY_PLAY,
    ListType.LIST_RADIO,
    ListType.LIST_DOWNLOAD_MV,
    ListType.LIST_TEMPORARY
)
/**
 * 用户可插入歌曲的列表
 */
val userInsertableType = arrayListOf<ListType>(
    ListType.LIST_DEFAULT,
    ListType.LIST_TEMPORARY,
    ListType.LIST_PC_DEFAULT,
    ListType.LIST_USER_CREATE
)

/**
 * type is the list's name key and islimit a capacity constant; the two favorites differ in both
 * name and capacity, and several entries share the name constants defined above.
 */
enum class ListType(val type: String, val islimit: Int) {

    /**
     *我喜欢听歌 - PC端
     */
    LIST_MY_FAVORITE0("我喜欢听歌", MUSIC_1_THOUSAND),

    /**
     * 我喜欢听 - App端
     */
    LIST_MY_FAVORITE1("我喜欢听", MUSIC_10_THOUSAND),

    /**
     *默认列表
     */
    LIST_DEFAULT(LIST_NAME_DEFAULT, MUSIC_1_THOUSAND),

    /**
     *PC默认列表
     */
    LIST_PC_DEFAULT(LIST_NAME_PC_DEFAULT, MUSIC_1_THOUSAND),

    /**
     *快捷列表
     */
    LIST_RIGHT_CLICK("我的快捷列表", MUSIC_1_HUNDRED),

    /**
     *我创建的列表
     */
    LIST_USER_CREATE("list.user", MUSIC_1_THOUSAND),

    /**
     *最近播放
     */
    LIST_RECENTLY_PLAY(LIST_NAME_RECENTLY_PLAY, MAX_MUSIC_COUNT),


    /**
     *本地音乐列表
     */
    LIST_LOCAL_ALL(LIST_NAME_LOCAL_ALL, MAX_MUSIC_COUNT),

    /**
     *本地路径列表
     */
    LIST_LOCAL_PATH(LIST_NAME_LOCAL_PATH, MUSIC_1_THOUSAND),

    /**
     *本地歌手列表
     */
    LIST_LOCAL_ARTIST(LIST_NAME_LOCAL_ARTIST, MUSIC_1_THOUSAND),

    /**
     *下载完成列表
     */
    LIST_DOWNLOAD_FINISHED(LIST_NAME_DOWNLOAD_FINIST, MAX_MUSIC_COUNT),

    /**
     *下载未完成列表
     */
    LIST_DOWNLOAD_UNFINISHED(LIST_NAME_DOWNLOAD_UNFINIST, MAX_MUSIC_COUNT),

    /**
     *临时列表
     */
    LIST_TEMPORARY(LIST_NAME_TEMPORARY, MAX_MUSIC_COUNT),

    /**
     *筛选列表
     */
    LIST_OTHER("others", MUSIC_1_HUNDRED),
    /**
     *下载MV列表
     */
    LIST_DOWNLOAD_MV("mv.download", MUSIC_1_THOUSAND),

    /**
     * 电台
     */
    LIST_RADIO(LIST_NAME_RADIO, MUSIC_1_THOUSAND),

    LIST_DELETE_CACHE1("cache1", MUSIC_1_THOUSAND),

    LIST_DELETE_CACHE2("cache2", MUSIC_1_THOUSAND),
}
