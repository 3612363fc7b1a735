package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken

class TmeMusicRemoteKugouGetSongsOfCollectedPlaylistTypeTokenClosure1x1x1 internal constructor() : TypeToken<TmeRemoteResponse<TmeKugouPlaylistSongList>>()
