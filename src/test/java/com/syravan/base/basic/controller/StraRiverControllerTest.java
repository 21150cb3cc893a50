/*
 * Exercises the river file endpoints: upload, filtered listing, error logging, download counting
 * and deletion. Replies, stored rows and written files are all checked. Uploads land in
 * target/test-uploads through the upload.path property, and each test's rows are rolled back
 * afterwards.
 */
package com.syravan.base.basic.controller;

import static com.syravan.TestFiles.upload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(properties = "upload.path=target/test-uploads")
@AutoConfigureMockMvc
@Transactional
class StraRiverControllerTest {

	private static final String URL = "/data/StraRiver/";

	@Autowired
	private MockMvc mvc;
	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Seeds a file row for river TSR with a download count of 0 and no stored file.
	 */
	private void document(String uuid, String title, int type, String creatTm) {
		jdbc.update("INSERT INTO stra_river (uuid, creat_tm, rv_cd, stra_file_title, type, download_num) VALUES (?, ?, 'TSR', ?, ?, 0)",
				uuid, creatTm, title, type);
	}

	@Test
	void insertStRiverStoresEachPdfAndRefusesOtherFiles() throws Exception {
		// An upper-case .PDF extension is accepted, and the stored content column holds the
		// written file's absolute path under the upload directory.
		mvc.perform(upload(URL + "insertStRiver", "plan.PDF", "%PDF-1.4".getBytes()).param("type", "1")
				.param("straFileTitle", "上传测试").param("rvCd", "TSR")).andExpect(jsonPath("$.data").value("成功"));
		String path = jdbc.queryForObject("SELECT stra_file_content FROM stra_river WHERE stra_file_title = '上传测试'", String.class);
		assertTrue(new File(path).isFile());
		assertTrue(path.startsWith(new File("target/test-uploads").getAbsolutePath()));

		// A .txt upload is refused with a failure message and leaves no row.
		mvc.perform(upload(URL + "insertStRiver", "plan.txt", "text".getBytes()).param("type", "1")
				.param("straFileTitle", "非PDF测试")).andExpect(jsonPath("$.data").value("上传失败！"));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM stra_river WHERE stra_file_title = '非PDF测试'", Integer.class));
	}

	@Test
	void getStraRiversFiltersByTypeTimeAndRiver() throws Exception {
		jdbc.update("INSERT INTO river (rv_cd, rv_nm) VALUES ('TSR', '文件河')");
		// Only TSR1 matches type 1, river TSR and the range: TSR2 has type 2 and TSR3 was created
		// a year earlier.
		document("TSR1", "过滤测试", 1, "2026-03-01 10:00:00");
		document("TSR2", "过滤测试", 2, "2026-03-01 10:00:00");
		document("TSR3", "过滤测试", 1, "2025-03-01 10:00:00");
		// startTm is date-only while endTm carries a time, so both layouts are accepted; rvNm
		// comes from the river seeded above.
		mvc.perform(get(URL + "getStraRivers").param("type", "1").param("rvCd", "TSR").param("startTm", "2026-01-01")
				.param("endTm", "2026-12-31 23:59:59")).andExpect(jsonPath("$.count").value(1))
				.andExpect(jsonPath("$.data[0].uuid").value("TSR1")).andExpect(jsonPath("$.data[0].rvNm").value("文件河"));
	}

	@Test
	void controllerErrorIsLoggedAndReachesTheCaller() {
		// An unparseable startTm makes the request throw, and an ERROR row of type 系统日志 must
		// record the controller method and the bad value.
		assertThrows(Exception.class, () -> mvc.perform(get(URL + "getStraRivers").param("startTm", "not-a-date")));
		String log = jdbc.queryForObject("SELECT log_type FROM sys_log WHERE log_level = 'ERROR' AND method LIKE "
				+ "'%StraRiverController.getStraRivers%' AND log_exception LIKE '%not-a-date%' LIMIT 1", String.class);
		assertEquals("系统日志", log);
	}

	@Test
	void updateStrRiverCountsOneMoreDownload() throws Exception {
		document("TSU1", "下载测试", 1, "2026-03-01 10:00:00");
		// One call raises download_num from 0 to 1.
		mvc.perform(post(URL + "updateStrRiver").param("uuid", "TSU1"));
		assertEquals(1, jdbc.queryForObject("SELECT download_num FROM stra_river WHERE uuid = 'TSU1'", Integer.class));
	}

	@Test
	void deleteStrRiverDeletesTheRow() throws Exception {
		document("TSD1", "删除测试", 1, "2026-03-01 10:00:00");
		// data holds the number of rows deleted, here 1.
		mvc.perform(post(URL + "deleteStrRiver").param("uuid", "TSD1")).andExpect(jsonPath("$.data").value(1));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM stra_river WHERE uuid = 'TSD1'", Integer.class));
	}
}
