/*
 * Declares no methods; it is only a named type in this mapper package.
 */
package com.syravan.base.basic.mapper;


public interface BusineMapper {

}
