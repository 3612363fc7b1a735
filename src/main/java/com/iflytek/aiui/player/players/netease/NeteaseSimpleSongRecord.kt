package com.iflytek.aiui.player.players.netease

import com.iflytek.aiui.player.common.netease.NeteaseMusicService

/**
 * 歌曲播放地址信息（与播放器所用的同一个类）
 */
typealias NeteaseSimpleSongRecord = NeteaseMusicService.SimpleSongRecord
