/*
 * Production totals for the selected day and the two days before it.
 */
package com.pelterio.ksgj.bean;

/**
 * 首页产量：所选日、前一天、前两天
 */
public class HomeProductBean {

    /**
     * today : 所选日产量
     * yesterday : 前一天产量
     * before : 前两天产量
     */

    private String today;
    /**
     * Kept as strings and shown as sent.
     */
    private String yesterday;
    private String before;

    public String getToday() {
        return today;
    }

    public String getYesterday() {
        return yesterday;
    }

    public String getBefore() {
        return before;
    }
}
