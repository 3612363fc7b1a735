/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouAlbumSongList> for recommended song replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetRecommendSongsTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouAlbumSongList>>()
