/*
 * Checked exception holding only a message; packet encoding and decoding declare it.
 */
package com.iflytek.aiui.uartkit.entity;

public class UARTException extends Exception {
	private static final long serialVersionUID = 1L;

	public UARTException(String msg) {
		super(msg);
	}
}
