/*
 * Immutable, serializable holder of an id, an integer user type and an info string; the
 * constructor sets all three and only getters read them afterwards.
 */
package com.gitlab.dalvilio.addons.wechat.auth;

import java.io.Serializable;

public class UserBindInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String id;
	
	private int userType;
	
	private String info;
	
	public UserBindInfo(String id, int userType, String info) {
		this.id = id;
		this.userType = userType;
		this.info = info;
	}

	public String getId() {
		return id;
	}

	public int getUserType() {
		return userType;
	}

	public String getInfo() {
		return info;
	}

}
