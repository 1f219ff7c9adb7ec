/*
 * One row type serves several bar-chart sources. Each source fills only its own pair of fields,
 * such as date with data, or stone with weight, and leaves the rest null. Callers use the getters
 * that match the source. The setters on date, data, percentagePower and stone_price let a caller
 * build or adjust rows itself.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 横向柱状图数据，不同接口用不同字段名（date/data、percentagePower/percentage、stone_price/content）
 */
public class PublicHorizontalBarBean {

    /**
     * A null list means nothing was filled, so check it before drawing.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * stone : 料类
         * weight : 销量
         * weight_ratio : 销量占比（整数）
         * team : 班组
         */

        private String date;
        private String data;
        private String percentagePower;
        /**
         * percentage has only a getter, unlike percentagePower, so only rows from a source that
         * supplies it carry a value.
         */
        private String percentage;
        private String stone_price;
        private String content;
        private String stone;
        private String weight;
        /**
         * This is a whole-number string, e.g. "40" for forty percent, not "0.4".
         */
        private String weight_ratio;
        private String team;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getPercentagePower() {
            return percentagePower;
        }

        public void setPercentagePower(String percentagePower) {
            this.percentagePower = percentagePower;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getStone_price() {
            return stone_price;
        }

        public void setStone_price(String stone_price) {
            this.stone_price = stone_price;
        }

        public String getContent() {
            return content;
        }

        public String getStone() {
            return stone;
        }

        public String getWeight() {
            return weight;
        }

        public String getWeight_ratio() {
            return weight_ratio;
        }

        public String getTeam() {
            return team;
        }
    }
}
