/*
 * Lists each device's current and run state within one type; entries are Serializable, so one
 * device's record can be passed on by itself.
 */
package com.pelterio.ksgj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某一类型下各设备的运行记录：电流与运行状态
 */
public class ReportDeviceRunListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String device;
        /**
         * current is a string, so parse it before comparing magnitudes.
         */
        private String current;
        /**
         * A primitive boolean, so a missing value reads as false, the same as stopped.
         */
        private boolean status;//true 运行 false 停止
        private String variable;

        public String getId() {
            return id;
        }

        public String getDevice() {
            return device;
        }

        public String getCurrent() {
            return current;
        }

        public boolean isStatus() {
            return status;
        }

        public String getVariable() {
            return variable;
        }
    }
}
