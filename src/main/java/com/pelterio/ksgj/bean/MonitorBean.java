/*
 * Holds the camera list of one category: each entry has a title, a device serial and channel
 * number that together identify it, and a cover image address.
 */
package com.pelterio.ksgj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某个分类下的监控列表
 */
public class MonitorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Entries are Serializable, so one camera can be handed on by itself; the wrapper list class
     * is not.
     */
    public static class ListBean implements Serializable {
        /**
         * title : 监控名称
         * device_serial : 设备序列号
         * channel_no : 通道号
         * pic_url : 封面图片地址
         */
        private String title;
        private String device_serial;
        /**
         * channel_no is a string, so callers that need a number must parse it and handle a
         * non-numeric value.
         */
        private String channel_no;
        private String pic_url;

        public String getTitle() {
            return title;
        }

        public String getDevice_serial() {
            return device_serial;
        }

        public String getChannel_no() {
            return channel_no;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
