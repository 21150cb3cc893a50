/*
 * Holds one reach record as a mutable Lombok @Data bean, which generates the getters, setters,
 * equals, hashCode and toString; every field carries @IsNeeded.
 */
package com.syravan.base.basic.model;

import com.syravan.base.imp.IsNeeded;
import lombok.Data;

import java.util.Date;

@Data
public class ReachModel {
    @IsNeeded
    private String rehCd;
    @IsNeeded
    private String rehNm; //河道名称
    @IsNeeded
    private String rehTp; //河道类型
    @IsNeeded
    private String rehAdcd; //行政区划代码
    @IsNeeded
    private String rehDt; //河道级别
    @IsNeeded
    private String rvcd; //所属河流代码
    @IsNeeded
    private String rvNm; //所属河流名称
    /**
     * Area and length are boxed Float, so an unset value stays null rather than defaulting to
     * zero.
     */
    @IsNeeded
    private Float rehArea; //流域面积
    @IsNeeded
    private Float rehLt; //河道长度
    @IsNeeded
    private String rehLevel;//河道等级
    @IsNeeded
    private String rehHasBoundary;//是否有界
    @IsNeeded
    private String rehOn;//起点名称
    /**
     * Start and mouth coordinates are boxed Double and can likewise be null.
     */
    @IsNeeded
    private Double rehOnLttd;//起点纬度
    @IsNeeded
    private Double rehOnLgtd;//起点经度
    @IsNeeded
    private String rehMh;//河口名称
    @IsNeeded
    private Double rehMhLttd;//河口纬度
    @IsNeeded
    private Double rehMhLgtd;//河口经度
    @IsNeeded
    private String rehFlow;//河流走向
    @IsNeeded
    private Date rehEffDate;//生效年月
    @IsNeeded
    private String rehVermark;//版本
}
