/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouSong> for single-song replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetSongTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouSong>>()
