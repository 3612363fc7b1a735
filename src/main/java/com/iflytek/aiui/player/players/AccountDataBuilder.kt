/*
 * Combines the account fields held in a shared Ref with a sign-status result into one AccountData
 * for success. The Ref is read only when invoked, so the account stored in it at that moment is
 * used. Each nullable field falls back to a default: empty text, false, or -1 for expire_at. The
 * status becomes autoPay and the sign date becomes renewal.
 */
package com.iflytek.aiui.player.players

import java.net.URLDecoder
import kotlin.jvm.internal.Ref

class AccountDataBuilder(
    private val success: (AccountData) -> Unit,
    private val ad: Ref.ObjectRef<AccountRecord>
) : (IsNopassOrAutoPay) -> Unit {
    override fun invoke(isNopassOrRenewal: IsNopassOrAutoPay) {
        val avatar_url: String = ad.element.avatar_url ?: ""
        val vip_type: String = ad.element.vip_type ?: ""
        val is_vip: Boolean = ad.element.is_vip ?: false
        val autoPay: Int = isNopassOrRenewal.status
        val renewal: String = isNopassOrRenewal.signDate
        val expire_at: Long = ad.element.expire_at ?: -1
        val username: String = ad.element.username ?: ""
        val token: String = ad.element.token ?: ""
        // The token is URL-decoded as UTF-8 before delivery, so "%2B" arrives as "+".
        val decodeToken = URLDecoder.decode(token, "UTF-8")
        val info: String = ad.element.info ?: ""
        success.invoke(
            AccountData(
                avatar_url,
                vip_type,
                is_vip,
                autoPay,
                renewal,
                expire_at,
                username,
                decodeToken,
                info
            )
        )
    }
}
