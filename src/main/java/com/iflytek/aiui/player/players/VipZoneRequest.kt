/*
 * Requests the VIP zone category list when invoked, sending only the common parameters and parsing
 * the reply with VipZoneCategoryCallback.
 */
package com.iflytek.aiui.player.players

class VipZoneRequest(
    private val remote: KuwoMusicRemote,
    private val failed: (Int, String) -> Unit,
    private val success: (List<VIPZoneCategory>) -> Unit
) : () -> Unit {
    override fun invoke() {
        // failed handles both parse-level and request-level errors.
        remote.invokePost(
            "${remote.host}/kuwo/recommend/vipzone_category_list",
            remote.commonParams,
            null,
            VipZoneCategoryCallback(remote, success, failed),
            failed
        )
    }
}
