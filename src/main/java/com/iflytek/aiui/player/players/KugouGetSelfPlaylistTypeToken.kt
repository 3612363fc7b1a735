/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouPlaylistList> for the user's own playlists.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetSelfPlaylistTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouPlaylistList>>()
