package com.iflytek.aiui.player.players

/**
 * A Kotlin data class, so equals, hashCode and copy compare both name and the whole list of Tag
 * entries.
 */
data class AllCategory (
        var name: String,
        var list: List<Tag>
)
