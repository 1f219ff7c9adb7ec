/*
 * Holds a list of pie chart slices, each with a percentage label, an amount and a stone name as
 * text. The list is null until set.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class PublicPieBean2 {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * percentage : 0%
         * pay : 0.00
         * stone : 砂石名称1
         */

        private String percentage;
        private String pay;
        private String stone;

        /**
         * Returns the label with its percent sign, such as "25%".
         * Double.parseDouble("25%".replace("%", "")) gives 25.0.
         */
        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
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
