/*
 * Stores newTime and proceedTime as unparsed strings; both start null and each setter simply
 * replaces the stored value.
 */
package com.pelterio.ksgj.bean;

public class ReportSaleShiShiTimeBean {
    private String newTime;
    private String proceedTime;

    public String getNewTime() {
        return newTime;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public String getProceedTime() {
        return proceedTime;
    }

    public void setProceedTime(String proceedTime) {
        this.proceedTime = proceedTime;
    }
}
