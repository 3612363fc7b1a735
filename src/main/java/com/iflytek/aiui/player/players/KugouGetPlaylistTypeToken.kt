/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouPlaylist> for single-playlist replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetPlaylistTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouPlaylist>>()
