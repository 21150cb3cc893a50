/*
 * RoleService and RiverLakeService split ids on commas; roleId and userId name the owner of links.
 */
package com.syravan.utils;

import lombok.Data;

/**
 * 列表查询及批量操作的请求参数
 */
@Data
public class QueryUtil {
    private String keyWord;
    private Integer pageindex;
    private Integer limit;
    private String ids; // 逗号分隔
    private String roleId;
    private String userId;
}
