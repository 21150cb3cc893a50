package com.syravan.base.basic.model;

import lombok.Data;

import java.util.Date;

@Data
/**
 * 流域机构维护需要发布的 中台 数据
 */
public class StraRiverModel {
  private String uuid; // uuid
  private Date creatTm; // 创建时间
  private String rvCd; // 河流代码
  private String rvNm; // 河流名称
  private String straFileTitle;// 文件标题
  private String straFileContent; // 文件内容
  private int type; // 类型
  private int downloadNum; // 下载完成个数
  private int checkNum; // 校验完成个数
  private String typeNm; // 类型名称
  private String gmName; //所属的流域机构



}
