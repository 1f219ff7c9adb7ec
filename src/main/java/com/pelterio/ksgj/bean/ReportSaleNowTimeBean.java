/*
 * Holds two time values, newTime and proceedTime, as strings with plain accessors and no parsing
 * or checks.
 */
package com.pelterio.ksgj.bean;

public class ReportSaleNowTimeBean {
    private String newTime;
    private String proceedTime;

    public String getProceedTime() {
        return proceedTime;
    }

    public void setProceedTime(String proceedTime) {
        this.proceedTime = proceedTime;
    }

    public String getNewTime() {
        return newTime;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }
}
