/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouPlaylistList> for recommended playlist
 * replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetRecommendPlaylistsTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouPlaylistList>>()
