/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouPlaylistList> for category playlist replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetPlaylistByCategoryTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouPlaylistList>>()
