/*
 * Holds one page of search results: document and station arrays plus count and paging values, with
 * equality and hashing that compare arrays by content.
 */
package com.iflytek.aiui.player.players

data class TmeTmallDocList(
    var docs : Array<TmeTmallDoc>?=null,
    var numFound : Int?=0,
    var start : Int?=-1,
    var stations : Array<TmeTmallStation>?=null,
    var total:Int?=0,
    var offset:Int?=0,
    var havemore : Int?=0,
    var stationItems : Array<TmeTmallStationItem>?=null
    ) {
    // only docs, numFound, start and stations take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TmeTmallDocList

        // The docs arrays match only when both are null or both hold equal elements in the same
        // order.
        if (docs != null) {
            if (other.docs == null) return false
            if (!docs.contentEquals(other.docs)) return false
        } else if (other.docs != null) return false
        if (numFound != other.numFound) return false
        if (start != other.start) return false
        if (stations != null) {
            if (other.stations == null) return false
            if (!stations.contentEquals(other.stations)) return false
        } else if (other.stations != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = docs?.contentHashCode() ?: 0
        // Null numbers hash as 0, so a null numFound and a numFound of 0 give the same hash yet
        // stay unequal.
        result = 31 * result + (numFound ?: 0)
        result = 31 * result + (start ?: 0)
        result = 31 * result + (stations?.contentHashCode() ?: 0)
        return result
    }
}
