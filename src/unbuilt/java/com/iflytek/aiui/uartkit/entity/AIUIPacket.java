/*
 * AIUI message of type 4 whose text body is optionally gzip-compressed on encoding; decoding
 * detects gzip data and sets the flag.
 */
package com.iflytek.aiui.uartkit.entity;

import com.iflytek.aiui.uartkit.core.util.GzipUtil;

/**
 * UART-AIUI消息
 * 
 */
public class AIUIPacket extends MsgPacket {
	public String content;
	public boolean isNeedCompress;

	@Override
	public byte getMsgType() {
		return 4;
	}

	@Override
	protected byte[] getContent() {
		if (isNeedCompress) {
			// Both directions use the platform default charset.
			return GzipUtil.compress(content.getBytes());
		}
		return content.getBytes();
	}

	@Override
	protected void decodeContent(byte[] data) {
		if (GzipUtil.isGZIPData(data)) {
			isNeedCompress = true;
			content = new String(GzipUtil.unCompress(data));
		} else {
			content = new String(data);
		}
	}

}
