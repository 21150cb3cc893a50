/*
 * Gives controllers the current request and copies its paging and sorting parameters into a query
 * map that BaseService.selectList reads.
 */
package com.syravan.base.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syravan.base.model.RequestModel;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ReflectionUtils;

public class BaseController {

	@Autowired
	protected HttpServletRequest request;

	/**
	 * 模型中已赋值的字段
	 */
	public JSONObject InitParams(Object model) {
		return (JSONObject) JSON.toJSON(model);
	}

	/**
	 * 分页（pageindex、limit）及排序（sidx 为 clazz 的字段、sord）放入 map
	 */
	public void RequestInitRanges(JSONObject map, boolean page, Class<?> clazz) {
		String pageindex = request.getParameter("pageindex");
		String limit = request.getParameter("limit");
		// Paging is set only when asked and both values are plain digits, so missing, empty or
		// signed values leave the service defaults.
		if (page && StringUtils.isNumeric(pageindex) && StringUtils.isNumeric(limit)) {
			map.put(RequestModel.NUM, Integer.valueOf(pageindex));
			map.put(RequestModel.SIZE, Integer.valueOf(limit));
		}
		String sidx = request.getParameter(RequestModel.SIDX);
		// sidx must name a field of clazz; e.g. crtTm with sord DESC becomes "crt_tm desc", and
		// any other sord gives asc.
		if (StringUtils.isNotBlank(sidx) && ReflectionUtils.findField(clazz, sidx) != null) {
			String sord = "desc".equalsIgnoreCase(request.getParameter(RequestModel.SORD)) ? " desc" : " asc";
			map.put(RequestModel.ORDERBY, sidx.replaceAll("([A-Z])", "_$1").toLowerCase() + sord);
		}
	}
}
