package com.iflytek.aiui.servicekit.tts;

/**
 * 语音合成初始化监听器。
 */
public interface InitListener {
	/**
	 * 语音合成初始化完成回调接口。
	 * @param code : 错误码，0 表示成功，其它值表示失败。
	 */
	void onInit(int code);
}
