/*
 * Shortens area codes to their non-zero levels for prefix matching.
 */
package com.syravan.utils;

public class AdcdUtil {

	/** 行政区划代码各级的位数：省、市、县、乡、村 */
	private static final int[] LEVELS = { 2, 2, 2, 3, 3 };

	/**
	 * 去掉末尾全为 0 的级别，如 330100000000 得 3301，用于匹配本区及下级
	 *
	 * @param full 为 true 时原样返回
	 */
	public static String getPrefixAdcd(String adcd, boolean full) {
		if (adcd == null || full) {
			return adcd == null ? "" : adcd;
		}
		int end = 0;
		// end tracks only the last non-zero level, so 330001000000 gives 330001 and an all-zero
		// code gives an empty string.
		for (int i = 0, start = 0; i < LEVELS.length && start < adcd.length(); start += LEVELS[i++]) {
			String level = adcd.substring(start, Math.min(start + LEVELS[i], adcd.length()));
			if (!level.matches("0+")) {
				end = start + level.length();
			}
		}
		return adcd.substring(0, end);
	}
}
