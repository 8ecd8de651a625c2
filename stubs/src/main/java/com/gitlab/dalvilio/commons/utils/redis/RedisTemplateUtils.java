/* Stand-in for the maker's commons library: hands each call on to Spring Data Redis; timeouts in seconds. */
package com.gitlab.dalvilio.commons.utils.redis;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;

public class RedisTemplateUtils {

	private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

	public RedisTemplateUtils(RedisConnectionFactory connectionFactory) {
		redisTemplate.setConnectionFactory(connectionFactory);
		redisTemplate.setKeySerializer(RedisSerializer.string());
		redisTemplate.setValueSerializer(RedisSerializer.java());
		redisTemplate.afterPropertiesSet();
	}

	public boolean exists(String key) {
		return Boolean.TRUE.equals(redisTemplate.hasKey(key));
	}

	public Object get(String key) {
		return redisTemplate.opsForValue().get(key);
	}

	public void set(String key, Object value, long timeout) {
		redisTemplate.opsForValue().set(key, value, timeout, TimeUnit.SECONDS);
	}

	public void del(String key) {
		redisTemplate.delete(key);
	}

	public Set<String> keys(String pattern) {
		return redisTemplate.keys(pattern);
	}

}
