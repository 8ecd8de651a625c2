/*
 * Records received messages by id or by sender and time; the tests expect true once, then false on
 * repeats.
 */
package com.gitlab.dalvilio.addons.wechat.memory;

import java.util.Date;

public interface RcvMessageIdMemoryService {

	boolean setByMsgId(String msgId, Date createTime, int receiveMessageTimeout);

	boolean setByUserName(String fromUserName, Date createTime, int receiveMessageTimeout);

}
