/*
 * Lombok data class that generates accessors from its fields; the five numeric fields are Double,
 * so unset values stay null.
 */
package com.syravan.base.basic.model;

import lombok.Data;

import java.util.Date;

@Data
public class QualityModel {
    private String stcd;
    private String stnm;
    private String sttp;
    private String stlc;
    private Date spt;
    private Double wt;
    private Double turb;
    private Double cond;
    private Double ph;
    private Double dox;


}
