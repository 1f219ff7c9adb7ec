/*
 * Device categories for run records, each with a server id and name plus a local select flag that
 * starts false; setSelect changes one entry only, so a single-choice list must clear the others
 * itself.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 设备类型列表（设备运行记录的分类）
 */
public class ReportDeviceListBean {
    private List<ReportDeviceBean> list;

    public List<ReportDeviceBean> getList() {
        return list;
    }

    public static class ReportDeviceBean {
        private String id;
        private String type_name;
        private boolean select;//本地选中状态

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
