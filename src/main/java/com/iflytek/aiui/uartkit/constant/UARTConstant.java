/*
 * Integer codes for UART kit events: init success or failure, received message, failed send.
 */
package com.iflytek.aiui.uartkit.constant;

/**
 * UART相关常量
 * 
 */
public class UARTConstant {
	public static final int EVENT_INIT_SUCCESS = 0;
	public static final int EVENT_INIT_FAILED = 1;
	public static final int EVENT_MSG = 2;
	public static final int EVENT_SEND_FAILED = 3;
}
