/*
 * Pages, imports, saves and deletes roles and rewrites role-permission and user-role links through
 * RoleMapper statements. Comma-separated ids pass through idList. Both link savers share
 * replaceLinks, which clears the owner's links before inserting the new set.
 */
package com.syravan.base.system.service;

import com.github.pagehelper.Page;
import com.syravan.base.imp.ImportUtil;
import com.syravan.base.service.BaseService;
import com.syravan.base.service.MtdNote;
import com.syravan.base.system.mapper.RoleMapper;
import com.syravan.base.system.model.RoleModel;
import com.syravan.utils.QueryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class RoleService extends BaseService {

	private static final String NAMESPACE = RoleMapper.class.getName() + ".";

	public Page<RoleModel> getListRoles(Map<String, Object> map) {
		return selectList(map, NAMESPACE + "selectRoles");
	}

	/**
	 * 有文件时逐行新增角色；否则 type 1 新增、2 修改 model；都没有时为 0
	 */
	@SneakyThrows
	@MtdNote("导入或保存角色")
	public int importFileRole(MultipartFile file, RoleModel model, int type) {
		List<RoleModel> roles = new ArrayList<>();
		// A file takes precedence: model and type are then ignored and every imported row is
		// inserted.
		if (file != null) {
			roles = ImportUtil.readXlsx(file.getInputStream(), RoleModel.class);
		} else if (model != null && type == 2) {
			// type 2 updates and returns at once; type 1 joins the insert loop below, sharing its
			// id handling.
			return sqlSession.update(NAMESPACE + "updateRole", model);
		} else if (model != null && type == 1) {
			roles.add(model);
		}
		int count = 0;
		for (RoleModel role : roles) {
			// Rows without an id get a random UUID with dashes removed, 32 hex characters.
			if (StringUtils.isBlank(role.getRoleId())) {
				role.setRoleId(UUID.randomUUID().toString().replace("-", ""));
			}
			count += sqlSession.insert(NAMESPACE + "insertRole", role);
		}
		return count;
	}

	/**
	 * 删除 ids 中的角色及其权限、用户关联
	 */
	@MtdNote("删除角色")
	public int deleteRole(QueryUtil model) {
		List<String> ids = idList(model.getIds());
		if (ids.isEmpty()) {
			return 0;
		}
		// Link rows are removed before the roles themselves; the result counts only deleted roles.
		sqlSession.delete(NAMESPACE + "deleteRolePers", ids);
		sqlSession.delete(NAMESPACE + "deleteRoleUsers", ids);
		return sqlSession.delete(NAMESPACE + "deleteRoles", ids);
	}

	/**
	 * 全部角色（roles）及该用户拥有的角色编号（roleIds）
	 */
	public Map<String, Object> getAllRoles(Map<String, Object> map, QueryUtil model) {
		// selectRoles runs here with an empty parameter map rather than the caller's; both lists
		// go into the caller's map, which is returned.
		map.put("roles", sqlSession.selectList(NAMESPACE + "selectRoles", new HashMap<>()));
		map.put("roleIds", sqlSession.selectList(NAMESPACE + "selectUserRoleIds", model.getUserId()));
		return map;
	}

	/**
	 * 角色的权限改为 ids
	 */
	@MtdNote("保存角色权限")
	public int saveRolePers(QueryUtil model) {
		return replaceLinks("RolePers", model.getRoleId(), model.getIds());
	}

	/**
	 * 用户的角色改为 ids
	 */
	@MtdNote("保存用户角色")
	public int saveUserRoles(QueryUtil model) {
		return replaceLinks("UserRoles", model.getUserId(), model.getIds());
	}

	private int replaceLinks(String table, String ownerId, String ids) {
		List<String> idList = idList(ids);
		Map<String, Object> params = new HashMap<>();
		params.put("ownerId", ownerId);
		params.put("ids", idList);
		// Statement ids come from table, e.g. UserRoles gives clearUserRoles and insertUserRoles;
		// the clear always runs, so empty ids remove all of the owner's links and return 0.
		sqlSession.delete(NAMESPACE + "clear" + table, params);
		return idList.isEmpty() ? 0 : sqlSession.insert(NAMESPACE + "insert" + table, params);
	}

	private static List<String> idList(String ids) {
		return StringUtils.isBlank(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
	}
}
