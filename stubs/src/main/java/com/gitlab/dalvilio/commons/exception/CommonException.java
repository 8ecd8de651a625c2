/* Stand-in for the maker's commons library: the checked exception that the add-on's services declare. */
package com.gitlab.dalvilio.commons.exception;

public class CommonException extends Exception {

	private static final long serialVersionUID = 1L;

}
