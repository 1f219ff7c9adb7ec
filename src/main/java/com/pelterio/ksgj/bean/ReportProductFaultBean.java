/*
 * Fault records for a period, each with a device name, a time and a current value, all as strings.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 时间段内的设备故障记录
 */
public class ReportProductFaultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一次故障：设备、时间、电流
     */
    public static class ListBean {
        private String deviceName;
        private String time;
        /**
         * current stays a string, so parse it before any numeric comparison.
         */
        private String current;

        public String getDeviceName() {
            return deviceName;
        }

        public String getTime() {
            return time;
        }

        public String getCurrent() {
            return current;
        }
    }
}
