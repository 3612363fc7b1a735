/*
 * Wraps a music service's login and catalogue endpoints behind one shared client, turning each
 * call into an HTTP request and handing the parsed result to a success or failure callback. Every
 * request gets its authorization from the NeteaseRequestParams held as commonParams, built for the
 * exact URL and HTTP method used. Catalogue calls all post to one "/redirect" endpoint with a JSON
 * envelope naming the remote command in opi_cmd and its arguments in bizContent. QR-code login
 * polling runs on a dedicated HandlerThread that checkQrcodeAuth starts and cancelCheckQrcodeAuth
 * stops, so the two calls are meant to be paired. The direct play-URL calls chain a second GET to
 * an address returned by the first response.
 */
package com.iflytek.aiui.player.players.netease

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.iflytek.aiui.player.common.error.ErrorDef
import com.iflytek.aiui.player.common.remote.BaseRemoteService

/**
 * Construction is private so the companion singleton is the only way to get an instance; each
 * method casts commonParams back to NeteaseRequestParams to reach addAuthorization.
 */
class NeteaseMusicRemote private constructor(commonParams: String) : BaseRemoteService(NeteaseRequestParams(commonParams)) {
    companion object {
        /**
         * Shared singleton, read and written only inside blocks synchronized on the class object.
         */
        private var instance: NeteaseMusicRemote? = null
        private const val KEY_OPI_CMD = "opi_cmd"
        private const val KEY_BIZ_CONTENT = "bizContent"
        /**
         * The first call fixes the parameters; later calls return the existing instance and ignore
         * neteaseParams.
         */
        fun createInstance(neteaseParams: String): NeteaseMusicRemote = synchronized(NeteaseMusicRemote::class.java) {
            if (null == instance) {
                instance = NeteaseMusicRemote(neteaseParams)
            }
            instance!!
        }

        /**
         * Returns null until createInstance has run once.
         */
        fun getInstance(): NeteaseMusicRemote? = synchronized(NeteaseMusicRemote::class.java) { instance }
    }

    private var mIsGray = false

    override var host = this.commonParams.host.ifEmpty { if (mIsGray) "https://music-api.example" else "https://music-api.example" } + "/manage"
    
    /**
     * Stores the flag on the base service and switches its request logging to match.
     */
    fun setDebugMode(isDebug: Boolean) {
        this.isDebug = isDebug
        logInterceptor(isDebug)
    }

    /**
     * Hands only the data part of the response to success; a response with null data throws from
     * inside the response handler instead of reaching failed.
     */
    fun getLoginQrcode(success: (NeteaseQrcode) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/login/qrCode"
        invokeGet(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "GET"), null, { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteaseQrcode>>(responseString, NeteaseMusicRemoteGetLoginQrcodeTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed, true, 0)
    }

    /**
     * Only one check may run at a time: while a check thread exists, a second call is rejected at
     * once with ERROR_INVALID_OPERATION. The thread, handler and runnable are created together
     * under the lock and the runnable is posted once.
     */
    fun checkQrcodeAuth(uniKey: String, success: (NeteaseRemoteResponse<String>) -> Unit, failed: (Int, String) -> Unit) {
        synchronized(this) {
            if (null == mCheckThread) {
                mCheckThread = HandlerThread("check-auth")
                mCheckThread?.apply {
                    start()
                    mCurCheckRunnable = CheckAuthRunnable(uniKey, success, failed)
                    mCheckHandler = Handler(mCheckThread!!.looper)
                    mCheckHandler?.post(mCurCheckRunnable!!)
                }
            } else {
                failed.invoke(ErrorDef.ERROR_INVALID_OPERATION, "invalid operation")
            }
        }
    }
    
    /**
     * Non-null exactly while a check is active; cancelCheckQrcodeAuth resets it to null, which
     * lets checkQrcodeAuth start a new check.
     */
    internal var mCheckThread: HandlerThread? = null
    internal var mCheckHandler: Handler? = null
    /**
     * Kept so cancelCheckQrcodeAuth can remove it from the handler queue and mark it as no longer
     * wanted.
     */
    internal var mCurCheckRunnable: CheckAuthRunnable? = null

    /**
     * Inner class, so it reads the outer host and commonParams at the moment run() executes.
     */
    internal inner class CheckAuthRunnable(
        var uniKey: String,
        var success: (NeteaseRemoteResponse<String>) -> Unit,
        var failed: (Int, String) -> Unit
    ): Runnable {
        /**
         * Set to false by cancelCheckQrcodeAuth; the success and failure callback objects are
         * given this runnable and can read the flag.
         */
        var needResult = true
        override fun run() {
            val url = "$host/netease/login/qrCode/status"
            // Queries the status of the QR code identified by uniKey, passing this runnable to
            // both callback objects alongside the remote.
            invokeGet(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "GET"), listOf("uni_key" to uniKey),
                NeteaseMusicRemoteCheckAuthSuccessCallback(this@NeteaseMusicRemote, this),
                NeteaseMusicRemoteCheckAuthFailureCallback(this@NeteaseMusicRemote, this), true, 0)
        }

    }
    /**
     * Stops the flag first, then the queued work, then the looper, all under the same lock
     * checkQrcodeAuth uses, so a start and a cancel cannot interleave.
     */
    fun cancelCheckQrcodeAuth() {
        synchronized(this) {
            mCurCheckRunnable?.needResult = false
            mCheckThread?.apply {
                // The !! holds here because the runnable is assigned in the same block that
                // creates the thread; a request already running is not interrupted by this
                // removal.
                mCheckHandler?.removeCallbacks(mCurCheckRunnable!!)
                this.quit()
                mCheckThread = null
                mCheckHandler = null
            }
        }
    }
    
    /**
     * Unlike the QR code call, success receives the whole response wrapper rather than its data
     * field.
     */
    fun getLoginH5(callbackUrl: String, success: (NeteaseRemoteResponse<String>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/login/h5"
        invokeGet(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "GET"), listOf("user_callback_url" to callbackUrl), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<String>>(responseString, NeteaseMusicRemoteGetLoginH5TypeToken().type).let {
                success(it)
            }
        }, failed, true, 0)
    }
    
    /**
     * Sends the state value along with the callback URL and uses invokeGet's default trailing
     * arguments, unlike getLoginH5.
     */
    fun getLoginH5WithCallback(callbackUrl: String, state: String, success: (NeteaseRemoteResponse<String>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/login/h5/withCallback"
        val params = (commonParams as NeteaseRequestParams).addAuthorization(url, "GET")
        invokeGet(url, params, listOf("user_callback_url" to callbackUrl, "state" to state), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<String>>(responseString, NeteaseMusicRemoteGetLoginH5WithCallbackTypeToken().type).let {
                success(it)
            }
        }, failed)
    }
    
    /**
     * Exchanges the code for a token, passing only the data part to success.
     */
    fun getToken(code: String, success: (NeteaseToken) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/login/h5/getToken"
        invokeGet(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "GET"), listOf("code" to code), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteaseToken>>(responseString, NeteaseMusicRemoteGetTokenTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * Optional fields are left out when null, so accessToken "t", refreshToken null and expireIn
     * 7200 give {"access_token":"t","expire_in":7200}.
     */
    fun saveToken(accessToken: String, refreshToken: String?, expireIn: Int?, success: (NeteaseRemoteResponse<String>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/saveToken"
        val jsonObject = JsonObject().apply {
            this.addProperty("access_token", accessToken)
            if (null != refreshToken) {
                this.addProperty("refresh_token", refreshToken)
            }
            if (null != expireIn) {
                this.addProperty("expire_in", expireIn)
            }
        }
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<String>>(responseString, NeteaseMusicRemoteSaveTokenTypeToken().type).let {
                success(it)
            }
        }, failed)
    }
    
    /**
     * Posts an empty JSON object, serialized as "{}", because the endpoint expects a JSON body.
     */
    fun unBind(success: (NeteaseRemoteResponse<String>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/unbind"
        val jsonObject = JsonObject()
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<String>>(responseString, NeteaseMusicRemoteUnBindTypeToken().type).let {
                success(it)
            }
        }, failed)
    }
    
    /**
     * Sends the profile command with an empty bizContent object; the command path alone selects
     * the remote operation.
     */
    fun getUserProfile(success: (NeteaseUserProfile) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject()
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/user/profile/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteaseUserProfile>>(responseString, NeteaseMusicRemoteGetUserProfileTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * For keyword "abc", limit 20, offset 0 and qualityFlag true the body is
     * {"opi_cmd":"/openapi/music/basic/search/song/get/v2","bizContent":{"keyword":"abc","limit":20,"offset":0,"qualityFlag":true}}.
     */
    fun searchSong(keyword: String, limit: Int, offset: Int, qualityFlag: Boolean, success: (NeteaseSearchResult) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("keyword", keyword)
            this.addProperty("limit", limit)
            this.addProperty("offset", offset)
            this.addProperty("qualityFlag", qualityFlag)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/search/song/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteaseSearchResult>>(responseString, NeteaseMusicRemoteSearchSongTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * Paged with limit and offset; the data field is parsed as an array of song records.
     */
    fun getRecommendSongList(limit: Int, offset: Int, qualityFlag: Boolean, success: (Array<NeteaseSongRecord>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("limit", limit)
            this.addProperty("offset", offset)
            this.addProperty("qualityFlag", qualityFlag)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/recommend/songlist/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<Array<NeteaseSongRecord>>>(responseString, NeteaseMusicRemoteGetRecommendSongListTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * The playlist command takes no qualityFlag, so only the paging fields go into bizContent.
     */
    fun getRecommendPlayList(limit: Int, offset: Int, success: (NeteasePlayListResult) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("limit", limit)
            this.addProperty("offset", offset)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/recommend/playlist/get")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteasePlayListResult>>(responseString, NeteaseMusicRemoteGetRecommendPlayListTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * No arguments are needed, so bizContent stays empty and the data field is parsed as an array
     * of playlist records.
     */
    fun getTopList(success: (Array<NeteasePlayListRecord>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject()
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/toplist/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<Array<NeteasePlayListRecord>>>(responseString, NeteaseMusicRemoteGetTopListTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * playlistId is sent as a string property together with the same paging and quality fields the
     * song-list calls use.
     */
    fun getSongListOfPlayList(playlistId: String, limit: Int, offset: Int, qualityFlag: Boolean, success: (Array<NeteaseSongRecord>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("playlistId", playlistId)
            this.addProperty("limit", limit)
            this.addProperty("offset", offset)
            this.addProperty("qualityFlag", qualityFlag)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/playlist/song/list/get/v3")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<Array<NeteaseSongRecord>>>(responseString, NeteaseMusicRemoteGetSongListOfPlayListTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * withUrl is forwarded as a boolean so the remote side decides whether to include a play
     * address in the record.
     */
    fun getSongDetail(songId: String, withUrl: Boolean, success: (NeteaseSongRecord) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("songId", songId)
            this.addProperty("withUrl", withUrl)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/song/detail/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteaseSongRecord>>(responseString, NeteaseMusicRemoteGetSongDetailTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * Single-song play URL lookup through the redirect endpoint; compare getPlayUrlDirectly, which
     * takes two requests.
     */
    fun getPlayUrl(songId: String, success: (NeteaseSimpleSongRecord) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("songId", songId)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/song/playurl/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<NeteaseSimpleSongRecord>>(responseString, NeteaseMusicRemoteGetPlayUrlTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * Each id becomes a JSON string element, so ids "1" and "2" give bizContent
     * {"songIds":["1","2"]}; an empty array is sent as [].
     */
    fun batchGetPlayUrl(songIds: Array<String>, success: (Array<NeteaseSimpleSongRecord>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            val array = JsonArray()
            songIds.forEach { songId ->  array.add(songId) }
            this.add("songIds", array)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/batch/song/playurl/get")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            mGson.fromJson<NeteaseRemoteResponse<Array<NeteaseSimpleSongRecord>>>(responseString, NeteaseMusicRemoteBatchGetPlayUrlTypeToken().type).data.apply {
                success(this!!)
            }
        }, failed)
    }
    
    /**
     * Posts to "/redirect/getUrl" instead of "/redirect". The follow-up GET is issued without the
     * authorization argument the other calls build, and its callback is given the first response
     * alongside success and failed.
     */
    fun getPlayUrlDirectly(songId: String, success: (NeteaseSimpleSongRecord) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect/getUrl"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            this.addProperty("songId", songId)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/song/playurl/get/v2")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            val result = mGson.fromJson<NeteaseRemoteResponse<NeteaseDirectResult>>(responseString, NeteaseMusicRemoteGetPlayUrlDirectlyTypeToken().type)
            // the first response only carries the address to fetch the song data from; without one it fails
            result.data?.url?.let { directUrl ->
                invokeGet(directUrl, NeteaseMusicRemoteGetPlayUrlDirectlyCallback(this, success, failed, result), failed)
            } ?: failed(-1, "empty result")
        }, failed)
    }
    
    /**
     * Batch form of getPlayUrlDirectly: the same two-step flow, with the first response parsed as
     * a single direct result and the follow-up callback delivering an array to success.
     */
    fun batchGetPlayUrlDirectly(songIds: Array<String>, success: (Array<NeteaseSimpleSongRecord>) -> Unit, failed: (Int, String) -> Unit) {
        val url = "$host/netease/redirect/getUrl"
        val jsonObject = JsonObject()
        val bizContent = JsonObject().apply {
            val array = JsonArray()
            songIds.forEach { songId ->  array.add(songId) }
            this.add("songIds", array)
        }
        jsonObject.addProperty(KEY_OPI_CMD, "/openapi/music/basic/batch/song/playurl/get")
        jsonObject.add(KEY_BIZ_CONTENT, bizContent)
        invokePostJsonBody(url, (commonParams as NeteaseRequestParams).addAuthorization(url, "POST"), null, mGson.toJson(jsonObject), { responseString ->
            val result = mGson.fromJson<NeteaseRemoteResponse<NeteaseDirectResult>>(responseString, NeteaseMusicRemoteBatchGetPlayUrlDirectlyTypeToken().type)
            // the first response only carries the address to fetch the song data from; without one it fails
            result.data?.url?.let { directUrl ->
                invokeGet(directUrl, NeteaseMusicRemoteBatchGetPlayUrlDirectlyCallback(this, success, failed, result), failed)
            } ?: failed(-1, "empty result")
        }, failed)
    }
    
    /**
     * Built on first use by NeteaseMusicRemoteGsonInitializer and then shared by every response
     * parser in this class.
     */
    internal val mGson: Gson by lazy(NeteaseMusicRemoteGsonInitializer)
}
