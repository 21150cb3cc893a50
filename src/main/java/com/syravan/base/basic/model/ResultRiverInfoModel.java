/*
 * Holds one river-station reading (station identity, location, type, water level, flow and time)
 * as a plain mutable bean with accessors for every field.
 */
package com.syravan.base.basic.model;

import java.util.Date;

import lombok.Data;

/**
 * Lombok still adds equals, hashCode and toString over all nine fields, but skips any getter or
 * setter already written by hand, so the explicit ones below are what callers get.
 */
@Data
public class ResultRiverInfoModel {

    // 站编码
    private String stcd;
    // 站名
    private String stnm;
    // 河名
    private String rvnm;
    // 地址
    private String stlc;
    // 站类
    private String sttp;
    // 水位
    private String z;
    // 流量
    private String q;
    // 时间--日期类
    private Date tm;
    // 时间--字符串
    private String dateTm;

    public String getStcd() {
        return stcd;
    }

    public String getStnm() {
        return stnm;
    }

    public String getRvnm() {
        return rvnm;
    }

    public String getStlc() {
        return stlc;
    }

    public String getSttp() {
        return sttp;
    }

    /**
     * Water level and flow are kept as text, so nothing here checks or parses them as numbers.
     */
    public String getZ() {
        return z;
    }

    public String getQ() {
        return q;
    }

    public Date getTm() {
        return tm;
    }

    /**
     * The string time is stored apart from tm; setting either one leaves the other unchanged.
     */
    public String getDateTm() {
        return dateTm;
    }

    public void setStcd(String stcd) {
        this.stcd = stcd;
    }

    public void setStnm(String stnm) {
        this.stnm = stnm;
    }

    public void setRvnm(String rvnm) {
        this.rvnm = rvnm;
    }

    public void setStlc(String stlc) {
        this.stlc = stlc;
    }

    public void setSttp(String sttp) {
        this.sttp = sttp;
    }

    public void setZ(String z) {
        this.z = z;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setTm(Date tm) {
        this.tm = tm;
    }

    public void setDateTm(String dateTm) {
        this.dateTm = dateTm;
    }

}
