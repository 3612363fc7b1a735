/*
 * Adds or deletes a library item in the user's space favorites. The library reports completion
 * asynchronously, and that result is mapped to success or to an error code.
 */
package com.iflytek.aiui.player.lsremote

import cn.kuwo.mod.ModMgr
import cn.kuwo.mod.quku.QukuRequestState
import cn.kuwo.open.OnOperationFinishListener
import cn.kuwo.open.OperationType
import com.iflytek.aiui.player.lsremote.bean.quku.BaseQukuItem

/**
 * @Desc: 编辑用户空间收藏
 */
class EditUserFavoriteTask(
    private val operationType: String,
    private val item: BaseQukuItem,
    private val successCallback: () -> Unit,
    private val errorCallback: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Unrecognized operation strings keep this default, so they perform an add.
        var type: OperationType = OperationType.Add
        when (operationType) {
            "UN_FAVORITE" -> type = OperationType.Delete
            "FAVORITE" -> type = OperationType.Add
        }
        ModMgr.getUserFavoriteMgr().editUserFavorite(type, item.parseToKw(),
            object : OnOperationFinishListener {
                override fun onOperationFinish(status: QukuRequestState?, msg: String?) {
                    if (status == QukuRequestState.SUCCESS) {
                        successCallback()
                    } else {
                        // A non-success status is reported by its enum ordinal. If the status is
                        // null the code is -1, and a null message becomes an empty string.
                        errorCallback(status?.ordinal ?: -1, msg ?: "")
                    }
                }
            }
        )
    }
}
