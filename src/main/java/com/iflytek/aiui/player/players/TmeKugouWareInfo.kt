package com.iflytek.aiui.player.players

//交易接口返回的商品
data class TmeKugouWareInfo(
    var id: Int? = 0,
    var supply: String? = "",
    var name: String? = "",
    var activityName: String? = "",
    var appid: String? = "",
    var wareType: String? = "",
    var price: Float? = 0f,
    var realPrice: Float? = 0f,
    var rebate: String? = "",
    var durationDesc: String? = "",
    var description: String? = "",
    var validDate: String? = "",
    var storage: Int? = 0,
    var serviceNum: Int? = 0
)
