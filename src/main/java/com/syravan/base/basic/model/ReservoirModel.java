/*
 * Holds a reservoir record as a Lombok @Data bean; all twelve fields are Strings, and none carries
 * @IsNeeded.
 */
package com.syravan.base.basic.model;

import lombok.Data;

@Data
public class ReservoirModel {
    private String code;
    private String name;
    private String type;
    private String village;
    private String tegr;
    private String endGrad;
    private String watShedArea;
    private String vol;
    private String watLev;
    private String benResCap;
    private String deadCap;
    private String elev;
}
