/*
 * Holds the shared MyBatis session and runs the statement whose full id the map carries under
 * SQLID, paging queries through PageHelper.
 */
package com.syravan.base.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.syravan.base.model.RequestModel;

import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 按 map 中的 sqlid（完整语句名）执行查询与增删改
 */
public class BaseService {

	@Autowired
	protected SqlSessionTemplate sqlSession;

	/**
	 * 分页查询，页码、页大小、排序取自 map 的 num、size、orderby，缺省取 RequestModel 的默认值
	 */
	public <T> Page<T> selectList(Map<String, Object> map) {
		RequestModel<?> defaults = new RequestModel<>();
		// Defaults cover only absent keys; a key present with a null value fails on toString, and
		// values may be Integer or digit strings.
		Object num = map.getOrDefault(RequestModel.NUM, defaults.getNum());
		Object size = map.getOrDefault(RequestModel.SIZE, defaults.getSize());
		// startPage pages the next statement run on this thread, so it must directly precede the
		// query; a null orderby adds no sort.
		PageHelper.startPage(Integer.parseInt(num.toString()), Integer.parseInt(size.toString()),
				(String) map.get(RequestModel.ORDERBY));
		return (Page<T>) sqlSession.<T>selectList((String) map.get(RequestModel.SQLID), map);
	}

	/**
	 * 同上，执行 sqlid 指定的语句
	 */
	protected <T> Page<T> selectList(Map<String, Object> map, String sqlid) {
		// The caller's map keeps this sqlid afterwards.
		map.put(RequestModel.SQLID, sqlid);
		return selectList(map);
	}

	public int delete(Map<String, Object> map) {
		return sqlSession.delete((String) map.get(RequestModel.SQLID), map);
	}

	public int update(Map<String, Object> map) {
		return sqlSession.update((String) map.get(RequestModel.SQLID), map);
	}
}
