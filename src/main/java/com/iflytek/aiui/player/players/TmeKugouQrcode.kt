/*
 * Holds a ticket and a QR code string, both nullable and defaulting to empty.
 */
package com.iflytek.aiui.player.players

data class TmeKugouQrcode(var ticket: String? = "", var qrcode: String? = "")
