/*
 * Carries rows for a two-sided horizontal bar chart: each row has a label, two values and their
 * percentages. All numbers are strings, so callers parse them. The setters let a caller overwrite
 * times and the two percentages after the row is filled, for example with shares it computed
 * itself.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 双横向柱状图数据
 */
public class PublicDoubleBarBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * times : 时段
         * weight : 产量
         * pay : 电量 / 销售额
         * percentageWeight : 产量占比（整数）
         * percentagePower : 电量占比（整数）
         * stone : 石料（按石料分时）
         * weight_ratio, pay_ratio : 销量、销售额占比（按时段为整数百分比，按石料为小数）
         */

        private String times;
        /**
         * weight and pay are read-only strings, so computing shares means parsing them, e.g.
         * weights "30" and "70" give 30 and 70 percent of a total of 100.
         */
        private String weight;
        private String pay;
        private String percentageWeight;
        private String percentagePower;
        private String stone;
        /**
         * These ratios use two scales, so 25 percent arrives as "25" in time rows but as "0.25" in
         * stone rows; callers must know which source filled the row.
         */
        private String weight_ratio;
        private String pay_ratio;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getStone() {
            return stone;
        }

        public String getWeight_ratio() {
            return weight_ratio;
        }

        public String getPay_ratio() {
            return pay_ratio;
        }

        public void setPercentageWeight(String percentageWeight) {
            this.percentageWeight = percentageWeight;
        }

        public void setPercentagePower(String percentagePower) {
            this.percentagePower = percentagePower;
        }

        public String getWeight() {
            return weight;
        }

        public String getPay() {
            return pay;
        }

        public String getPercentageWeight() {
            return percentageWeight;
        }

        public String getPercentagePower() {
            return percentagePower;
        }
    }
}
