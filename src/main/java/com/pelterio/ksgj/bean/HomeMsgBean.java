/*
 * Holder for locally built home-page messages.
 */
package com.pelterio.ksgj.bean;

/**
 * 首页消息（本地假数据用）
 */
public class HomeMsgBean {

    public static class DataBean {
        /**
         * Only setters exist, so values are written locally and read only through reflection.
         */
        private String title;
        private String push_time;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
        }
    }
}
