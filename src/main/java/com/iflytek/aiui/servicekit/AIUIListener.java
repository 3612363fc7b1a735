/*
 * Callback the agent invokes for each forwarded service event.
 */
package com.iflytek.aiui.servicekit;

public interface AIUIListener {

	void onEvent(AIUIEvent event);
}
