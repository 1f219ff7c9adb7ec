/*
 * Device types offered when picking a device, each with an id, a name and a local check flag.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 选择设备时的设备类型
 */
public class ReportDeviceTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String type_name;
        /**
         * check starts false and setCheck touches one entry, so if only one type may be checked
         * the picker must clear the others.
         */
        private boolean check;//本地选中状态

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
