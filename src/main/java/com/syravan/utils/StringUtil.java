/*
 * True for non-null values whose string form is not only whitespace.
 */
package com.syravan.utils;

public class StringUtil {

	public static boolean isNotBlank(Object value) {
		return value != null && !value.toString().trim().isEmpty();
	}
}
