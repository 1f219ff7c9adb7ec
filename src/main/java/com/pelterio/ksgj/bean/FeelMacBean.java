/*
 * Sensor list: each row has a name, contact phone and per-source info. Rows implement
 * MultiItemEntity, so a multi-type list adapter picks each row's layout from getItemType.
 */
package com.pelterio.ksgj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 传感器列表：名称、联系电话与各数据来源
 */
public class FeelMacBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * getItemType chooses the row layout in BaseQuickAdapter's multi-item mode.
     */
    public static class ListBean implements MultiItemEntity {
        private String name;
        private String phone;
        private List<InfoBean> info;
        /**
         * Set through setItemType by callers, not by the server; 0 and 1 select different layouts.
         */
        private int itemType;//0 未安装 1 已安装

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public static class InfoBean {
            private String source;
            /**
             * Compared as a string, so "1" and 1 are not the same value.
             */
            private String state;//"1" 已安装
            /**
             * Upper-case name so it maps to the matching JSON key.
             */
            private String FUNCTION;

            public String getSource() {
                return source;
            }

            public String getState() {
                return state;
            }

            public String getFUNCTION() {
                return FUNCTION;
            }
        }
    }
}
