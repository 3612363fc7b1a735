/*
 * Numeric error codes for a failed open, handshake failures and acknowledgement failures.
 */
package com.iflytek.aiui.uartkit.core;

public class Error {
	public static int OPEN_FAILED = 1;
	public static int HANDSHAKE_NO_ACK = 2;
	public static int HANDSHAKE_WRONG_ACK = 3;
	public static int NO_ACK = 4;
	public static int WRONG_ACK = 5;

}
