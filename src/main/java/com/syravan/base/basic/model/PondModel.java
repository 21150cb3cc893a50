/*
 * A pond record as a Lombok data class, so getters, setters, equals, hashCode and toString come
 * from its fields.
 */
package com.syravan.base.basic.model;

import com.syravan.base.imp.IsNeeded;
import lombok.Data;

import java.util.Date;

@Data
public class PondModel {

    /**
     * The ten fields through width carry the IsNeeded marker; the fields from mt onward do not.
     */
    @IsNeeded
    private String damCd;
    @IsNeeded
    private String damnme;
    @IsNeeded
    private String wscd;
    @IsNeeded
    private String adcd;
    @IsNeeded
    private String adnm;
    @IsNeeded
    private String lgtd;
    @IsNeeded
    private String lttd;
    @IsNeeded
    private Double xhst;
    @IsNeeded
    private Double height;
    @IsNeeded
    private Double width;
    private String mt;
    private String signer;
    private String audid;
    private String status;
    private String nt;
    private Date ts;


    private String picid;
}
