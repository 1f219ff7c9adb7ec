/*
 * Wraps a list of entries that give, per stone label, a percentage string and an integer pay
 * amount; the outer class only stores and returns the list.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class ReportSaleXSEPercentListBean {
    private List<ReportSaleXSEPercentBean> list;

    public List<ReportSaleXSEPercentBean> getList() {
        return list;
    }

    public void setList(List<ReportSaleXSEPercentBean> list) {
        this.list = list;
    }

    public static class ReportSaleXSEPercentBean{
        /**
         * Kept as a string while pay is numeric, so callers must parse it before computing with
         * it.
         */
        private String percentage;
        /**
         * Declared int here, unlike the double pay in ReportEveryPrdSalesBean, so it holds whole
         * amounts only and defaults to 0.
         */
        private int pay;
        private String stone;

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        public String getStone() {
            return stone;
        }

        public void setStone(String stone) {
            this.stone = stone;
        }
    }

}
