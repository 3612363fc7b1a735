package com.iflytek.aiui.servicekit;

public class AIUIMessage {
	
	public int msgType;   //AIUIConstants
	public int arg1; // param1, mean different under different msgtype
	public int arg2; // param2, mean different under different msgtype
	public String params;  // the information apart from message type
	public byte[] data;  // some data brought by message
	
	public AIUIMessage() {
		
	}

	public AIUIMessage(int msgType, int arg1, int arg2, String params,
			byte[] data) {
		super();
		this.msgType = msgType;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.params = params;
		this.data = data;
	}
}
