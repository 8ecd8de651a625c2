/*
 * Registers the captcha, session and token storage services as Spring beans by scanning their
 * shared package, but keeps the received-message-id service out. proxyBeanMethods is false because
 * the class declares no bean methods that would need interception.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory.configure;

import com.gitlab.dalvilio.addons.wechat.local.memory.service.CaptchaMemoryServiceImpl;
import com.gitlab.dalvilio.addons.wechat.local.memory.service.RcvMessageIdMemoryServiceImpl;
import com.gitlab.dalvilio.addons.wechat.local.memory.service.SessionMemoryServiceImpl;
import com.gitlab.dalvilio.addons.wechat.local.memory.service.TokenMemoryServiceImpl;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

@Configuration(proxyBeanMethods = false)
@ComponentScan(basePackageClasses = { CaptchaMemoryServiceImpl.class, SessionMemoryServiceImpl.class,
		TokenMemoryServiceImpl.class },
		excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = RcvMessageIdMemoryServiceImpl.class))
public class MemoryAutoConfiguration {

}
