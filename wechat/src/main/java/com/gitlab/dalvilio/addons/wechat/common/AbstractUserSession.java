/*
 * Base for user sessions that the memory services store; Serializable, with an id set only by the
 * constructor.
 */
package com.gitlab.dalvilio.addons.wechat.common;

import java.io.Serializable;

public abstract class AbstractUserSession implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String sessionId;
	
	protected AbstractUserSession(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}

}
