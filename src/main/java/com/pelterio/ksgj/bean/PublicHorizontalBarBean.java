package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 单条形图数据：名称（date 或 data）、整数百分比（percentagePower 或 percentage）、显示值（stone_price 或 content）
 */
public class PublicHorizontalBarBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String date;
        private String data;
        private String percentagePower;
        private String percentage;
        private String stone_price;
        private String content;
        private String team;
        private String stone;
        private String weight;
        private String weight_ratio;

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

        public String getTeam() {
            return team;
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
    }
}
