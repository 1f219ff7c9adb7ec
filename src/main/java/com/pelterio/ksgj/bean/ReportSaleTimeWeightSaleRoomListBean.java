package com.pelterio.ksgj.bean;

/**
 * 各时段销量与销售额（只在未使用的报表接口里作类型参数）
 */
public class ReportSaleTimeWeightSaleRoomListBean {
}
