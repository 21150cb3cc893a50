/*
 * Drives the river-lake endpoints through MockMvc and checks both the JSON replies and the rows
 * left behind. JdbcTemplate seeds and inspects tables directly. Each test runs in a transaction
 * that is rolled back afterwards, so seeded codes such as TDEL1 never carry over.
 */
package com.syravan.base.basic.controller;

import static com.syravan.TestFiles.upload;
import static com.syravan.TestFiles.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/** The signed-in stand-in user's area is 330100000000. */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RiverLakeControllerTest {

	private static final String URL = "/basicInfo/riverLake/";

	@Autowired
	private MockMvc mvc;
	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Seeds a river straight through JDBC, bypassing the service.
	 */
	private void river(String rvCd, String rvNm, String addvcd) {
		jdbc.update("INSERT INTO river (rv_cd, rv_nm, addvcd) VALUES (?, ?, ?)", rvCd, rvNm, addvcd);
	}

	@Test
	void importRiverLakeStoresRowsOfIndexOneToFourOnly() throws Exception {
		// Seventeen cells; the assertions expect the sixth in rv_lt, the eleventh in rv_on_lgtd
		// and the last in addvcd, with numbers written as numeric cells.
		Object[] river = { "TIMP1", "导入河", null, null, null, 12.5, null, null, null, null, 120.1, null, null, null, null,
				null, "330102000000" };
		// The middle row holds only a null and a space, which ImportUtil treats as empty, so two
		// rows are inserted and data is 2.
		byte[] file = xlsx(river, new Object[] { null, " " }, new Object[] { "TIMP2", "导入河二" }); // a blank row between
		mvc.perform(upload(URL + "importRiverLake", "r.xlsx", file).param("index", "1")).andExpect(jsonPath("$.data").value(2));
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM river WHERE rv_cd = 'TIMP1'");
		// The assertions need rv_lt read back as a float and rv_on_lgtd as a double.
		assertEquals(12.5f, row.get("rv_lt"));
		assertEquals(120.1, row.get("rv_on_lgtd"));
		assertEquals("330102000000", row.get("addvcd"));

		byte[] lakes = xlsx(new Object[] { "TIMPL" });
		// Index 5 lies outside 1 to 4, so nothing is read or stored and data is 0.
		mvc.perform(upload(URL + "importRiverLake", "l.xlsx", lakes).param("index", "5")).andExpect(jsonPath("$.data").value(0));
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM lake WHERE lk_cd = 'TIMPL'", Integer.class));
	}

	@Test
	void addRiverInsertsThenUpdatesByCode() throws Exception {
		// type 1 inserts and must fill crt_tm; type 2 then updates the same code, renaming it and
		// filling upd_tm.
		mvc.perform(post(URL + "addRiver").param("rvCd", "TADD1").param("rvNm", "新河").param("type", "1"))
				.andExpect(jsonPath("$.data").value(1));
		assertNotNull(jdbc.queryForObject("SELECT crt_tm FROM river WHERE rv_cd = 'TADD1'", Object.class));
		mvc.perform(post(URL + "addRiver").param("rvCd", "TADD1").param("rvNm", "改名河").param("type", "2"))
				.andExpect(jsonPath("$.data").value(1));
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM river WHERE rv_cd = 'TADD1'");
		assertEquals("改名河", row.get("rv_nm"));
		assertNotNull(row.get("upd_tm"));
	}

	@Test
	void serviceCallIsWrittenToOperationLog() throws Exception {
		mvc.perform(post(URL + "addRiver").param("rvCd", "TLOG1").param("type", "1"));
		// The log row is found by content starting with the MtdNote value and holding the code;
		// method is the fully qualified signature with parameter types.
		Map<String, Object> log = jdbc.queryForMap("SELECT * FROM sys_log WHERE oper_content LIKE '新增或修改河流%TLOG1%'");
		assertEquals("INFO", log.get("log_level"));
		assertEquals("com.syravan.base.basic.service.RiverLakeService.saveOrUpdateRiver"
				+ "(com.syravan.base.basic.model.RiverModel,int)", log.get("method"));
		assertEquals("admin", log.get("create_by"));
	}

	@Test
	void deleteRiverLakeDeletesTheListedCodes() throws Exception {
		river("TDEL1", "a", null);
		river("TDEL2", "b", null);
		river("TDEL3", "c", null);
		// Only the two listed codes go, leaving one TDEL row.
		mvc.perform(post(URL + "deleteRiverLake").param("ids", "TDEL1,TDEL2")).andExpect(jsonPath("$.data").value(2));
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM river WHERE rv_cd LIKE 'TDEL%'", Integer.class));
	}

	@Test
	void getAllRiverPagesOrListsWithinTheArea() throws Exception {
		river("TAR1", "测试区河一", "330102000000");
		river("TAR2", "测试区河二", "330100000000");
		river("TAR3", "测试区河三", "330200000000");
		// Only TAR1 and TAR2 have codes starting 3301, the user's area without its zero levels, so
		// count is 2 while limit 1 returns one row.
		mvc.perform(get(URL + "getAllRiver").param("keyWord", "测试区").param("pageindex", "1").param("limit", "1"))
				.andExpect(jsonPath("$.count").value(2)).andExpect(jsonPath("$.data.length()").value(1));
		// Without pageindex and limit, both area rivers are returned.
		mvc.perform(get(URL + "getAllRiver").param("keyWord", "测试区")).andExpect(jsonPath("$.data.length()").value(2));
		// An explicit addvcd of another area returns TAR3 alone, taking the place of the user's
		// area.
		mvc.perform(get(URL + "getAllRiver").param("keyWord", "测试区").param("addvcd", "330200000000"))
				.andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].rvCd").value("TAR3"));
	}

	@Test
	void getAllRiverIdAndNameListsTheRivers() throws Exception {
		river("TID1", "名录河", "330101000000");
		mvc.perform(get(URL + "getAllRiverIdAndName").param("keyWord", "名录河"))
				.andExpect(jsonPath("$.data[0].rvCd").value("TID1"));
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"getAllLake|INSERT INTO lake (lk_cd, lk_nm, lk_adcd) VALUES ('TQ1', '查询名', '330101000000')",
			"getAllReach|INSERT INTO reach (reh_cd, reh_nm, reh_adcd) VALUES ('TQ1', '查询名', '330101000000')",
			"getAllRsvr|INSERT INTO reservoir (code, name) VALUES ('TQ1', '查询名')",
			"getAllPond|INSERT INTO pond (dam_cd, damnme, adcd) VALUES ('TQ1', '查询名', '330101000000')",
			"getChannelList|INSERT INTO channel (code, name, adcd) VALUES ('TQ1', '查询名', '330101000000')" })
	void listsPageTheTableByKeyWord(String route, String insert) throws Exception {
		jdbc.update(insert);
		// One seeded row per table matches the keyword, so count is 1 and the ten-row page holds
		// one.
		mvc.perform(get(URL + route).param("keyWord", "查询名").param("pageindex", "1").param("limit", "10"))
				.andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data.length()").value(1));
	}

	@Test
	void getBaseReachsListsTheAreasReaches() throws Exception {
		jdbc.update("INSERT INTO reach (reh_cd, reh_nm, reh_adcd) VALUES ('TBR1', '基础河段', '330101000000')");
		// TBR2's area starts 3401, outside the user's, so the unpaged list returns TBR1 alone.
		jdbc.update("INSERT INTO reach (reh_cd, reh_nm, reh_adcd) VALUES ('TBR2', '基础河段', '340101000000')");
		mvc.perform(get(URL + "getBaseReachs").param("keyWord", "基础河段"))
				.andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].rehCd").value("TBR1"));
	}
}
