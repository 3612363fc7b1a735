/*
 * Base result holding an integer location type, which stays zero until setLocType is called.
 */
package com.iflytek.location.result;

/**
 * 定位结果基类
 */
public class LocResult {
	private int locType = 0;

	/**
	 * 设置定位结果类型
	 */
	public void setLocType(int type) {
		locType = type;
	}

	/**
	 * 获取定位结果类型
	 */
	public int getLocType() {
		return locType;
	}
}
