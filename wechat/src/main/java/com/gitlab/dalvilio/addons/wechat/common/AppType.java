/*
 * Tells apart the two app kinds that the binding storage methods take alongside an appId.
 */
package com.gitlab.dalvilio.addons.wechat.common;

public enum AppType {
	
	MiniProgram,
	
	OfficialAccounts

}
