/*
 * Plain row written by LogService.insertLog; every column, the creation date included, is held as
 * a String.
 */
package com.syravan.base.model;

import lombok.Data;

/**
 * 系统日志，对应表 sys_log
 */
@Data
public class LogModel {
    private String uuid;
    private String logLevel;
    private String logType;
    private String logClass;
    private String method;
    private String operContent;
    private String requestIp;
    private String createBy;
    private String createDate;
    private String logException;
    private String operationType;
}
