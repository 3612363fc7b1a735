/*
 * Gives Gson the full type TmeRemoteResponse<TmeKugouAlbumSongList> for new-song replies.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class KugouGetNewSongsTypeToken internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouAlbumSongList>>()
