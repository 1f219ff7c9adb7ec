/*
 * Price history per stone, where each stone holds a list of dated price points. InfoBean has no
 * getters and a double price, so a missing price reads as 0.0 and the points are read only through
 * reflection.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 各石料在时间段内的价格走势：info 为价格点，交给折线图网页
 */
public class ReportPriceRecordChangeListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String stone;
        private List<InfoBean> info;

        public String getStone() {
            return stone;
        }

        public List<InfoBean> getInfo() {
            return info;
        }
    }

    public static class InfoBean {
        /**
         * date : 时间
         * stone_price : 价格（元/吨）
         */
        private String date;
        private double stone_price;
    }
}
