/*
 * Turns received bytes into typed message packets, builds acknowledgements and pairs requests with
 * them. parse picks the packet class from the first byte and lets it decode the whole array.
 * getAckMsg and isMatchAck both key on the sequence ID, so an acknowledgement answers a request by
 * echoing its ID.
 */
package com.iflytek.aiui.uartkit.core.util;

import com.iflytek.aiui.uartkit.entity.ACKPacket;
import com.iflytek.aiui.uartkit.entity.AIUIConfPacket;
import com.iflytek.aiui.uartkit.entity.AIUIPacket;
import com.iflytek.aiui.uartkit.entity.ControlPacket;
import com.iflytek.aiui.uartkit.entity.CustomPacket;
import com.iflytek.aiui.uartkit.entity.DataPacket;
import com.iflytek.aiui.uartkit.entity.HandShakePacket;
import com.iflytek.aiui.uartkit.entity.MsgPacket;
import com.iflytek.aiui.uartkit.entity.WIFIConfPacket;

/**
 * 数据包工具类
 * 
 */
public class PacketUtil {
	// 首字节为消息类型，按类型解析成对应的数据包
	public static MsgPacket parse(byte[] data) {
		MsgPacket pkt = null;
		// An empty array fails here with ArrayIndexOutOfBoundsException.
		switch (data[0]) {
		case -1:
			pkt = (MsgPacket) new ACKPacket().decodeBytes(data);
			break;
		case 1:
			pkt = (MsgPacket) new HandShakePacket().decodeBytes(data);
			break;
		case 2:
			pkt = (MsgPacket) new WIFIConfPacket().decodeBytes(data);
			break;
		case 3:
			pkt = (MsgPacket) new AIUIConfPacket().decodeBytes(data);
			break;
		case 4:
			pkt = (MsgPacket) new AIUIPacket().decodeBytes(data);
			break;
		case 5:
			pkt = (MsgPacket) new ControlPacket().decodeBytes(data);
			break;
		case 42:
			pkt = (MsgPacket) new CustomPacket().decodeBytes(data);
			break;
		// An unknown type byte returns null, so callers must check the result.
		default:
			break;
		}
		return pkt;
	}
	
	public static DataPacket getAckMsg(MsgPacket pkt) {
		// The acknowledgement copies only the request's sequence ID before being wrapped for
		// sending.
		MsgPacket ackPkt = new ACKPacket();
		ackPkt.setSeqID(pkt.getSeqID());
		return DataPacket.buildDataPacket(ackPkt);
	}
	
	public static boolean isMatchAck(MsgPacket reqPkt, MsgPacket ackPkt) {
		if (reqPkt.getSeqID() == ackPkt.getSeqID()) {
			return true;
		}
		return false;
	}
}
