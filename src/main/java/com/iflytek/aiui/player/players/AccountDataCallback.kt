/*
 * Makes the (Int, String) callback that AccountResponseHandler passes to queryIsNopassOrRenewal.
 * Whatever code and message it gets, it still reports success with an AccountData built from the
 * shared account record.
 */
package com.iflytek.aiui.player.players

import java.net.URLDecoder
import kotlin.jvm.internal.Ref

internal fun AccountDataCallback(success: (AccountData) -> Unit, ad: Ref.ObjectRef<AccountRecord>): (Int, String) -> Unit {
    class AccountDataCallback : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            // The code and message are ignored. The record is read from ad when this runs, so
            // ad.element must be non-null by then or the !! throws. Missing fields become "",
            // false or -1. The fourth and fifth values are always 0 and "".
            success(
                AccountData(
                    ad.element!!.avatar_url ?: "",
                    ad.element!!.vip_type ?: "",
                    ad.element!!.is_vip ?: false,
                    0,
                    "",
                    ad.element!!.expire_at ?: -1,
                    ad.element!!.username ?: "",
                    URLDecoder.decode(ad.element!!.token ?: "", "UTF-8"),
                    ad.element!!.info ?: ""
                )
            )
        }
    }
    return AccountDataCallback()
}
