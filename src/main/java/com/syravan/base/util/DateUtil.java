/*
 * Formats and parses dates with the first 10 or 19 characters of one pattern.
 */
package com.syravan.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * @param length 10 为 yyyy-MM-dd，19 为 yyyy-MM-dd HH:mm:ss
	 */
	public static String convertDateToString(Date date, int length) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0, length)).format(date);
	}

	/**
	 * yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss，格式不对时抛出异常
	 */
	public static Date convertStringToDate(String str) throws ParseException {
		String value = str.trim();
		// Over 10 characters selects the time pattern; non-lenient parsing rejects out-of-range
		// fields such as month 13.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0, value.length() > 10 ? 19 : 10));
		format.setLenient(false);
		return format.parse(value);
	}
}
