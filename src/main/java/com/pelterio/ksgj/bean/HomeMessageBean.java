/*
 * Rolling home-page system messages, each with a title and push time.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 首页滚动的系统消息
 */
public class HomeMessageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * title : 消息标题
         * time : 推送时间
         */

        private String title;
        /**
         * Push time string as sent by the server.
         */
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
