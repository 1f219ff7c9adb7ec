/*
 * Models a message feed grouped by category: the outer list holds groups, and each group pairs a
 * label with its messages. Each message carries a numeric type next to string fields for times,
 * power, product, feed and sales. Nothing in the class ties any field to a particular type value,
 * so readers choose which fields to show.
 */
package com.pelterio.ksgj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表：按消息类型分组
 */
public class MessageBean {
    /**
     * There is only a getter, and nothing in this class assigns the list, so it stays null unless
     * filled reflectively; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * type : 分组名称（标签文字）
         * info : 该组的消息
         */
        private String type;
        private List<InfoBean> info;

        public String getType() {
            return type;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * Only single messages are Serializable; the group and outer classes are not, so Java
         * serialization works on one message at a time and not on a whole group.
         */
        public static class InfoBean implements Serializable {
            /**
             * type : 1 原因，2 每日信息，3 报警，4 状态切换
             */
            private String title;
            /**
             * type is a primitive int, unlike the string fields around it, so a missing value
             * reads as 0, which is none of the documented codes 1 to 4.
             */
            private int type;
            private String content;
            /**
             * push_time and the date fields stay raw strings; no parsing or format check happens
             * here.
             */
            private String push_time;
            private String state;
            private String start_date;
            private String end_date;
            private String power;
            private String day_product;
            private String feed;
            private String sales_volume;
            private String sales_amount;

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getPush_time() {
                return push_time;
            }

            public String getState() {
                return state;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getPower() {
                return power;
            }

            public String getDay_product() {
                return day_product;
            }

            public String getFeed() {
                return feed;
            }

            public String getSales_volume() {
                return sales_volume;
            }

            public String getSales_amount() {
                return sales_amount;
            }
        }
    }
}
