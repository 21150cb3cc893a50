/*
 * Builds the paged reply from a PageHelper Page, with code 0; the ordered JSONObject keeps keys in
 * insertion order.
 */
package com.syravan.utils;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;

/**
 * 分页返回：{code, msg, count, data}
 */
public class PageUtil {

	public static JSONObject success(Page<?> page) {
		JSONObject result = new JSONObject(true);
		result.put("code", 0);
		result.put("msg", "success");
		result.put("count", page.getTotal());
		result.put("data", page.getResult());
		return result;
	}
}
