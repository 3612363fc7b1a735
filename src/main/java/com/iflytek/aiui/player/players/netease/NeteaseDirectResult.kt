package com.iflytek.aiui.player.players.netease

import com.iflytek.aiui.player.common.netease.NeteaseMusicService

/**
 * 直链第一步的结果：其中的 url 即取歌曲数据的地址（与播放器所用的同一个类）
 */
typealias NeteaseDirectResult = NeteaseMusicService.DirectResult
