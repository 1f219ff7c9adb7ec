/*
 * Energy use per device for a chosen period, one row per device name.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 每台设备在所选时段的能耗
 */
public class DeviceDetailPowerBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String device_name;
        /**
         * Kept as a string; parse it before summing or charting.
         */
        private String value;

        public String getDevice_name() {
            return device_name;
        }

        public String getValue() {
            return value;
        }
    }
}
