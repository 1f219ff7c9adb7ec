/*
 * Current price per stone: each row names a stone and nests an info object holding its price
 * string. info is never set here, so check it for null before reading stone_price.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 各石料的当前价格
 */
public class ReportPriceRecordChangeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String stone;
        private InfoBean info;

        public String getStone() {
            return stone;
        }

        public InfoBean getInfo() {
            return info;
        }
    }

    public static class InfoBean {
        private String stone_price;

        public String getStone_price() {
            return stone_price;
        }
    }
}
