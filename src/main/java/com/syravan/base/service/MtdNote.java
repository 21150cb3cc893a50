/*
 * Runtime retention lets the value be read reflectively; logged operation content begins with it.
 */
package com.syravan.base.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法说明，写入操作日志的内容
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MtdNote {
	String value();
}
