/*
 * Callback reporting success, or failure with one integer error code.
 */
package com.iflytek.aiui.uartkit.core.inter;

public interface ActionListener {
	public void onSuccess();

	public void onFailed(int errorCode);
}
