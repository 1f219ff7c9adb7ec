package com.pelterio.ksgj.bean;

/**
 * 客户存入排行（界面未读取其中内容）
 */
public class ReportSaleInoutSaveBean {
}
