package com.pelterio.ksgj.bean;

/**
 * 销量占比列表
 */
public class ReportSaleXLPercentListBean {
}
