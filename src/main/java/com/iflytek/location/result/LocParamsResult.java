/*
 * Adds a location-parameter string, empty by default rather than null, to the base result.
 */
package com.iflytek.location.result;

/**
 * 位置参数信息
 */
public class LocParamsResult extends LocResult {
	private String locParams = "";

	/**
	 * 设置定位参数信息
	 */
	public void setLocParams(String params) {
		// Stored unchecked, so a null passed here comes back from getLocParams.
		locParams = params;
	}

	/**
	 * 获取定位参数信息
	 */
	public String getLocParams() {
		return locParams;
	}
}
