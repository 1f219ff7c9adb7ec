/*
 * Factory-site list: each row has id, name, address, image and a local check flag.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 厂区列表
 */
public class FactoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id : 厂区 id
         * name : 厂区名称
         * address : 厂区地址
         * factory_img : 厂区图片
         * check : 本地标记，是否为当前厂区
         */
        private String id;
        private String name;
        private String address;
        private String factory_img;
        /**
         * Set locally through setCheck, not expected from the server. It is false unless the JSON
         * or a caller sets it.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getFactory_img() {
            return factory_img;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The only setter, so this flag is the only field callers change after loading.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
