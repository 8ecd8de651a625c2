/*
 * Stores user sessions grouped by source, each with a timeout; get and invalid act on one session
 * id, and getAll returns every session of one source. The tests expect null from get for unknown
 * ids and no error from invalid.
 */
package com.gitlab.dalvilio.addons.wechat.memory;

import com.gitlab.dalvilio.addons.wechat.common.AbstractUserSession;
import com.gitlab.dalvilio.commons.exception.CommonException;

public interface SessionMemoryService {

	AbstractUserSession get(String source, String sessionId) throws CommonException;

	void save(String source, AbstractUserSession session, long sessionTimeout) throws CommonException;

	void invalid(String source, String sessionId) throws CommonException;

	AbstractUserSession[] getAll(String source) throws CommonException;

}
