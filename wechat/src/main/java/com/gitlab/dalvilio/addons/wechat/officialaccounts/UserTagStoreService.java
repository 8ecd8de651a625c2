/*
 * Storage contract for named tags scoped by accountId; save takes an integer id and returns a
 * String, while getById, modify and delete take a String id.
 */
package com.gitlab.dalvilio.addons.wechat.officialaccounts;

import com.gitlab.dalvilio.commons.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface UserTagStoreService {
	
	String save(String accountId, String name, int id) throws CommonException;
	
	Map<String, Object> getById(String accountId, String id) throws CommonException;
	
	Map<String, Object> getByName(String accountId, String name) throws CommonException;
	
	void modify(String accountId, String id, String name) throws CommonException;
	
	void delete(String accountId, String id) throws CommonException;
	
	/**
	 * Turns a list of integer ids into tag names in one call.
	 */
	List<String> getTagNames(String accountId, List<Integer> ids) throws CommonException;

}
