/*
 * Declares an interface with no methods, adding no operations itself.
 */
package com.syravan.base.system.mapper;

public interface SysUserMapper {

}
