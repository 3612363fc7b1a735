/*
 * Adds the service package, its intent actions and the extra key that carries the client's package
 * name to the shared constants.
 */
package com.iflytek.aiui.servicekit;

import com.iflytek.aiui.AIUIConstants;

public class AIUIConstant extends AIUIConstants {

	public static final String AIUI_SERVICE_PACKAGE = "com.iflytek.aiuiservice";
	public static final String AIUI_SERVICE_ACTION = "com.iflytek.aiui.action.AIUIService";
	public static final String TTS_SERVICE_ACTION = "com.iflytek.aiui.action.SynthesizerService";
	public static final String KEY_CLIENT_PACKAGE_NAME = "client_package_name";

}
