/* Stand-in for the maker's commons library: registers RedisTemplateUtils on Spring Boot's Redis connection. */
package com.gitlab.dalvilio.commons.utils.redis;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.connection.RedisConnectionFactory;

@AutoConfiguration
public class RedisTemplateUtilsAutoConfiguration {

	@Bean
	public RedisTemplateUtils redisTemplateUtils(RedisConnectionFactory connectionFactory) {
		return new RedisTemplateUtils(connectionFactory);
	}

}
