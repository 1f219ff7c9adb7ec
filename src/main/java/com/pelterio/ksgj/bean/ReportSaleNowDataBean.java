/*
 * Holds a snapshot of sales figures (volume, amount, total volume, count, average duration and the
 * current sale's amount), all as strings set and read through plain accessors.
 */
package com.pelterio.ksgj.bean;

public class ReportSaleNowDataBean {
    /**
     * Every figure is a string, so values reach the caller exactly as set and need parsing before
     * any calculation; unset fields stay null.
     */
    private String salesVolume;//销量
    private String salesAmount;//销售额
    private String grossSales;//总销量
    private String numberOfTimes;//次数
    private String averageTime;//平均耗时
    /**
     * Same field set as ReportSaleShiShiDataBean, but the comment here gives this as the current
     * sale's amount rather than today's.
     */
    private String saleroom;//本次销售额

    public String getSaleroom() {
        return saleroom;
    }

    public void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getGrossSales() {
        return grossSales;
    }

    public void setGrossSales(String grossSales) {
        this.grossSales = grossSales;
    }

    public String getNumberOfTimes() {
        return numberOfTimes;
    }

    public void setNumberOfTimes(String numberOfTimes) {
        this.numberOfTimes = numberOfTimes;
    }
}
