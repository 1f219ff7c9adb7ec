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
         */

        private String times;
        private String weight;
        private String pay;
        private String percentageWeight;
        private String percentagePower;

        public String getTimes() {
            return times;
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
