/*
 * Checks against the real sys_log table that LogUtil.writeLog stores rows with the expected level
 * and creator. Spring rolls back the test transaction afterwards, so the inserted rows don't
 * persist.
 */
package com.syravan.base.log;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class LogUtilTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Test
	void writeLogStoresInfoRowWithNoCreatorOutsideRequest() {
		// Runs on a plain test thread with no HTTP request bound. The one-argument form is
		// expected to store an INFO row with an empty create_by.
		LogUtil.writeLog("manual log test");
		// This form carries exception text ("boom"), and the query below expects it to be stored
		// at ERROR level.
		LogUtil.writeLog("OM45", "failed job test", "boom", SysLogConstants.addType_sys);

		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM sys_log WHERE oper_content = 'manual log test'");
		assertEquals("INFO", row.get("log_level"));
		assertEquals("", row.get("create_by"));
		assertEquals("ERROR", jdbc.queryForObject(
				"SELECT log_level FROM sys_log WHERE oper_content = 'failed job test' AND log_exception = 'boom'", String.class));
	}
}
