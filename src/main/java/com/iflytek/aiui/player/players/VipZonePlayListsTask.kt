/*
 * Posts a request for one page of a VIP zone's playlists, keyed by zone id, page number and page
 * size. ZonePlayListsParser delivers the PlayLists or reports 10013.
 */
package com.iflytek.aiui.player.players

class VipZonePlayListsTask(
    private val remote: KuwoMusicRemote,
    private val zoneId: Long,
    private val page: Int,
    private val pageSize: Int,
    private val failed: (Int, String) -> Unit,
    private val success: (PlayLists) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // zone_id is sent as a Long, and every parameter is always included. failed handles both
        // request errors and empty replies.
        remote.invokePost(
            StringUtil.appendPair(
                StringBuilder(),
                remote.host,
                "/kuwo/recommend/vip_zone"
            ),
            remote.getCommonParams(),
            listOf<Pair<String, Any>>(
                "zone_id" to zoneId,
                "pn" to page,
                "rn" to pageSize
            ),
            ZonePlayListsParser(remote, success, failed),
            failed
        )
    }
}
