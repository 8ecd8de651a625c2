package com.gitlab.dalvilio.addons.wechat.local.memory.configure;

import com.gitlab.dalvilio.addons.wechat.local.memory.service.CaptchaMemoryServiceImpl;
import com.gitlab.dalvilio.addons.wechat.local.memory.service.SessionMemoryServiceImpl;
import com.gitlab.dalvilio.addons.wechat.local.memory.service.TokenMemoryServiceImpl;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
@ComponentScan(basePackageClasses = { CaptchaMemoryServiceImpl.class, SessionMemoryServiceImpl.class,
		TokenMemoryServiceImpl.class })
public class MemoryAutoConfiguration {

}
