/*
 * Callback that receives one incoming message packet as a request.
 */
package com.iflytek.aiui.uartkit.core.inter;

import com.iflytek.aiui.uartkit.entity.MsgPacket;

public interface RequestListener {
	public void onReqeust(MsgPacket pkt);
}
