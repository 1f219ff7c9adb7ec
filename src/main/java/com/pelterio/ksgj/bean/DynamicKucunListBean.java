/*
 * Dynamic stock response: one entry per storehouse, pairing its device and level with a list of
 * stock trend points.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 动态库存：每个料仓的设备与料位，以及库存走势（trend）
 */
public class DynamicKucunListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The storehouse part carries the device and material level of one bin.
         */
        private StorehouseBean storehouse;
        /**
         * Trend points for the same storehouse.
         */
        private List<StockBean> stock;

        public StorehouseBean getStorehouse() {
            return storehouse;
        }

        public List<StockBean> getStock() {
            return stock;
        }
    }

    public static class StorehouseBean {
        private String device;
        private String level;

        public String getDevice() {
            return device;
        }

        public String getLevel() {
            return level;
        }
    }

    /**
     * Has no accessors, so date and trend can only be read reflectively, for example by a JSON
     * library.
     */
    public static class StockBean {
        /**
         * date : 时间
         * trend : 库存
         */
        private String date;
        private String trend;
    }
}
