/*
 * Parses an account response and, when it holds account data, runs a second query for the autoPay
 * state using the URL-decoded token. Both of that query's callbacks share the same record through
 * a Ref.ObjectRef, so each can build an AccountData from it.
 */
package com.iflytek.aiui.player.players

import com.iflytek.aiui.player.common.error.ErrorDef
import java.net.URLDecoder
import kotlin.jvm.internal.Ref

internal fun AccountResponseHandler(remote: KuwoMusicRemote, failed: (Int, String) -> Unit, success: (AccountData) -> Unit): (String) -> Unit {
    class AccountResponseHandler : (String) -> Unit {
        override fun invoke(json: String) {
            val type = AccountResponseType().type
            val response = remote.mGson.fromJson<KuWoRemoteResponse<Account>>(json, type)
            // A single shared holder lets AccountDataBuilder and AccountDataCallback read the same
            // record after this method returns.
            val ad = Ref.ObjectRef<AccountRecord>()
            ad.element = response.account?.account_data
            // Only a non-null record triggers the follow-up query. A missing account or record
            // fails with 10013 instead, so the callbacks' !! reads hold.
            if (ad.element != null) {
                remote.queryIsNopassOrRenewal(
                    URLDecoder.decode(ad.element!!.token, "UTF-8"),
                    "autoPay",
                    AccountDataBuilder(success, ad),
                    AccountDataCallback(success, ad)
                )
            } else {
                failed(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
            }
        }
    }
    return AccountResponseHandler()
}
