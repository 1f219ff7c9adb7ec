/*
 * Quick time presets, each a label with start and end strings.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 快捷时间选项：名称与起止时间
 */
public class TimeQuickChooseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String date;
        /**
         * Start and end are passed on as given; nothing here checks that start comes before end.
         */
        private String startTime;
        private String endTime;

        public String getDate() {
            return date;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
