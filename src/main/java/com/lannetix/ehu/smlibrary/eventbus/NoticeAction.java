/*
 * Holds one custom string, set at construction and read through getCustom.
 */
package com.lannetix.ehu.smlibrary.eventbus;

/**
 * 通知消息
 * 
 */
public class NoticeAction {

	private String custom;
	
	public NoticeAction(String custom) {
		this.custom = custom;
	}
	
	public String getCustom() {
		return custom;
	}

}
