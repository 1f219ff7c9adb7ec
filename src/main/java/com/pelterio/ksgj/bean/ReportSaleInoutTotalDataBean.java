/*
 * Read-only sales totals kept as strings, with an optional start and end date.
 */
package com.pelterio.ksgj.bean;

/**
 * 销售营收合计：消费与存入（万），不限时段时带回记录的起止日期
 */
public class ReportSaleInoutTotalDataBean {
    private String pay;
    private String deposit;
    /**
     * searchTime and endTime form the period's start and end, and they may be null when the query
     * had its own range.
     */
    private String searchTime;
    private String endTime;

    public String getPay() {
        return pay;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
