package com.syravan.base.basic.model;

import lombok.Data;

/**
 * 渠道
 */
@Data
public class ChannelModel {
    private String code; // 渠道编码
    private String name; // 渠道名称
    private String adcd; // 所属行政区划代码
}
