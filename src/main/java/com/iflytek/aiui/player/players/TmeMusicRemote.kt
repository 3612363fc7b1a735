/*
 * Wraps the music service's HTTP endpoints behind callback-style methods on one shared client
 * built from a common-parameter string. Nearly every call sends a POST or GET through the
 * inherited invokePost or invokeGet, with commonParams plus call-specific key/value pairs. The
 * caller's success handler is either wrapped in a dedicated callback class or placed in an inline
 * lambda that parses the body with mGson. Activation, Kugou and tmall calls go to host, while
 * listen-card, ware and order calls go to host_order. QR-code auth checks and order checks share
 * one HandlerThread and handler, so only one can run at a time, and either cancel method or
 * destroy tears that thread down.
 */
package com.iflytek.aiui.player.players

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.Gson
import com.iflytek.aiui.player.common.error.ErrorDef
import com.iflytek.aiui.player.common.remote.BaseRemoteService

/**
 * The constructor is private, so createInstance is the only way in. It wraps the raw parameter
 * string in TmeRequestParams before handing it to BaseRemoteService.
 */
class TmeMusicRemote private constructor(commonParams: String) : BaseRemoteService(
        TmeRequestParams(commonParams)
) {
    companion object {

        /**
         * Process-wide single instance. createInstance, getInstance and destroy all guard it with
         * the class monitor.
         */
        private var instance: TmeMusicRemote? = null

        /**
         * Returns the existing instance when one is set, so tmeParams is ignored until destroy
         * clears the slot. For example, createInstance(a) followed by createInstance(b) returns
         * the client built from a both times.
         */
        fun createInstance(tmeParams: String) = synchronized(TmeMusicRemote::class.java) {
            if (instance == null) {
                instance = TmeMusicRemote(tmeParams)
            }
            instance!!
        }

        /**
         * Returns null before createInstance has run or after destroy, so callers must handle that
         * case.
         */
        fun getInstance() = synchronized(TmeMusicRemote::class.java) {
            instance
        }
    }

    private var isGray = false
    /**
     * Base address for activation, Kugou and tmall paths. A non-empty host in the common params
     * overrides the built-in fallback.
     */
    public override var host = this.commonParams.host.ifEmpty { if (isGray) "https://adf-pre.xfyun.cn/music" else "https://adf.xfyun.cn" }
    /**
     * Base address for ware, listen-card and order paths. It uses the same override, so a
     * non-empty common host replaces both bases with one value.
     */
    var host_order = this.commonParams.host.ifEmpty { "https://aios.xfyun.cn" }

    /**
     * TmeGsonFactory creates this on first use. Kotlin's default lazy mode synchronises that first
     * creation across threads. The inline success lambdas use it to parse response bodies.
     */
    internal val mGson: Gson by lazy(TmeGsonFactory)
    /**
     * Written by activate and queryIsActivated; queryIsActivated also passes its value on to the
     * caller.
     */
    private var mIsActivated = false
    /**
     * Order check posted by kugouCheckOrder. Cancelling does not clear it; it only sets needResult
     * to false.
     */
    internal var mCheckOrderRunnable: CheckOrderRunnable? = null
    /**
     * Doubles as the busy flag for both kinds of check. Non-null means an auth or order check was
     * started and has not been cancelled yet.
     */
    internal var mCheckThread: HandlerThread? = null
    internal var mCheckHandler: Handler? = null
    /**
     * QR-code auth check posted by kugouCheckQrcodeAuth. Cancelling does not clear it either; it
     * only sets needResult to false.
     */
    internal var mCurCheckRunnable: CheckAuthRunnable? = null

    /**
     * Every Kugou request passes through here. It runs block immediately on the calling thread,
     * does not use failed, and does not consult mIsActivated.
     */
    private fun judgeAndRequestIsActivated(failed: (Int, String) -> Unit, block: () -> Unit) {
        block()
    }

    /**
     * Stores the flag in the inherited isDebug field and switches the inherited log interceptor to
     * match.
     */
    fun setDebugMode(isDebug: Boolean) {
        this.isDebug = isDebug
        logInterceptor(isDebug)
    }

    /**
     * Sets mIsActivated on a successful reply. A failure whose message contains the marker phrase
     * checked below is also routed to success. Any other failure clears the flag and forwards the
     * code and message unchanged.
     */
    fun activate(success: () -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/active",
                commonParams = commonParams,
                appendParams = null,
                success = {
                    mIsActivated = true
                    success()
                },
                failed = { code, msg ->
                    if (msg.contains("已经激活")) {
                        mIsActivated = true
                        success()
                    } else {
                        mIsActivated = false
                        failed(code, msg)
                    }
                }
        )
    }

    /**
     * Never calls a failure path. A successful reply becomes success(true) and any failed reply,
     * whatever its code, becomes success(false). mIsActivated is updated before the callback runs.
     */
    fun queryIsActivated(success: (Boolean) -> Unit) {
        invokePost(
                path = "$host/tme/isActive",
                commonParams = commonParams,
                appendParams = null,
                success = {
                    mIsActivated = true
                    success(mIsActivated)
                },
                failed = { _, _ ->
                    mIsActivated = false
                    success(mIsActivated)
                }
        )
    }

    /**
     * Sends mobile to the SMS endpoint. The reply goes to KugouSendSMSCallback, built with this
     * client and the caller's success; failures reach failed directly.
     */
    fun kugouSendSMS(mobile: String, success: (TmeKugouSms) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/sms/get",
                    commonParams = commonParams,
                    appendParams = listOf("mobile" to mobile),
                    success = KugouSendSMSCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Here the gate receives a KugouPhoneLoginRequest object as its block, so that object must
     * itself be invocable as a no-argument function. It carries the mobile, code, user id, this
     * client and both callbacks, and it runs as soon as the gate calls it.
     */
    fun kugouPhoneLogin(mobile: String, code: String, kugouUserId: String, success: (TmeKugouAuth) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(
                failed,
                KugouPhoneLoginRequest(mobile, code, kugouUserId, this, failed, success)
        )
    }

    /**
     * No parameters are appended. Parsing and delivery of the QR-code reply are left to
     * KugouGetLoginQrcodeCallback.
     */
    fun kugouGetLoginQrcode(success: (TmeKugouQrcode) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/qrcode/get",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetLoginQrcodeCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Unlike most callbacks here, KugouLogoutCallback receives only the caller's success, not this
     * client.
     */
    fun kugouLogout(success: () -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/user/logout",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouLogoutCallback(success),
                    failed = failed
            )
        }
    }

    /**
     * One QR-code authorisation query, run on the check thread. Both the success and failure
     * handlers receive this client and this runnable, which gives them access to ticket, the
     * caller's callbacks and needResult.
     */
    inner class CheckAuthRunnable(var ticket: String,
                                  var success: (TmeKugouAuthBase) -> Unit,
                                  var failed: (Int, String) -> Unit
    ) : Runnable {
        /**
         * kugouCancelCheckQrcodeAuth clears this before quitting the thread. run itself never
         * reads it.
         */
        var needResult = true
        /**
         * Each run sends exactly one request; nothing in this method posts the runnable again.
         */
        override fun run() {
            invokePost(
                    path = "$host/tme/kugou/qrcode/auth",
                    commonParams = commonParams,
                    appendParams = listOf("ticket" to ticket),
                    success = KugouCheckQrcodeAuthCallback(this@TmeMusicRemote, this),
                    failed = KugouCheckQrcodeAuthFailedCallback(this@TmeMusicRemote, this)
            )
        }
    }

    /**
     * Starts an auth check only when no check thread exists. The order of steps matters. The
     * thread is started before Handler(looper) is built, because a HandlerThread has a looper only
     * after start. The runnable is stored before it is posted, so a cancel can find it and remove
     * it.
     */
    fun kugouCheckQrcodeAuth(ticket: String, success: (TmeKugouAuthBase) -> Unit, failed: (Int, String) -> Unit) {
        synchronized(this) {
            if (mCheckThread == null) {
                mCheckThread = HandlerThread("check-auth")
                mCheckThread?.run {
                    start()
                    mCurCheckRunnable = CheckAuthRunnable(ticket, success, failed)
                    mCheckHandler = Handler(this.looper)
                    mCheckHandler?.post(mCurCheckRunnable!!)
                }
            } else {
                // A second request while any check is active, auth or order, is refused
                // synchronously on the caller's thread. The running check is left untouched.
                failed(ErrorDef.ERROR_INVALID_OPERATION, "invalid operation")
                return
            }
        }
    }

    /**
     * Stops whichever check owns the thread, not only an auth check. It marks the current auth
     * runnable, removes it if still queued, quits the looper, and clears the thread and handler.
     * That frees both check methods to start again. With no thread running, only a stale auth
     * runnable's flag is touched.
     */
    fun kugouCancelCheckQrcodeAuth() {
        synchronized(this) {
            // 先处理标志位
            mCurCheckRunnable?.run {
                needResult = false
            }
            mCheckThread?.run {
                // 以防checking
                mCurCheckRunnable?.let { mCheckHandler?.removeCallbacks(it) }
                // quit discards messages still queued on the looper. A request already handed to
                // invokePost is not withdrawn here.
                quit()
                mCheckThread = null
                mCheckHandler = null
            }
        }
    }

    /**
     * Sends no extra parameters; KugouGetUserInfoCallback handles the profile reply.
     */
    fun kugouGetUserInfo(success: (TmeKugouBondedInfo) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/user/info",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetUserInfoCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Requests a playback link for itemId, which is sent under the key song_id.
     */
    fun kugouGetSong(itemId: String, success: (TmeKugouSong) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/tracklink",
                    commonParams = commonParams,
                    appendParams = listOf("song_id" to itemId),
                    success = KugouGetSongCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * playlist_id is forwarded as given, unchecked, so an empty id goes out unchanged.
     */
    fun kugouGetPlaylist(playlist_id: String, success: (TmeKugouPlaylist) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/playlist/info",
                    commonParams = commonParams,
                    appendParams = listOf("playlist_id" to playlist_id),
                    success = KugouGetPlaylistCallback(this, success),
                    failed = failed
            )
        }
    }

    fun kugouGetEverydayRecommend(success: (TmeKugouEverydaySong) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/awesome/everyday",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetEverydayRecommendCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Paged listing. page and size are sent as Int values with no range checks, so how pages are
     * numbered is not enforced here.
     */
    fun kugouGetSongsOfPlaylist(playlist_id: String, page: Int, size: Int, success: (TmeKugouPlaylistSongList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/playlist/song",
                    commonParams = commonParams,
                    appendParams = listOf("playlist_id" to playlist_id, "page" to page, "size" to size),
                    success = KugouGetSongsOfPlaylistCallback(this, success),
                    failed = failed
            )
        }
    }

    fun kugouGetTopCategory(success: (TmeKugouTopCategory) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/playlist/top",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetTopCategoryCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Uses the same page and size pair as the other list calls, keyed by category_id.
     */
    fun kugouGetPlaylistByCategory(categoryId: String, page: Int, size: Int, success: (TmeKugouPlaylistList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/playlist/classify",
                    commonParams = commonParams,
                    appendParams = listOf("category_id" to categoryId, "page" to page, "size" to size),
                    success = KugouGetPlaylistByCategoryCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Sends only paging values, without any category or playlist key.
     */
    fun kugouGetRecommendPlaylists(page: Int, size: Int, success: (TmeKugouPlaylistList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/playlist/common",
                    commonParams = commonParams,
                    appendParams = listOf("page" to page, "size" to size),
                    success = KugouGetRecommendPlaylistsCallback(this, success),
                    failed = failed
            )
        }
    }

    fun kugouGetRecommendSongs(success: (TmeKugouAlbumSongList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/awesome/recommend",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetRecommendSongsCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Takes no parameters; KugouGetTopListCallback parses the reply.
     */
    fun kugouGetTopList(success: (TmeKugouGroupList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/top/list",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetTopListCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * top_id is a String here, while kugouGetNewSongs sends the same key as an Int.
     */
    fun kugouGetSongsByTop(top_id: String, page: Int, size: Int, success: (TmeKugouAlbumSongList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/top/song",
                    commonParams = commonParams,
                    appendParams = listOf("top_id" to top_id, "page" to page, "size" to size),
                    success = KugouGetSongsByTopCallback(this, success),
                    failed = failed
            )
        }
    }

    fun kugouGetHotSearch(success: (TmeKugouHotSearch) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/search/hot_tab",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetHotSearchCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Reads the favorite/self list. kugouGetCollectedPlaylist below reads the favorite/other list
     * through the same pattern.
     */
    fun kugouGetSelfPlaylist(success: (TmeKugouPlaylistList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/favorite/self/list",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetSelfPlaylistCallback(this, success),
                    failed = failed
            )
        }
    }

    fun kugouGetCollectedPlaylist(success: (TmeKugouPlaylistList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/favorite/other/list",
                    commonParams = commonParams,
                    appendParams = null,
                    success = KugouGetCollectedPlaylistCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * An empty type falls back to TmeMusicConstant.COLLECTION_TYPE_OTHER. For example, type ""
     * sends that constant, while any non-empty type is sent unchanged.
     */
    fun kugouGetSongsOfCollectedPlaylist(playlist_id: String, type: String, page: Int, size: Int, success: (TmeKugouPlaylistSongList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/favorite/song",
                    commonParams = commonParams,
                    appendParams = listOf("playlist_id" to playlist_id, "page" to page, "size" to size, "type" to if (type.isEmpty()) TmeMusicConstant.COLLECTION_TYPE_OTHER else type),
                    success = KugouGetSongsOfCollectedPlaylistCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * cmd is forwarded unchecked as an Int, together with both playlist ids.
     */
    fun kugouManagePlaylistCollection(cmd: Int, playlistId: String, playlistExtraId: String, success: (TmeKugouPlaylistResult) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/favorite/oper/playlist",
                    commonParams = commonParams,
                    appendParams = listOf("cmd" to cmd, "playlist_id" to playlistId, "playlist_extra_id" to playlistExtraId),
                    success = KugouManagePlaylistCollectionCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Same pattern as the playlist variant, but it also sends song_id and song_extra_id.
     */
    fun kugouManageSongCollection(cmd: Int, playlistId: String, songId: String, songExtraId: String, success: (TmeKugouSongResult) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/favorite/oper/song",
                    commonParams = commonParams,
                    appendParams = listOf("cmd" to cmd, "playlist_id" to playlistId, "song_id" to songId, "song_extra_id" to songExtraId),
                    success = KugouManageSongCollectionCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * topId is sent as an Int under top_id, along with the usual page and size pair.
     */
    fun kugouGetNewSongs(topId: Int, page: Int, size: Int, success: (TmeKugouAlbumSongList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/awesome/newsong",
                    commonParams = commonParams,
                    appendParams = listOf("top_id" to topId, "page" to page, "size" to size),
                    success = KugouGetNewSongsCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Paged keyword search. kugouComplexSearch below sends only the keyword, without paging.
     */
    fun kugouSearchSongs(keyword: String, page: Int, size: Int, success: (TmeKugouSearchSongResult) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/search/song",
                    commonParams = commonParams,
                    appendParams = listOf("keyword" to keyword, "page" to page, "size" to size),
                    success = KugouSearchSongsCallback(this, success),
                    failed = failed
            )
        }
    }

    fun kugouComplexSearch(keyword: String, success: (TmeKugouComplexSearchResult) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(failed) {
            invokePost(
                    path = "$host/tme/kugou/search/complex",
                    commonParams = commonParams,
                    appendParams = listOf("keyword" to keyword),
                    success = KugouComplexSearchCallback(this, success),
                    failed = failed
            )
        }
    }

    /**
     * Every slot except query defaults to an empty string. All slots are packed, with both
     * callbacks and this client, into a KugouVoiceSearchRequest, which the gate then invokes. How
     * empty slots are sent is decided inside that request.
     */
    fun kugouVoiceSearch(query: String, album: String = "", singer: String = "", song: String = "", style: String = "", lang: String = "", movie: String = "", toplist: String = "", version: String = "", success: (TmeKugouVoiceSearchResult) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(
                failed,
                KugouVoiceSearchRequest(query, album, singer, song, style, lang, movie, toplist, version, this, failed, success)
        )
    }

    /**
     * songId and both callbacks go into a KugouGetLyricRequest, which runs as the gate's block.
     */
    fun kugouGetLyric(songId: String, success: (TmeKugouLyric) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(
                failed,
                KugouGetLyricRequest(songId, this, failed, success)
        )
    }

    /**
     * songIds is passed on as a single String inside a KugouBatchGetSongInfoRequest.
     */
    fun kugouBatchGetSongInfo(songIds: String, success: (TmeKugouAlbumSongList) -> Unit, failed: (Int, String) -> Unit) {
        judgeAndRequestIsActivated(
                failed,
                KugouBatchGetSongInfoRequest(songIds, this, failed, success)
        )
    }

    /**
     * Unlike the Kugou calls, this skips the gate and uses GET against host_order. The body is
     * parsed inline into TmeRemoteResponse<TmeKugouWareInfo> via a type-token subclass. data is
     * dereferenced with !!, so the reply must carry data.
     */
    fun kugouGetListenCard(success: (TmeKugouWareInfo) -> Unit, failed: (Int, String) -> Unit) {
        invokeGet(
                path = "$host_order/tme/server/auth/ware/listenCard",
                commonParams = commonParams,
                appendParams = null,
                success = {
                    val typeToken = KugouGetListenCardTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeKugouWareInfo>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed,
                isRunMain = true,
                200
        )
    }

    /**
     * Same shape as the listen-card call, but the token targets a list of ware items. The list
     * itself may be empty; only a null list fails the !!.
     */
    fun kugouGetWareList(success: (List<TmeKugouWareInfo>) -> Unit, failed: (Int, String) -> Unit) {
        invokeGet(
                path = "$host_order/tme/server/auth/ware/list",
                commonParams = commonParams,
                appendParams = null,
                success = {
                    val typeToken = KugouGetWareListTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<List<TmeKugouWareInfo>?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed,
                isRunMain = true,
                200
        )
    }

    /**
     * Every value is sent as a String: numbers are converted with toString and clientType is
     * fixed. For example, wareId 3 and signUser 1 go out as "3" and "1".
     */
    fun kugouBuyWare(wareId: Int, uid: String, tmeUid: String, signUser: Int, deviceType: String, success: (TmeKugouBuyInfo) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host_order/tme/server/auth/order/buyGoods",
                commonParams = commonParams,
                appendParams = listOf("wareId" to wareId.toString(), "uid" to uid, "tmeUid" to tmeUid, "clientType" to "Android", "signUser" to signUser.toString(), "deviceType" to deviceType),
                success = {
                    val typeToken = KugouBuyWareTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeKugouBuyInfo?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed,
                isRunMain = true,
                200
        )
    }

    /**
     * One order-status query on the shared check thread, with a needResult flag like the auth
     * runnable's. The failure closure receives the runnable first and the client second, the
     * reverse of the success closure.
     */
    inner class CheckOrderRunnable(
        var tradeNo: String,
        var success: (TmeKugouOrderInfo) -> Unit,
        var failed: (Int, String) -> Unit
    ) : Runnable {
        /**
         * kugouCancelCheckOrder clears this before quitting the thread; run does not read it.
         */
        var needResult = true
        override fun run() {
            invokeGet(
                    path = "$host_order/tme/server/auth/order/search",
                    commonParams = commonParams,
                    appendParams = listOf("tradeNo" to tradeNo),
                    success = TmeMusicRemoteCheckOrderRunnableRunClosure(this@TmeMusicRemote, this),
                    failed = TmeMusicRemoteCheckOrderRunnableRunClosure2(this, this@TmeMusicRemote),
                    isRunMain = true,
                    200
            )
        }
    }

    /**
     * Mirrors kugouCheckQrcodeAuth and shares mCheckThread with it, so an order check cannot start
     * while an auth check is running, and the reverse also holds.
     */
    fun kugouCheckOrder(tradeNo: String, success: (TmeKugouOrderInfo) -> Unit, failed: (Int, String) -> Unit) {
        synchronized(this) {
            if (mCheckThread == null) {
                // The thread name is the same as the one the auth check uses.
                mCheckThread = HandlerThread("check-auth")
                mCheckThread?.run {
                    start()
                    mCheckOrderRunnable = CheckOrderRunnable(tradeNo, success, failed)
                    mCheckHandler = Handler(this.looper)
                    mCheckHandler?.post(mCheckOrderRunnable!!)
                }
            } else {
                // This rejection uses the literal code 10002 instead of an ErrorDef constant.
                failed(10002, "invalid operation")
                return
            }
        }
    }

    /**
     * Like the auth cancel, this quits the shared thread whichever check started it, but it marks
     * and removes only the order runnable.
     */
    fun kugouCancelCheckOrder() {
        synchronized(this) {
            // 先处理标志位
            mCheckOrderRunnable?.run {
                needResult = false
            }
            mCheckThread?.run {
                // 以防checking
                mCheckOrderRunnable?.let { mCheckHandler?.removeCallbacks(it) }
                quit()
                mCheckThread = null
                mCheckHandler = null
            }
        }
    }

    /**
     * Teardown runs in order: base cleanup, then the shared check thread via the auth cancel, then
     * the singleton slot. A later createInstance therefore builds a fresh client with new
     * parameters. Only the auth runnable's flag is cleared here; an order runnable keeps its own.
     */
    override fun destroy() {
        super.destroy()
        kugouCancelCheckQrcodeAuth()
        synchronized(TmeMusicRemote::class.java) {
            instance = null
        }
    }

    // -- tmall --

    fun tmallActivateCard(productId: String, month: Int, origin: Int, success: (TmeTmallExpireTime) -> Unit, failed: (Int, String) -> Unit) {
        // The tmall calls below skip the gate and all POST to host, parsing the reply inline with
        // mGson and a per-call type token. As with the ware calls, data is dereferenced with !!.
        // month and origin are sent as Int values.
        invokePost(
                path = "$host/tme/tingmall/activeCard",
                commonParams = commonParams,
                appendParams = listOf("productid" to productId, "month" to month, "origin" to origin),
                success = {
                    val typeToken = TmeMusicRemoteTmallActivateCardTypeTokenClosure1x1().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallExpireTime?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }

    /**
     * Sends no parameters; the reply is parsed into TmeTmallDocList.
     */
    fun tmallGetCategoryGroup(success: (TmeTmallDocList) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/tingmall/getIoTCategoryGroup",
                commonParams = commonParams,
                appendParams = null,
                success = {
                    val typeToken = TmallGetCategoryGroupTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallDocList?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }

    /**
     * Sends only productid and reads the reply as TmeTmallExpireTime, the same type that
     * tmallActivateCard returns.
     */
    fun tmallGetExpireTime(productId: String, success: (TmeTmallExpireTime) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/tingmall/device/info",
                commonParams = commonParams,
                appendParams = listOf("productid" to productId),
                success = {
                    val typeToken = TmeMusicRemoteTmallGetExpireTimeTypeTokenClosure1x1().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallExpireTime?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }

    /**
     * Keyed by productid, the same key that tmallGetExpireTime uses.
     */
    fun tmallGetCategoryMenu(productId: String, success: (TmeTmallDocList) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/tingmall/CategoryExInfo/getIoTCategoryMenu",
                commonParams = commonParams,
                appendParams = listOf("productid" to productId),
                success = {
                    val typeToken = TmallGetCategoryMenuTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallDocList?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }

    /**
     * Keyed by categoryCode, in camel case, while tmallGetCategoryItem uses the lower-case
     * categoryid.
     */
    fun tmallGetCategoryStation(categoryCode: String, success: (TmeTmallDocList) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/tingmall/CategoryExInfo/getIoTCategoryStation",
                commonParams = commonParams,
                appendParams = listOf("categoryCode" to categoryCode),
                success = {
                    val typeToken = TmallGetCategoryStationTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallDocList?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }

    /**
     * Paging here uses offset and length, not the page and size pair of the Kugou calls; both are
     * forwarded unchecked.
     */
    fun tmallGetCategoryItem(categoryId: String, offset: Int, length: Int, success: (TmeTmallDocList) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/tingmall/CategoryExInfo/getIoTCategoryItem",
                commonParams = commonParams,
                appendParams = listOf("categoryid" to categoryId, "offset" to offset, "length" to length),
                success = {
                    val typeToken = TmallGetCategoryItemTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallDocList?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }

    /**
     * ssl is a String while songId and songRate are Ints; all three are sent exactly as given.
     */
    fun tmallGetPlayUrl(songId: Int, songRate: Int, ssl: String, success: (TmeTmallPlayUrl) -> Unit, failed: (Int, String) -> Unit) {
        invokePost(
                path = "$host/tme/tingmall/tracklink",
                commonParams = commonParams,
                appendParams = listOf("songid" to songId, "songRate" to songRate, "ssl" to ssl),
                success = {
                    val typeToken = TmallGetPlayUrlTypeToken().type
                    val result = mGson.fromJson<TmeRemoteResponse<TmeTmallPlayUrl?>>(it, typeToken)
                    success(result.data!!)
                },
                failed = failed
        )
    }
}
