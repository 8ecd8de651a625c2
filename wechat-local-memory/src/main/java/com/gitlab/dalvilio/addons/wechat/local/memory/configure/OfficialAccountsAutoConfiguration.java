/*
 * Registers the received-message-id deduplication service only when
 * cattle.wechat.official-accounts.enabled equals true. A missing property counts as false, so by
 * default the service is absent.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory.configure;

import com.gitlab.dalvilio.addons.wechat.local.memory.service.RcvMessageIdMemoryServiceImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@ConditionalOnProperty(prefix = "cattle.wechat.official-accounts", name = "enabled", havingValue = "true", matchIfMissing = false)
@Configuration(proxyBeanMethods = false)
@ComponentScan(basePackageClasses = RcvMessageIdMemoryServiceImpl.class)
public class OfficialAccountsAutoConfiguration {

}
