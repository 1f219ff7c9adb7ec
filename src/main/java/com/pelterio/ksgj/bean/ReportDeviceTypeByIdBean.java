/*
 * Devices of one type, each with an id, a name and a check flag.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 某一类型下的设备
 */
public class ReportDeviceTypeByIdBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String device;
        /**
         * The constructor leaves check false and there is no setter, so an entry built in code,
         * such as the all-devices item, starts unchecked.
         */
        private boolean check;

        //"全部"一项由选择页自己加在最前
        public ListBean(String id, String device) {
            this.id = id;
            this.device = device;
        }

        public String getId() {
            return id;
        }

        public String getDevice() {
            return device;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
