package com.syravan.base.basic.model;

import com.syravan.base.imp.IsNeeded;
import lombok.Data;

import java.util.Date;

/**
 * Lombok derives equals and hashCode from every field, so adding a field changes equality.
 */
@Data
public class PondModel {

    /**
     * Only damCd through width carry IsNeeded; later fields stay unmarked.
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
