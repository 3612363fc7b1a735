/*
 * Data class for a track's duration, name, version, bitrates and audition range, overriding equals
 * and hashCode so the bitrates array is compared by content instead of by identity.
 */
package com.iflytek.aiui.player.players

data class TmeTmallDataInfo(
    var duration: String? = "",
    var auditionEnd: Int? = 0,
    var bitrates: Array<String>? = null,
    var name: String? = "",
    var version: String? = "",
    var auditionBegin: Int? = 0
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as TmeTmallDataInfo

        if (duration != other.duration) return false
        if (auditionEnd != other.auditionEnd) return false
        // Two null arrays match, but one null and one non-null do not.
        if (bitrates != null) {
            if (other.bitrates == null) return false
            if (!bitrates.contentEquals(other.bitrates)) return false
        } else if (other.bitrates != null) return false
        if (name != other.name) return false
        if (version != other.version) return false
        if (auditionBegin != other.auditionBegin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        // Null Int fields add 0, so null and 0 hash alike while equals still tells them apart.
        result = 31 * result + (auditionEnd ?: 0)
        result = 31 * result + (bitrates?.contentHashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (auditionBegin ?: 0)
        return result
    }
}
