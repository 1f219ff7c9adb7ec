/*
 * Maintenance records kept as strings: device, end time and person.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 保养记录：设备、保养时间、保养人
 */
public class UpKeepBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String device;
        /**
         * ending_time is a string with no parse or format check.
         */
        private String ending_time;
        private String person;

        public String getDevice() {
            return device;
        }

        public String getEnding_time() {
            return ending_time;
        }

        public String getPerson() {
            return person;
        }
    }
}
