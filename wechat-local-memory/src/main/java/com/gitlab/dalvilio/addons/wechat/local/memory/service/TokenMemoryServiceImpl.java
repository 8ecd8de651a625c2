/*
 * Caches application access tokens in Redis keyed by app type and app id. save hands expiresIn to
 * RedisTemplateUtils.set together with the token, and get returns null when no entry exists.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory.service;

import com.gitlab.dalvilio.addons.wechat.common.AppType;
import com.gitlab.dalvilio.addons.wechat.memory.TokenMemoryService;
import com.gitlab.dalvilio.commons.exception.CommonException;
import com.gitlab.dalvilio.commons.utils.redis.RedisTemplateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TokenMemoryServiceImpl implements TokenMemoryService {
	@Autowired
	private RedisTemplateUtils redisTemplateUtils;

	@Override
	public String get(AppType type, String source, String appId) throws CommonException {
		// type.toString() supplies a key segment, so changing the enum's string form would orphan
		// tokens already saved.
		String key = "Wechat_AT_" + type.toString() + "_" + appId;
		if (redisTemplateUtils.exists(key)) {
			return (String) redisTemplateUtils.get(key);
		}
		return null;
	}

	@Override
	public void save(AppType type, String source, String appId, String accessToken, long expiresIn) throws CommonException {
		String key = "Wechat_AT_" + type.toString() + "_" + appId;
		redisTemplateUtils.set(key, accessToken, expiresIn);
	}

}
