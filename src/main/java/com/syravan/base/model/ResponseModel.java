/*
 * Success sets msg to "success" and the payload, leaving code at the int default 0.
 */
package com.syravan.base.model;

import lombok.Data;

/**
 * 统一返回：{code, msg, data}
 */
@Data
public class ResponseModel {
    private int code;
    private String msg;
    private Object data;

    public static ResponseModel Success(Object data) {
        ResponseModel model = new ResponseModel();
        model.setMsg("success");
        model.setData(data);
        return model;
    }
}
