/*
 * Holds sale amounts for three consecutive days, each kept as text.
 */
package com.pelterio.ksgj.bean;

public class HomeSaleBean {

    /**
     * yesterDayDate : 昨天金额
     * sameDayDate : 今天金额
     * theDayBeforeDate : 前天金额
     */

    private String yesterDayDate;
    /**
     * Amounts stay strings. Parse them with new BigDecimal("12.50") before adding, so the decimals
     * stay exact.
     */
    private String sameDayDate;
    private String theDayBeforeDate;

    public String getYesterDayDate() {
        return yesterDayDate;
    }

    public void setYesterDayDate(String yesterDayDate) {
        this.yesterDayDate = yesterDayDate;
    }

    public String getSameDayDate() {
        return sameDayDate;
    }

    public void setSameDayDate(String sameDayDate) {
        this.sameDayDate = sameDayDate;
    }

    public String getTheDayBeforeDate() {
        return theDayBeforeDate;
    }

    public void setTheDayBeforeDate(String theDayBeforeDate) {
        this.theDayBeforeDate = theDayBeforeDate;
    }
}
