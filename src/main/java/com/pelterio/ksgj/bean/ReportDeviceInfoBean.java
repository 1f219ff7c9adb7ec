/*
 * Holds three time strings for a period and a list of downtime entries, all kept as strings and
 * shown as received.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 时间段内设备的开机、关机时间（无记录时为"暂无数据"），运行时长和停机记录
 */
public class ReportDeviceInfoBean {
    /**
     * These strings can hold a no-data message instead of a time, so check them before parsing as
     * dates.
     */
    private String times;
    private String timef;
    private String timer;
    private List<InfoBean> info;

    public String getTimes() {
        return times;
    }

    public String getTimef() {
        return timef;
    }

    public String getTimer() {
        return timer;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * 一次停机：设备、停机时间、停机时长
     */
    public static class InfoBean {
        private String device;
        private String dtimes;
        /**
         * hour is a string, so totaling downtime means parsing each entry and handling non-numeric
         * values.
         */
        private String hour;

        public String getDevice() {
            return device;
        }

        public String getDtimes() {
            return dtimes;
        }

        public String getHour() {
            return hour;
        }
    }
}
