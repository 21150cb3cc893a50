package com.syravan.base.system.mapper;

/**
 * Declares no methods, so nothing can be called through this type.
 */
public interface SysUserMapper {

}
