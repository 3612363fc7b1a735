package com.iflytek.aiui.uartkit.core.inter;

import com.iflytek.aiui.uartkit.entity.MsgPacket;
import com.iflytek.aiui.uartkit.listener.EventListener;
import com.iflytek.aiui.uartkit.listener.UARTEvent;

/**
 * 回调接口
 * 
 */
public interface Callbacker {
	/**
	 * 通知请求数据信息
	 * 
	 * @param l
	 * @param pkt
	 */
	public void notifyRequest(EventListener l, MsgPacket pkt);

	/**
	 * 通知事件
	 * 
	 * @param l
	 * @param event
	 */
	public void notifyEvent(EventListener l, UARTEvent event);
	
	/**
	 * 销毁回调
	 */
	public void destroy();
}
