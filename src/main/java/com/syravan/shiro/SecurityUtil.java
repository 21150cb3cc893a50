/*
 * Reads current Shiro session attributes without creating a session; getSessionUser casts
 * attribute user to SysUsers.
 */
package com.syravan.shiro;

import com.syravan.base.domain.SysUsers;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.util.ThreadContext;

public class SecurityUtil {

	/**
	 * 当前会话中的属性；不在请求中（无会话）时为 null
	 */
	public static Object getSessionAttr(String key) {
		// Outside a filtered request no subject is bound, and null is returned before
		// SecurityUtils.getSubject could build one.
		if (ThreadContext.getSubject() == null) {
			return null;
		}
		Session session = SecurityUtils.getSubject().getSession(false);
		return session == null ? null : session.getAttribute(key);
	}

	public static SysUsers getSessionUser() {
		return (SysUsers) getSessionAttr("user");
	}
}
