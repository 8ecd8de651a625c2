/*
 * Serializable pair of an integer user type and an info string, fixed by the constructor; create
 * and process in UserBindHandle return it.
 */
package com.gitlab.dalvilio.addons.wechat.bind;

import java.io.Serializable;

public class BindUserInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int userType;
	
	private String info;
	
	public BindUserInfo(int userType, String info) {
		this.userType = userType;
		this.info = info;
	}

	public int getUserType() {
		return userType;
	}

	public String getInfo() {
		return info;
	}
	
}
