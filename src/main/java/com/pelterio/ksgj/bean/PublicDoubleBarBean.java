package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 双条形图数据：每行一个时间段的产量与电量，percentage* 为整数百分比
 */
public class PublicDoubleBarBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
