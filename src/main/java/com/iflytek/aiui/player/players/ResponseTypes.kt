/*
 * Gson type tokens for the reply envelopes that some handlers parse. Each keeps the full generic
 * type of KuWoRemoteResponse, so that data is built as the named class.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class AccountResponseType : TypeToken<KuWoRemoteResponse<Account>>()

class PaymentStatusResponseType : TypeToken<KuWoRemoteResponse<Data>>()

class RadioListsResponseType : TypeToken<KuWoRemoteResponse<RadioLists>>()

class SingerListResponseType : TypeToken<KuWoRemoteResponse<SingerList>>()

class SongListResponseType : TypeToken<KuWoRemoteResponse<SongList>>()
