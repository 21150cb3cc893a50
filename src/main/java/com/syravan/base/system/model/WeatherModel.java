package com.syravan.base.system.model;

import com.syravan.base.imp.IsNeeded;
import lombok.Data;

import java.util.Date;

@Data
public class WeatherModel {

    @IsNeeded
    private Double ws; //风速m/s

    @IsNeeded
    private Double wd; //风向 角度

    @IsNeeded
    private Float wt; //温度 摄氏度

    @IsNeeded
    private Double ht; //浪高米

    @IsNeeded
    private Date ts; //时间戳

}
