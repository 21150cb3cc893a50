/*
 * Base user with id and name, extended by UserModel.
 */
package com.syravan.base.domain;

import lombok.Data;

@Data
public class SysUsers {
    private String userId;
    private String userName;
}
