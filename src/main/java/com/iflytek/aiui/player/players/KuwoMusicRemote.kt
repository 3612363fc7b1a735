/*
 * Wraps a remote music service's HTTP API in callback-style calls built on BaseRemoteService.
 * Almost every public method hands a request task to runWhenActive. That method runs the task at
 * once when the activated flag is set; otherwise it first posts a device activation request and
 * runs the task only from that request's success path. Each request is sent through the inherited
 * invokePost with a URL built from host, the shared common parameters, optional name/value pairs,
 * a success handler object and the caller's failure lambda. Checking payment-type agreements walks
 * the payment-type list one POST at a time. A stored payment-poll task is removed from mHandler
 * when the instance is destroyed.
 */
package com.iflytek.aiui.player.players

import com.google.gson.Gson
import com.iflytek.aiui.player.common.error.ErrorDef
import com.iflytek.aiui.player.common.remote.BaseRemoteService
import org.json.JSONArray

/**
 * The constructor argument is wrapped in ValidatedRequestParams for the base class. Because it is
 * a plain parameter and not a property, every use of commonParams inside member functions resolves
 * to a member inherited from BaseRemoteService, not to this argument directly.
 */
class KuwoMusicRemote(commonParams: String) :
    BaseRemoteService(ValidatedRequestParams(commonParams)) {
    internal val mGson by lazy { Gson() }
    /**
     * Every endpoint URL is built by prefixing this value at call time, so assigning it affects
     * later requests only. The activation started from init has already used the value this
     * initializer gives it.
     */
    public override var host = this.commonParams.host.ifEmpty { "https://api.example" }

    // 支付结果轮询任务
    var pollTask: OrderStatusTask? = null

    /**
     * Sets the inherited debug flag and passes the same flag to logInterceptor, so both always
     * follow one setting.
     */
    fun setDebugMode(isDebug: Boolean) {
        this.isDebug = isDebug
        logInterceptor(isDebug)
    }

    /**
     * runWhenActive skips activation only while this is true. While it is false, each gated call
     * sends its own activation POST. Several calls made before activation finishes therefore each
     * trigger a separate activation.
     */
    var activated = false

    // 激活设备
    fun active(
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit
    ) {
        // The failure handler receives success as well as failed, so both outcomes can reach the
        // caller's success path through these handler objects.
        val url = "${this.host}/kuwo/active"
        invokePost(url, commonParams, null,
            ActivationCallback(this, success),
            ActivationErrorHandler(this, success, failed))
    }

    /**
     * Property initializers and init blocks run in the order they appear. Host and activated are
     * declared above this block, so they are already set when active() builds its URL. If this
     * block moved above host, the request would be built while host is still unset.
     */
    init {
        // Both lambdas are empty, so nothing outside this instance hears whether the
        // construction-time activation succeeded or failed.
        active({}, { _, _ -> })
    }

    // 未激活时先激活设备，再执行请求
    fun runWhenActive(block: () -> Unit, failed: (errCode: Int, errMsg: String) -> Unit) {
        // When the flag is false, block runs only inside the activation success lambda. Activation
        // errors go to the caller's failed. Example: with activated false, getLyric posts to the
        // activation endpoint first and sends the lyric request only after that succeeds.
        if (activated) block()
        else active({ block() }, { code, msg -> failed(code, msg) })
    }


    // 登录相关接口

    /**
     * 发送登录验证码
     * mobile:{mobile}
     */
    fun sendSMS(
        mobile: String,
        success: (String) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // The task object is the block that runs after activation. Failed is passed both to the
        // task and to runWhenActive, so the same lambda receives activation errors and request
        // errors.
        runWhenActive(SendSmsRequest(this, mobile, failed, success), failed)
    }

    /**
     * 用户登录
     * mobile:{mobile}
     * code:{code}
     * tm:{tm}
     */
    fun login(
        mobile: String,
        code: String,
        tm: String,
        success: (KuwoToken: String) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Mobile, code and tm go into LoginRequest unchanged. The caller receives the token string
        // through success, which the payment calls below then take as kuwoToken.
        runWhenActive(LoginRequest(this, mobile, code, tm, failed, success), failed)
    }

    fun logout(
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(UnbindRequest(this, failed, success), failed)
    }

    fun getUserInfo(
        success: (info: AccountData) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Like the other no-argument queries, this differs from its neighbours only in the task
        // class and the type given to success.
        runWhenActive(UserInfoFetcher(this, failed, success), failed)
    }

    /**
     * 获取支付方式和产品类型
     */
    fun getPayAndProductType(
        payAndProductTypes: (PayAndProductType) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(PayAndProductTypeTask(this, failed, payAndProductTypes), failed)
    }

    /**
     * 订购
     */
    fun orderAndPay(
        kuwoToken: String,
        autoPay: Boolean,
        payType: String,
        productType: String,
        originalCode: Boolean = false,
        success: (OrderAndPayData) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit
    ) {
        // originalCode has a default but comes before the callbacks. A caller that leaves it out
        // must pass success and failed as named arguments or as a trailing lambda pair.
        runWhenActive(
            OrderAndPayRequest(this, kuwoToken, autoPay, payType, productType, originalCode, failed, success),
            failed
        )
    }

    /**
     * 轮询获取支付结果
     */
    fun getPayResult(
        orderId: String,
        pollTime: Int,
        success: (data: OrderStatus) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit
    ) {
        // orderId and pollTime are given to StartOrderPollLambda. The only cancellation path in this
        // class is cancelPolls, which acts on whatever is stored in pollTask.
        runWhenActive(StartOrderPollLambda(this, orderId, pollTime, failed, success), failed)
    }

    /**
     * The base class is torn down first, then the pending poll is removed from mHandler.
     */
    override fun destroy() {
        super.destroy()
        cancelPolls()
    }

    fun cancelPolls() {
        // Does nothing when pollTask is null. pollTask is not cleared afterwards, so later calls
        // try to remove the same object again.
        pollTask?.let { mHandler.removeCallbacks(it) }
    }

    /**
     * 查询各支付类型是否已签约免密或连续包月
     */
    fun queryIsNopassOrRenewal(
        kuwoToken: String,
        type: String,
        success: (data: IsNopassOrAutoPay) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // The payment-type list is fetched first, then checked from index 0. The caller's success
        // fires once, whether the walk finished or stopped at a signed type. With an empty list it
        // receives IsNopassOrAutoPay(0, "").
        runWhenActive({
            getPayType({
                checkPayTypeAt(it, 0, kuwoToken, type, success, failed)
            }, failed)
        }, failed)
    }

    /**
     * 递归方法来逐个检查支付类型签名
     * @param payTypes 支付类型列表
     * @param index 当前处理的支付类型索引
     * @param kuwoToken 酷我Token
     * @param type 支付类型
     * @param onSuccess 所有支付类型都检查完后回调 onSuccess
     * @param onFailure 在发生错误时将回调 onFailure
     * @param onSignFound 当找到 signed 标志为 true 的支付类型时，调用 onSignFound
     */
    fun checkPayTypeAt(
        payTypes: List<PayType>,
        index: Int,
        kuwoToken: String,
        type: String,
        onSuccess: (data: IsNopassOrAutoPay) -> Unit,
        onFailure: (errCode: Int, errMsg: String) -> Unit,
        onSignFound: ((payType: String) -> Unit)? = null,
    ) {
        // This is the end of the walk. With two payment types, indices 0 and 1 each send a
        // request, and a call with index 2 reports IsNopassOrAutoPay(0, "") without sending
        // anything.
        if (index >= payTypes.size) {
            onSuccess(IsNopassOrAutoPay(0, ""))
        } else {
            // A null payType is sent as an empty string rather than skipping the entry.
            val payType = payTypes[index].payType ?: ""
            // Each call sends exactly one POST. Both handlers receive the list, the current index,
            // the token, the type and all three callbacks, which gives them everything needed to
            // continue the walk at another index.
            invokePost("${this.host}/kuwo/isNopassOrRenewal",
                commonParams,
                listOf(
                    "kuwoToken" to kuwoToken,
                    "type" to type,
                    "payType" to payType
                ),
                PayTypeSignChecker(this, payTypes, index, kuwoToken, type, onSuccess, onFailure,
                    onSignFound, payType),
                PayTypeFailover(index, payTypes, onFailure, this, kuwoToken, type, onSuccess,
                    onSignFound))
        }
    }

    /**
     * Posts with no extra parameters. PayTypesCallback delivers the list to success, and transport
     * errors go straight to failed. This method does not check activation itself;
     * queryIsNopassOrRenewal calls it from inside runWhenActive.
     */
    internal fun getPayType(
        success: (data: List<PayType>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        val url = "${this.host}/kuwo/payType"
        invokePost(url,
            commonParams,
            null,
            PayTypesCallback(this, failed, success),
            failed,
            false)
    }

    /**
     * Same request shape as getPayType, aimed at the product-type endpoint and delivering a
     * ProductType list.
     */
    internal fun getProductType(
        success: (data: List<ProductType>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        val url = "${this.host}/kuwo/productType"
        invokePost(url,
            commonParams,
            null,
            ProductTypesParser(this, failed, success),
            failed,
            false)
    }

    /**
     * 取消免密或连续包月
     */
    fun unsignNopassOrRenewal(
        kuwoToken: String,
        type: String,
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // This first fetches the payment types, and PayTypesHandler receives the token, type and
        // both callbacks to act on that list. Unlike most public calls here, it is not wrapped in
        // runWhenActive, so it posts even while activated is false.
        val success0 = PayTypesHandler(this, kuwoToken, type, failed, success)
        val url = "${this.host}/kuwo/payType"
        invokePost(url,
            commonParams,
            null,
            PayTypesCallback(this, failed, success0),
            failed,
            false)
    }

    /**
     * Overload resolution picks this internal version by its extra leading payType parameter (five
     * arguments against four). It sends one unsign request for a single payment type.
     */
    internal fun unsignNopassOrRenewal(
        payType: String,
        kuwoToken: String,
        type: String,
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Only success is wrapped in a handler object. Failed receives transport errors directly.
        invokePost("${this.host}/kuwo/unsignNopassOrRenewal",
            commonParams,
            listOf(
                "kuwoToken" to kuwoToken,
                "type" to type,
                "payType" to payType
            ),
            StringResultHandler(success),
            failed)
    }


    /**
     * 按分类查询歌手
     *
     * @param category 艺术家列表，见艺术家分类
     * @param prefix 歌手姓名分类
     * @param page 要查询的页码。默认为0。
     * @param pageSize 每页歌手数量。默认为10。
     */

    fun searchSingerByClassify(
        category: String,
        prefix: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SingerList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // category takes the ALL_SINGERS through EUROPE_AND_THE_UNITED_STATES_COMBINED codes from
        // the companion object. Page defaults to 0 and pageSize to 10.
        runWhenActive(ArtistClassifyTask(this, category, prefix, page, pageSize, failed, success), failed)
    }

    /**
     * 搜索歌手
     * pageSize: 每页的数量。
     * page: 要查看的页码。 从0开始
     * key: 搜索的关键字
     */
    fun searchSingerByKeyWord(
        key: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SingerList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Paging starts at page 0, per the KDoc. Key, page and pageSize are passed to the task as
        // given, with no local checks.
        runWhenActive(ArtistSearchRequest(this, key, page, pageSize, failed, success), failed)
    }


    /**
     * 艺术家专辑。
     * [id] 要查询的艺人的ID。可以通过调用接口`searchSingerByClassify`
     * 或 `searchSingerByKeyWord` 来获取。
     * [sort] 排序的方式。 new/hot
     * [page] 要获取的页数。默认从第0页开始。
     * [pageSize] 每页的专辑数量。默认为10。
     */
    fun getSingerAlbums(
        id: Long,
        sort: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: AlbumsList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // sort is meant to be NEW or HOT from the companion object. It is passed through
        // unchecked.
        runWhenActive(ArtistAlbumsRequest(sort, this, id, page, pageSize, failed, success), failed)
    }

    /**
     * 专辑下的歌曲
     * id: 专辑id，可通过 getSingerAlbums 获取
     */
    fun getAlbumsSong(
        id: Long,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SongList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // The album id comes from getSingerAlbums results. Paging follows the same 0-based page
        // and size-10 defaults.
        runWhenActive(AlbumMusicRequest(this, id, page, pageSize, failed, success), failed)
    }


    /**
     * 获取新专辑
     */
    fun getNewAlbums(
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: AlbumsList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(DailyNewAlbumsFetcher(page, pageSize, this, failed, success), failed)
    }


    /**
     * 获取登录用户的每日推荐歌曲
     */
    fun getRecommendedDailySongs(
        success: (data: List<Song>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(DailyMusicRequest(this, failed, success), failed)
    }

    /**
     * 获取登录用户在vip歌单里每日推荐的歌曲
     */
    fun getRecommendedVIPSongs(
        success: (data: List<Song>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(VipRecommendRequest(this, failed, success), failed)
    }

    /**
     * 获取vip每日推荐歌单
     * sort:排序：new，hot
     */
    fun getRecommendedDailyPlaylist(
        sort: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: PlayLists) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // sort takes the same NEW/HOT values as getSingerAlbums.
        runWhenActive(RecommendPlayListsTask(this, sort, page, pageSize, failed, success), failed)
    }

    /**
     * 获取vip专区分类
     */
    fun getVIPZoneCategoryList(
        success: (data: List<VIPZoneCategory>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(VipZoneRequest(this, failed, success), failed)
    }

    /**
     * 获取vip专区歌单列表
     */
    fun getVIPZonePlaylist(
        zoneId: Long,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: PlayLists) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(VipZonePlayListsTask(this, zoneId, page, pageSize, failed, success), failed)
    }

    /**
     * 获取歌单所有标签列表
     */
    fun getAllCategoryList(
        success: (data: List<AllCategory>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(ClassifyTagsRequest(this, failed, success), failed)
    }

    /**
     * 根据标签id获取歌单
     *  tagId:由getAllCategoryList中获得
     */
    fun getPlaylistByTagId(
        tagId: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: PlayLists) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // tagId is a string taken from getAllCategoryList results.
        runWhenActive(TagPlaylistRequest(tagId, page, pageSize, this, failed, success), failed)
    }

    /**
     * 查询歌单下歌曲列表
     * pid:歌单id
     */
    fun getPlaylistSongs(
        pid: Long,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SongList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(PlaylistMusicFetcher(page, pageSize, pid, this, failed, success), failed)
    }

    /**
     * 查询歌曲的详情
     */
    fun getMusicInfo(
        ids: Array<Long>,
        success: (data: List<Song>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Ids are joined with commas in array order. For example, [12, 34] becomes "12,34". An
        // empty array adds no ids parameter at all, so the request carries only the common
        // parameters.
        val list = mutableListOf<Pair<String, String>>()
        val str = StringBuilder()
        for (i in ids) {
            if (str.isNotEmpty()) str.append(",")
            str.append(i)
        }
        if (str.isNotEmpty()) list.add("ids" to str.toString())
        // This request is posted directly, without runWhenActive, so it does not wait for or
        // trigger activation.
        invokePost("${this.host}/kuwo/music/query_music",
            commonParams,
            list,
            MusicInfoResponseHandler(this, success, failed),
            failed)
    }

    /**
     * 查询音乐播放源
     * format: FORMAT_AAC、FORMAT_128KMP3、FORMAT_320KMP3、FORMAT_FLAC
     */
    fun getAudioUrl(
        itemId: String,
        format: String,
        success: (data: AudioUrl) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // format should be one of the FORMAT_ constants. Their string values are sent as they are.
        runWhenActive(AudioUrlRequest(this, itemId, format, failed, success), failed)
    }

    /**
     * 批量获取歌曲的播放音源地址
     * ###由于音乐播放的url有时效限制，目前是1个小时过期，所以批量获取可播放的url会存在无法播放的情况。此方法后期不维护
     */
    @Deprecated(
        message = "由于音乐播放的url有时效限制，目前是1个小时过期，所以批量获取可播放的url会存在无法播放的情况。此方法后期不维护",
        ReplaceWith("getAudioUrl()")
    )
    fun getAudioUrls(
        jsonArrayData: JSONArray,
        success: (jsonArrays: JSONArray) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Here failed reaches only runWhenActive, so it reports activation errors. Results go to
        // success as a JSONArray through TrackLinkThreadStarter.
        runWhenActive(TrackLinkThreadStarter(jsonArrayData, this, success), failed)
    }


    /**
     *  查询歌词
     *  itemId: 歌曲id
     */
    fun getLyric(
        itemId: String,
        success: (data: List<Lyric>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(LyricRequest(this, itemId, failed, success), failed)
    }

    /**
     * 根据类型获取歌单
     * type: MYFAVORITE,GENERAL，PC_DEFAULT,MOBI_DEFAULT
     *
     */
    fun getPlaylistByType(
        type: String,
        success: (data: List<PlayList>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // type should be one of the PLAYLIST_TYPE_ constants.
        runWhenActive(PlayListsRequest(type, this, failed, success), failed)
    }

    /**
     * 我收藏的歌单列表
     *
     */
    fun getFavoritePlayList(
        start: Int,
        count: Int,
        success: (data: PlayLists) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Paging here uses start and count instead of page and pageSize, and neither has a
        // default.
        runWhenActive(CollectPlaylistRequest(this, start, count, failed, success), failed)
    }

    /**
     * 删除或收藏用户歌单
     * pid: 歌单ID
     * operation: 操作类型
     *
     */
    fun editPlayListFavorite(
        pid: Long,
        operation: String,
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(PlaylistLikeRequest(operation, this, pid, failed, success), failed)
    }

    /**
     * 创建或更新歌单
     * id: 歌单id
     * name:歌单标题
     * operation:CREATE/UPDATE
     */
    fun createOrUpdatePlayList(
        operation: String,
        name: String,
        id: String,
        success: (isCreate: Boolean) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // operation is CREATE or UPDATE, per the KDoc. success receives a Boolean that tells the
        // caller which of the two took place.
        runWhenActive(
            UpdatePlaylistTask(operation, name, id, failed, this, success), failed
        )
    }

    /**
     * 更新/删除歌单下的歌曲
     * ids:执行操作的歌曲id
     * pid:歌单id
     * operation:CREATE/DELETE
     */
    fun editMusicFavorite(
        pid: Long,
        ids: Array<Long>,
        operation: String,
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // operation is CREATE or DELETE, applied to every id in ids for playlist pid.
        runWhenActive(
            PlaylistUpdateRequest(operation, ids, pid, this, failed, success), failed
        )
    }

    /**
     *  收藏或取消收藏专辑
     *  id-专辑id
     *  operation-FAVORITE 、UN_FAVORITE
     */
    fun editAlbumFavorite(
        id: Long,
        operation: String,
        success: () -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // operation is FAVORITE or UN_FAVORITE from the companion object.
        runWhenActive(
            AlbumLikeRequest(operation, this, id, failed, success), failed
        )
    }

    /**
     * 查看单曲是否收藏
     * id - 歌曲id
     */
    fun getSongIsFavorite(
        id: Long,
        success: (data: Song) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // The result is delivered as a Song for the given id.
        runWhenActive(SongQueryTask(id, this, failed, success), failed)
    }
    /**
     * 获取全部radio列表
     */
    fun getRadioList(
        success: (data: RadioLists) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(RadioListTask(this, failed, success), failed)
    }

    /**
     * 获取radio下的歌曲
     * id:radio的id
     */
    fun getRadioMusic(
        id: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: RadioSongList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // The radio id is a string here, unlike the Long ids used for albums and playlists.
        runWhenActive(RadioMusicRequest(id, page, pageSize, this, failed, success), failed)
    }

    /**
     * 获取所有榜单
     */
    fun getBillBoardList(
        success: (data: List<BillBoard>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(BillBoardRequest(this, failed, success), failed)
    }

    /**
     * 获取榜单列表
     */
    fun getBillBoardPlayList(
        ids: Array<Long>,
        success: (data: List<BillBoardPlayList>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // The whole ids array goes to BillBoardListRequest, which builds the request from it.
        runWhenActive(BillBoardListRequest(ids, this, failed, success), failed)
    }

    /**
     * 获取榜单详情音乐列表
     */
    fun getBillBoardMusic(
        id: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: BillBoardMusic) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(BillBoardInfoTask(id, page, pageSize, this, failed, success), failed)
    }

    /**
     * 查询新歌速递
     */

    fun getNewSongs(
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SongList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(DailyNewSongsTask(page, pageSize, this, failed, success), failed)
    }

    /**
     * 查询用户收藏的专辑
     */
    fun getFavoriteAlbums(
        success: (data: AlbumsList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // Takes no paging arguments and returns the whole result as an AlbumsList.
        runWhenActive(FavoriteAlbumsRequest(this, failed, success), failed)
    }

    /**
     * 查询相似歌曲
     * id:查询相似的歌曲id
     *
     */
    fun getSimilarSongs(
        id: String,
        success: (data: List<Song>) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(SimilarSongsRequest(id, this, failed, success), failed)
    }

    /**
     * 最近播放，
     * pageSize: 每页的数量。默认为10。
     * page: 要查看的页码。 从0开始
     */

    fun getPlayHistory(
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SongList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        runWhenActive(PlayHistoryRequest(page, pageSize, this, failed, success), failed)
    }

    /**
     * 搜索歌曲
     * key:模糊搜索
     * key、songName、artist 不能同时为空
     */

    fun searchSongByKey(
        key: String,
        songName: String,
        artist: String,
        page: Int = 0,
        pageSize: Int = 10,
        success: (data: SongList) -> Unit,
        failed: (errCode: Int, errMsg: String) -> Unit,
    ) {
        // This is the only local input check in the class. When all three strings are empty,
        // failed receives code 10001 at once, with no request and no activation. Any single
        // non-empty field is enough to send the search.
        return if (key.isEmpty() && songName.isEmpty() && artist.isEmpty()) {
            failed.invoke(ErrorDef.ERROR_PARAM, "The key, songName, and artist parameters cannot be empty at the same time.")
        } else {
            runWhenActive(
                SearchSongsTask(page, pageSize, key, songName, artist, this, failed, success),
                failed
            )
        }

    }

    /**
     * These are request values sent as plain strings. The methods accept any String, so these
     * constants are the only place the expected values are collected.
     */
    companion object {
        const val NOPASS = "nopass"
        const val AUTOPAY = "autoPay"
        const val NEW = "new"
        const val HOT = "hot"
        /**
         * Category codes for searchSingerByClassify, sent as digit strings rather than integers.
         */
        const val ALL_SINGERS = "0"
        const val CHINESE_MALE_SINGER = "1"
        const val CHINESE_FEMALE_SINGER = "2"
        const val COMBINATION_OF_CHINESE = "3"
        const val JAPANESE_AND_KOREAN_MALE_SINGERS = "4"
        const val JAPANESE_AND_KOREAN_FEMALE_SINGERS = "5"
        const val JAPAN_AND_SOUTH_KOREA_COMBINATION = "6"
        const val EUROPEAN_AND_AMERICAN_MALE_SINGER = "7"
        const val EUROPEAN_AND_AMERICAN_FEMALE_SINGER = "8"
        const val EUROPE_AND_THE_UNITED_STATES_COMBINED = "9"
        const val FAVORITE = "FAVORITE"
        const val UN_FAVORITE = "UN_FAVORITE"
        const val CREATE = "CREATE"
        const val DELETE = "DELETE"
        const val UPDATE = "UPDATE"
        /**
         * Format strings for getAudioUrl. Each constant's value is sent to the server exactly as
         * written.
         */
        const val FORMAT_AAC = "24kaac"
        const val FORMAT_128KMP3 = "128kmp3"
        const val FORMAT_320KMP3 = "320kmp3"
        const val FORMAT_FLAC = "al"
        const val PLAYLIST_TYPE_MYFAVORITE = "MYFAVORITE"
        const val PLAYLIST_TYPE_GENERAL = "GENERAL"
        const val PLAYLIST_TYPE_PC_DEFAULT = "PC_DEFAULT"
        const val PLAYLIST_TYPE_MOBI_DEFAULT = "MOBI_DEFAULT"
    }

}
