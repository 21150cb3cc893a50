/*
 * Writes one log row per call; the statement id uses this class's own name as namespace, not a
 * mapper interface.
 */
package com.syravan.base.service;

import com.syravan.base.model.LogModel;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 日志入库；不在日志切面的范围内，否则自身的写入也会被记录
 */
@Service
public class LogService {

	@Autowired
	private SqlSessionTemplate sqlSession;

	public int insertLog(LogModel log) {
		return sqlSession.insert(LogService.class.getName() + ".insertLog", log);
	}
}
