/*
 * Keeps access tokens keyed by app type, source and app id, with a lifetime given to save; the
 * tests expect null for an unknown key.
 */
package com.gitlab.dalvilio.addons.wechat.memory;

import com.gitlab.dalvilio.addons.wechat.common.AppType;
import com.gitlab.dalvilio.commons.exception.CommonException;

public interface TokenMemoryService {

	String get(AppType type, String source, String appId) throws CommonException;

	void save(AppType type, String source, String appId, String accessToken, long expiresIn) throws CommonException;

}
