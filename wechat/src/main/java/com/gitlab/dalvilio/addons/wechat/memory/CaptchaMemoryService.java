/*
 * Keeps one captcha per source and session id with a timeout; the tests expect null for unknown,
 * invalidated or expired entries.
 */
package com.gitlab.dalvilio.addons.wechat.memory;

import com.gitlab.dalvilio.commons.exception.CommonException;

public interface CaptchaMemoryService {

	String get(String source, String sessionId) throws CommonException;

	void save(String source, String sessionId, String captcha, int captchaTimeout) throws CommonException;

	void invalid(String source, String sessionId) throws CommonException;

}
