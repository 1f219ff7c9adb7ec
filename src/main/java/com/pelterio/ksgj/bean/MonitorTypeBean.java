/*
 * Lists monitor categories, each with a server id and name plus a local select flag that the UI
 * toggles.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 监控分类列表
 */
public class MonitorTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id : 分类 id
         * cate_name : 分类名称
         * select : 本地标记，是否为选中的分类
         */
        private String id;
        private String cate_name;
        /**
         * select starts false and setSelect changes only this entry, so keeping exactly one
         * category selected is up to the caller.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
