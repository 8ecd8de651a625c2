/*
 * Storage contract for bindings between an openId of an app, named by appId and AppType, and a
 * user on the other side, where every method can fail with CommonException.
 */
package com.gitlab.dalvilio.addons.wechat.auth;

import com.gitlab.dalvilio.addons.wechat.common.AppType;
import com.gitlab.dalvilio.commons.exception.CommonException;

public interface UserBindStoreService {

	String bind(String appId, AppType appType, String openId, String clientId, int userType, String extraInfo) throws CommonException;

	void unbind(String appId, AppType appType, String openId) throws CommonException;

	/**
	 * Reverse lookup that goes from a user type and id back to the openId within one app.
	 */
	String getOpenId(String appId, AppType appType, int userType, String id) throws CommonException;
	
	/**
	 * Takes both an openId and a gzOpenId and answers with the id, user type and info held in
	 * UserBindInfo.
	 */
	UserBindInfo getUserBindInfo(String appId, AppType appType, String openId, String gzOpenId) throws CommonException;
	
	void bindInit(String appId, AppType appType, String openId, String gzOpenId) throws CommonException;
	
	boolean isOtherBind(String appId, AppType appType, String openId) throws CommonException;
	
}
