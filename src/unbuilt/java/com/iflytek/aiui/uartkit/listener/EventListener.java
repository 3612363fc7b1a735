/*
 * Callback that receives a UART event.
 */
package com.iflytek.aiui.uartkit.listener;

public interface EventListener {
	public void onEvent(UARTEvent event);
}
