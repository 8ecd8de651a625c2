/*
 * Keeps user session objects in Redis under Wechat_S_<source>_<sessionId>. save takes the id from
 * the session itself, while get, invalid and getAll rebuild keys from the same prefix.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory.service;

import com.gitlab.dalvilio.addons.wechat.common.AbstractUserSession;
import com.gitlab.dalvilio.addons.wechat.memory.SessionMemoryService;
import com.gitlab.dalvilio.commons.exception.CommonException;
import com.gitlab.dalvilio.commons.utils.redis.RedisTemplateUtils;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SessionMemoryServiceImpl implements SessionMemoryService {
	@Autowired
	private RedisTemplateUtils redisTemplateUtils;

	@Override
	public AbstractUserSession get(String source, String sessionId) throws CommonException {
		String key = "Wechat_S_" + source + "_" + sessionId;
		if (redisTemplateUtils.exists(key)) {
			// The stored value is cast back to AbstractUserSession, so any other type saved under
			// this prefix would fail here with ClassCastException.
			return (AbstractUserSession) redisTemplateUtils.get(key);
		}
		return null;
	}

	@Override
	public void save(String source, AbstractUserSession session, long sessionTimeout) throws CommonException {
		String key = "Wechat_S_" + source + "_" + session.getSessionId();
		redisTemplateUtils.set(key, session, sessionTimeout);
	}

	@Override
	public void invalid(String source, String sessionId) throws CommonException {
		String key = "Wechat_S_" + source + "_" + sessionId;
		if (redisTemplateUtils.exists(key)) {
			redisTemplateUtils.del(key);
		}
	}

	@Override
	public AbstractUserSession[] getAll(String source) throws CommonException {
		// The wildcard on the source prefix collects every session of that source. The array is
		// sized from the key set, so a source with no sessions gives an empty array.
		Set<String> keys = redisTemplateUtils.keys("Wechat_S_" + source + "_*");
		AbstractUserSession[] userSessions = new AbstractUserSession[keys.size()];
		int i = 0;
		for (String key : keys) {
			userSessions[i] = (AbstractUserSession) redisTemplateUtils.get(key);
			i++;
		}
		return userSessions;
	}

}
