/*
 * Drives the role endpoints under /system/role/ through MockMvc against the real database. Rows
 * are seeded with JdbcTemplate and read back to see what each call changed. Each test's
 * transaction is rolled back, so seeded ids like TR1 or TD1 don't carry over between tests. Most
 * assertions read $.data, which these endpoints fill with a number of affected rows.
 */
package com.syravan.base.system.controller;

import static com.syravan.TestFiles.upload;
import static com.syravan.TestFiles.xlsx;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RoleControllerTest {

	/**
	 * The trailing slash lets endpoint names be appended directly.
	 */
	private static final String URL = "/system/role/";

	@Autowired
	private MockMvc mvc;
	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Seeds a role directly, bypassing the controller; role_desc is fixed because the tests only
	 * look at id and name.
	 */
	private void role(String roleId, String roleName) {
		jdbc.update("INSERT INTO sys_role (role_id, role_name, role_desc) VALUES (?, ?, 'desc')", roleId, roleName);
	}

	/**
	 * Row order follows the SQL, so list comparisons over several rows need ORDER BY.
	 */
	private List<String> column(String sql) {
		return jdbc.queryForList(sql, String.class);
	}

	@Test
	void getAllRolePagesRolesByKeyWord() throws Exception {
		role("TR1", "测试角色一");
		role("TR2", "测试角色二");
		// Both seeded names contain the keyword, so count is 2 while limit 1 on page 1 returns one
		// row. This shows count is the total match count, not the page size.
		mvc.perform(get(URL + "getAllRole").param("keyWord", "测试角色").param("pageindex", "1").param("limit", "1"))
				.andExpect(jsonPath("$.count").value(2)).andExpect(jsonPath("$.data.length()").value(1));
	}

	@Test
	void importRoleFileStoresEachRowAndNothingWithoutFile() throws Exception {
		// Each spreadsheet row holds a role name followed by its description.
		byte[] file = xlsx(new Object[] { "导入角色A", "甲" }, new Object[] { "导入角色B", "乙" });
		mvc.perform(upload(URL + "importRoleFile", "roles.xlsx", file)).andExpect(jsonPath("$.data").value(2));
		assertEquals(Arrays.asList("甲", "乙"), column("SELECT role_desc FROM sys_role WHERE role_name LIKE '导入角色%' ORDER BY role_name"));

		int before = jdbc.queryForObject("SELECT COUNT(*) FROM sys_role", Integer.class);
		// A multipart post with no file part must answer 0 and leave the role count unchanged.
		mvc.perform(post(URL + "importRoleFile").contentType(MediaType.MULTIPART_FORM_DATA)).andExpect(jsonPath("$.data").value(0));
		assertEquals(before, jdbc.queryForObject("SELECT COUNT(*) FROM sys_role", Integer.class));
	}

	@Test
	void addRoleInsertsOrUpdatesTheNamedRoleOnly() throws Exception {
		// Without roleId the call creates a role, and exactly one row with that name must result.
		mvc.perform(post(URL + "addRole").param("roleName", "新增角色").param("type", "1")).andExpect(jsonPath("$.data").value(1));
		assertEquals(1, column("SELECT role_id FROM sys_role WHERE role_name = '新增角色'").size());

		role("TU1", "旧名");
		role("TU2", "旧名");
		// With roleId the call updates. TU2 shares the old name, and the check below shows only
		// the row with the given id is renamed.
		mvc.perform(post(URL + "addRole").param("roleId", "TU1").param("roleName", "新名").param("type", "2"))
				.andExpect(jsonPath("$.data").value(1));
		assertEquals(Arrays.asList("新名", "旧名"), column("SELECT role_name FROM sys_role WHERE role_id LIKE 'TU%' ORDER BY role_id"));
	}

	@Test
	void deleteRoleDeletesRolesAndTheirLinks() throws Exception {
		role("TD1", "a");
		role("TD2", "b");
		role("TD3", "c");
		// Links are seeded so that deleting TD1 and TD2 must also clear their sys_role_per and
		// sys_user_role rows, while TD3's links remain.
		jdbc.update("INSERT INTO sys_role_per (role_id, per_id) VALUES ('TD1', 'p1'), ('TD3', 'p1')");
		jdbc.update("INSERT INTO sys_user_role (user_id, role_id) VALUES ('TDU', 'TD2'), ('TDU', 'TD3')");
		// ids is comma-separated, and the answer counts the two deleted roles.
		mvc.perform(post(URL + "deleteRole").param("ids", "TD1,TD2")).andExpect(jsonPath("$.data").value(2));
		assertEquals(Arrays.asList("TD3"), column("SELECT role_id FROM sys_role WHERE role_id LIKE 'TD%'"));
		assertEquals(Arrays.asList("TD3"), column("SELECT role_id FROM sys_role_per WHERE per_id = 'p1'"));
		assertEquals(Arrays.asList("TD3"), column("SELECT role_id FROM sys_user_role WHERE user_id = 'TDU'"));
	}

	@Test
	void getAllRolesAnswersRolesAndTheUsersRoleIds() throws Exception {
		role("TA1", "a");
		role("TA2", "b");
		jdbc.update("INSERT INTO sys_user_role (user_id, role_id) VALUES ('TAU', 'TA2')");
		// roleIds is expected as the plain string TA2 for the one linked role. The roles list also
		// includes roles the user lacks, such as TA1.
		mvc.perform(get(URL + "getAllRoles").param("userId", "TAU"))
				.andExpect(jsonPath("$.data.roleIds").value("TA2"))
				.andExpect(jsonPath("$.data.roles[?(@.roleId == 'TA1')]").exists());
	}

	@Test
	void saveRolePersReplacesThePermissions() throws Exception {
		// TPX holds the same old permission to prove the replacement is scoped to the given
		// roleId.
		jdbc.update("INSERT INTO sys_role_per (role_id, per_id) VALUES ('TP', 'old'), ('TPX', 'old')");
		// Saving replaces rather than appends: "old" disappears, and the answer counts the 2
		// inserted links.
		mvc.perform(post(URL + "saveRolePers").param("roleId", "TP").param("ids", "p1,p2")).andExpect(jsonPath("$.data").value(2));
		assertEquals(Arrays.asList("p1", "p2"), column("SELECT per_id FROM sys_role_per WHERE role_id = 'TP' ORDER BY per_id"));
		assertEquals(Arrays.asList("old"), column("SELECT per_id FROM sys_role_per WHERE role_id = 'TPX'"));
	}

	@Test
	void saveUserRolesReplacesTheRoles() throws Exception {
		jdbc.update("INSERT INTO sys_user_role (user_id, role_id) VALUES ('TS', 'old')");
		// Same replace pattern for a user's roles: "old" is dropped, r1 is added, and the answer
		// is 1.
		mvc.perform(post(URL + "saveUserRoles").param("userId", "TS").param("ids", "r1")).andExpect(jsonPath("$.data").value(1));
		assertEquals(Arrays.asList("r1"), column("SELECT role_id FROM sys_user_role WHERE user_id = 'TS'"));
		// Omitting ids removes all of the user's roles and answers 0.
		mvc.perform(post(URL + "saveUserRoles").param("userId", "TS")).andExpect(jsonPath("$.data").value(0));
		assertEquals(0, column("SELECT role_id FROM sys_user_role WHERE user_id = 'TS'").size());
	}
}
