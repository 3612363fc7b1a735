/*
 * Wraps Android debug, warning and error logging behind the DEBUG switch.
 */
package com.iflytek.aiui.uartkit.core.util;

import android.util.Log;

public class UARTLogger {
	/**
	 * Being a constant, false turns every logging call into a no-op.
	 */
	public static final boolean DEBUG = true;
	
	public static final void log(String tag, String logStr){
		if (DEBUG) {
			Log.d(tag, logStr);
		}
	}
	
	public static final void warn(String tag, String logStr){
		if (DEBUG) {
			Log.w(tag, logStr);
		}
	}
	
	public static final void err(String tag, String logStr){
		if (DEBUG) {
			Log.e(tag, logStr);
		}
	}
	
}
