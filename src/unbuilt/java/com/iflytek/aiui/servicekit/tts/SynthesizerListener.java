package com.iflytek.aiui.servicekit.tts;

import android.os.Bundle;

/**
 * 语音合成的回调监听器
 */
public interface SynthesizerListener {
	/**
	 * 开始播放
	 */
	void onSpeakBegin();

	/**
	 * 暂停播放
	 */
	void onSpeakPaused();

	/**
	 * 继续播放
	 */
	void onSpeakResumed();

	/**
	 * 合成进度
	 * @param progress		:读到的字数
	 * @param beginPos		:合成间隔缓存中的起始位置，相对文本开头（以 Unicode为单位
  	 * @param endPos		:合成间隔缓存中的结束位置，相对文本开头（以 Unicode为单位）。
  	 */
	void onSpeakProgress(int progress,int beginPos, int endPos);

	/**
	 * 缓冲进度
	 * @param progress 		:收到的字数
  	 * @param beginPos		:dummy
  	 * @param endPos		:文本缓存中的结束位置，相对文本开头（以 Unicode为单位）。
  	 * @param info 			:dummy
  	 */
	void onBufferProgress(int progress, int beginPos, int endPos,String info);

	/**
	 * 合成与播放完毕处理
	 */
	void onCompleted(int errorCode);

	/**
	 * 事件回调
	 */
	void onEvent(int eventType, int arg1,int arg2, Bundle obj);
}
