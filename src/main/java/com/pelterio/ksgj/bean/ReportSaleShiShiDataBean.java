/*
 * Holds sales figures as six strings (volume, amount, total volume, count, average duration and
 * today's amount), with getters and setters that store and return values unchanged.
 */
package com.pelterio.ksgj.bean;

public class ReportSaleShiShiDataBean {
    /**
     * No field is numeric, so formatting and parsing stay with callers; an unset figure reads back
     * as null rather than zero.
     */
    private String salesVolume;//销量
    private String salesAmount;//销售额
    private String grossSales;//总销量
    private String numberOfTimes;//次数
    private String averageTime;//平均耗时
    /**
     * Mirrors ReportSaleNowDataBean field for field; only the meaning given for saleroom differs,
     * covering the day here.
     */
    private String saleroom;//今日销售额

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

    public String getNumberOfTimes() {
        return numberOfTimes;
    }

    public void setNumberOfTimes(String numberOfTimes) {
        this.numberOfTimes = numberOfTimes;
    }

    public String getGrossSales() {
        return grossSales;
    }

    public void setGrossSales(String grossSales) {
        this.grossSales = grossSales;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }
}
