/*
 * Holds one order record as a data class, so equality, copy and toString come from its fields;
 * every field is a nullable var with a default, so it can be built with no arguments.
 */
package com.iflytek.aiui.player.players

/**
 * Without arguments, wareId is -1 and productNumber is 0 rather than null.
 */
data class TmeKugouOrderInfo(var wareId: Int? = -1, //商品ID
                             var tradeNo: String? = "",//商户订单号
                             var tradeType: String? = "",//支付类型
                             var appid: String? = "",//商户AppID
                             var uid: String? = "",//用户ID
                             var tmeUid: String? = "",//TME用户ID
                             var deviceId: String? = "",//设备的ID
                             var productNumber: Int? = 0,//商品数量
                             var totalFee: Double? = 0.0,//订单金额
                             var orderStatus: String? = "",//订单状态
                             var orderDate: String? = "",//创建时间
                             var payDate: String? = "",//支付时间
                             var note: String? = "")//备注
