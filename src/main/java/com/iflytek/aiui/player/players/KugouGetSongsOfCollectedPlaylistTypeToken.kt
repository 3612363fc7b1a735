/*
 * Holds the full generic response type that Gson needs to parse collected-playlist songs.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetSongsOfCollectedPlaylistTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouPlaylistSongList>>()
