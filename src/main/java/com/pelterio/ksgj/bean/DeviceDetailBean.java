/*
 * Device details for a chosen period: run time, downtime and event count, all kept as strings.
 */
package com.pelterio.ksgj.bean;

/**
 * 设备详情：所选时段的运行时长、停机时长（小时）与事件次数
 */
public class DeviceDetailBean {
    private String time;
    private String times;
    /**
     * Strings, so they must be parsed before any arithmetic.
     */
    private String count;

    public String getTime() {
        return time;
    }

    public String getTimes() {
        return times;
    }

    public String getCount() {
        return count;
    }
}
