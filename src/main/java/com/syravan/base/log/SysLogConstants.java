/*
 * Shared string values for the level and type fields of LogModel entries written by LogUtil and
 * SysLogAdvice. The two type values label user-operation entries and system-error entries.
 */
package com.syravan.base.log;

public class SysLogConstants {
    /**
     * 严重程度 - 调试级别
     */
    public final static String logLevel_DEBUG = "DEBUG";
    /**
     * 严重程度 - 一般信息的级别
     */
    public final static String logLevel_INFO  = "INFO";

    /**
     * 严重程度 - 一般错误的级别
     */
    public final static String logLevel_ERROR = "ERROR";

    /**
     * 严重程度 - 警告的级别
     */
    public final static String logLevel_WARN  = "WARN";
    
    /**
     * 严重程度 - 错误和故障毁坏的级别，即灾难性的错误
     */
    public final static String logLevel_FATAL = "FATAL";

    public final static String addType_user = "人工日志";
    public final static String addType_sys = "系统日志";
}
