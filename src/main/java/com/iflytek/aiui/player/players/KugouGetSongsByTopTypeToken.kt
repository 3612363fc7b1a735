/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouAlbumSongList> for chart song replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetSongsByTopTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouAlbumSongList>>()
