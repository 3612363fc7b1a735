package com.iflytek.aiui.player.players

/**
 * 开通VIP的结果
  涉及到的字段:
    order_no	String	订单号
    vip_info 	TmeKugouVipInfo	vip 信息
    create_time	String	开通VIP的时间
    partner_no	String	partner 编号
 */
data class TmeKugouPartnerVipResult(var order_no: String? = "",
                                    var vip_info: TmeKugouVipInfo? = null,
                                    var create_time: String? = "",
                                    var partner_no: String? = "")
