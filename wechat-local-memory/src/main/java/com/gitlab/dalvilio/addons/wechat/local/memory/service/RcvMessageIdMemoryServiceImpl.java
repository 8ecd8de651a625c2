/*
 * Records received messages in Redis to spot repeats. Each method stores the creation time,
 * returns true when the key was absent, and returns false when it already exists.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory.service;

import com.gitlab.dalvilio.addons.wechat.memory.RcvMessageIdMemoryService;
import com.gitlab.dalvilio.commons.utils.redis.RedisTemplateUtils;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RcvMessageIdMemoryServiceImpl implements RcvMessageIdMemoryService {
	@Autowired
	private RedisTemplateUtils redisTemplateUtils;

	@Override
	public boolean setByMsgId(String msgId, Date createTime, int receiveMessageTimeout) {
		String key = "Wechat_RCV_" + msgId;
		if (!redisTemplateUtils.exists(key)) {
			redisTemplateUtils.set(key, createTime, receiveMessageTimeout);
			return true;
		}
		return false;
	}

	@Override
	public boolean setByUserName(String fromUserName, Date createTime, int receiveMessageTimeout) {
		// The key is the sender plus the creation time in whole seconds, so sender u at 12999 ms
		// gives Wechat_RCV_u_12. Messages from one sender within the same second therefore share a
		// key.
		String key = "Wechat_RCV_" + fromUserName + "_" + createTime.getTime() / 1000L;
		if (!redisTemplateUtils.exists(key)) {
			redisTemplateUtils.set(key, createTime, receiveMessageTimeout);
			return true;
		}
		return false;
	}

}
