/*
 * Callbacks for binding steps, each keyed by UserBindObjectType and given an extra params map:
 * deciding whether auto-creation applies, checking a username and password, creating or processing
 * a binding from an info string, and sending a captcha.
 */
package com.gitlab.dalvilio.addons.wechat.bind;

import com.gitlab.dalvilio.commons.exception.CommonException;

import java.util.Map;

public interface UserBindHandle {
	
	boolean isAutoCreated(UserBindObjectType bindObjectType, Map<String, Object> params) throws CommonException;
	
	/**
	 * Returns nothing, so a failed check can only be reported by throwing CommonException.
	 */
	void verifyPassword(UserBindObjectType bindObjectType, String username, String password, Map<String, Object> params) throws CommonException;
	
	BindUserInfo create(UserBindObjectType bindObjectType, String info, Map<String, Object> params) throws CommonException;
	
	BindUserInfo process(UserBindObjectType bindObjectType, String info, Map<String, Object> params) throws CommonException;
	
	void sendCaptcha(UserBindObjectType bindObjectType, String info, String captchaType, long timeout, Map<String, Object> params) throws CommonException;

}
