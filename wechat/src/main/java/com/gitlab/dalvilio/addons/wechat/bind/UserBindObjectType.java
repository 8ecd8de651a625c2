/*
 * Kinds of object a binding targets: a user account or a mobile phone number.
 */
package com.gitlab.dalvilio.addons.wechat.bind;

public enum UserBindObjectType {

	User,
	
	MobilePhoneNumber
	
}
