/*
 * Wraps a list of per-product sales entries, each holding a numeric pay amount plus weight and
 * stone as text; the outer class only stores and returns the list.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class ReportEveryPrdSalesListBean {
    /**
     * Null until setList is called; getList hands back this same list, so changes made through it
     * show up in this bean.
     */
    private List<ReportEveryPrdSalesBean> list;

    public List<ReportEveryPrdSalesBean> getList() {
        return list;
    }

    public void setList(List<ReportEveryPrdSalesBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; pay defaults to
     * 0.0 while weight and stone default to null.
     */
    public static class ReportEveryPrdSalesBean{
        private double pay;
        private String weight;
        private String stone;

        public double getPay() {
            return pay;
        }

        public void setPay(double pay) {
            this.pay = pay;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getStone() {
            return stone;
        }

        public void setStone(String stone) {
            this.stone = stone;
        }


    }

}
