/*
 * Stores, reads and removes captcha strings in Redis through RedisTemplateUtils, one entry per
 * source and session id.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory.service;

import com.gitlab.dalvilio.addons.wechat.memory.CaptchaMemoryService;
import com.gitlab.dalvilio.commons.exception.CommonException;
import com.gitlab.dalvilio.commons.utils.redis.RedisTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CaptchaMemoryServiceImpl implements CaptchaMemoryService {
	@Autowired
	private RedisTemplateUtils redisTemplateUtils;

	@Override
	public String get(String source, String sessionId) throws CommonException {
		// The key format is Wechat_SC_<source>_<sessionId>, so source web and session s1 give
		// Wechat_SC_web_s1. save and invalid build the same string, so all three must change
		// together.
		String key = "Wechat_SC_" + source + "_" + sessionId;
		if (redisTemplateUtils.exists(key)) {
			return (String) redisTemplateUtils.get(key);
		}
		// A missing key yields null rather than an exception.
		return null;
	}

	@Override
	public void save(String source, String sessionId, String captcha, int captchaTimeout) throws CommonException {
		String key = "Wechat_SC_" + source + "_" + sessionId;
		redisTemplateUtils.set(key, captcha, captchaTimeout);
	}

	@Override
	public void invalid(String source, String sessionId) throws CommonException {
		String key = "Wechat_SC_" + source + "_" + sessionId;
		redisTemplateUtils.del(key);
	}

}
