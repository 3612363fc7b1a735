package com.iflytek.aiui.servicekit;

import android.os.Bundle;

public class AIUIEvent {

	public int eventType;  // 事件  AIUIConstants
	public int arg1; // param1, mean different under different eventtype
	public int arg2; // param2, mean different under different eventtype
	public String info; // the information apart from event type
	public Bundle data; // some data brought by event
	
	public AIUIEvent() {
		
	}
	
	public AIUIEvent(int eventType, int arg1, int arg2, String info, Bundle data) {
		super();
		this.eventType = eventType;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.info = info;
		this.data = data;
	}
	
}
