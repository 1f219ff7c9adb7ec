/*
 * Holds daily report figures as six strings (sales, amount, volume, count, average duration, sale
 * amount), each reached through a matching getter and setter with no conversion or validation.
 */
package com.pelterio.ksgj.bean;

public class ReportSalesBaoBiaoDataBean {
    /**
     * Each field is null until set, and because none is numeric, a missing figure shows as null
     * rather than 0.
     */
    private String salesDay;//销量
    private String salesAmountDay;//销售额
    private String salesVolumeDay;//总销量
    private String numberDay;//次数
    private String averageTimeDay;//平均耗时
    /**
     * The field comments here match those in ReportSaleNowDataBean, while the names carry a Day
     * suffix.
     */
    private String saleroomDay;//本次销售额

    public String getSalesVolumeDay() {
        return salesVolumeDay;
    }

    public void setSalesVolumeDay(String salesVolumeDay) {
        this.salesVolumeDay = salesVolumeDay;
    }

    public String getSalesDay() {
        return salesDay;
    }

    public void setSalesDay(String salesDay) {
        this.salesDay = salesDay;
    }

    public String getNumberDay() {
        return numberDay;
    }

    public void setNumberDay(String numberDay) {
        this.numberDay = numberDay;
    }

    public String getAverageTimeDay() {
        return averageTimeDay;
    }

    public void setAverageTimeDay(String averageTimeDay) {
        this.averageTimeDay = averageTimeDay;
    }

    public String getSalesAmountDay() {
        return salesAmountDay;
    }

    public void setSalesAmountDay(String salesAmountDay) {
        this.salesAmountDay = salesAmountDay;
    }

    public String getSaleroomDay() {
        return saleroomDay;
    }

    public void setSaleroomDay(String saleroomDay) {
        this.saleroomDay = saleroomDay;
    }
}
