/*
 * Returns the caller's address: the first X-Forwarded-For entry, trimmed, so "a, b" gives "a";
 * without the header, getRemoteAddr.
 */
package com.syravan.base.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class Network {

	/**
	 * 请求方地址，经代理时取 X-Forwarded-For 的第一个
	 */
	public static String getAddressIp(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (StringUtils.isNotBlank(forwarded)) {
			return forwarded.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}
}
