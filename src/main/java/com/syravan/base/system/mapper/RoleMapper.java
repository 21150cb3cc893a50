package com.syravan.base.system.mapper;

/**
 * Declares no methods, so it adds no mapper queries of its own.
 */
public interface RoleMapper {
}
