package com.syravan.base.basic.model;

import com.syravan.base.imp.IsNeeded;
import lombok.Data;

import java.util.Date;

@Data
/**
 * 用来记录本地方已维护的河流
 */
public class RiverModel {

    @IsNeeded
    private String rvCd; // 河流代码
    @IsNeeded
    private String rvNm; // 河流名称
    @IsNeeded
    private String hnnm; // 水系名
    @IsNeeded
    private String bsnm; // 流域名
    @IsNeeded
    private String stbk; // 所属流域片
    @IsNeeded
    private Float rvLt;  // 河流长度（千米）
    @IsNeeded
    private Float draArea; // 集水面积（平方千米）
    @IsNeeded
    private String prvCd; // 具体所属省份代码
    @IsNeeded
    private String prvNm; // 具体所属省份名字
    @IsNeeded
    private String rvOn; // 河流入口
    @IsNeeded
    private Double rvOnLgtd; // 河流入口经度
    @IsNeeded
    private Double rvOnLttd; // 河流入口纬度
    @IsNeeded
    private String rvMh; // 河流终点
    @IsNeeded
    private Double rvMhLgtd;// 河流终点经度
    @IsNeeded
    private Double rvMhLttd; // 河流终点纬度
    @IsNeeded
    private String rvFlow; // 水流（南北 东西）
    @IsNeeded
    private String addvcd; // 所属行政区划代码
    @IsNeeded
    private String dt; // 河段
    @IsNeeded
    private String operUser; // 上一次得更新用户
    @IsNeeded
    private String prewAddes; // 前一个地址
    private Date crtTm; // 入库时间
    private Date updTm; // 更新时间
    private String geo; // 地理特征信息

}
