/*
 * Imports fill only the two annotated fields, so roleId stays null until RoleService generates
 * one.
 */
package com.syravan.base.system.model;

import com.syravan.base.imp.IsNeeded;
import lombok.Data;

/**
 * 角色；导入文件的列依次为角色名称、角色描述
 */
@Data
public class RoleModel {
    private String roleId; // 角色编号
    @IsNeeded
    private String roleName; // 角色名称
    @IsNeeded
    private String roleDesc; // 角色描述
}
