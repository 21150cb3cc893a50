/*
 * Session user: SysUsers plus area and basin; equals and hashCode also compare the inherited
 * userId and userName.
 */
package com.syravan.base.model;

import com.syravan.base.domain.SysUsers;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录用户，保存在会话属性 user 中
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserModel extends SysUsers {
    private String userAddvcd; // 所属行政区划代码
    private String gmCode; // 所属流域机构
}
