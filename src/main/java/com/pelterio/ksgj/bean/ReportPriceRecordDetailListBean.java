/*
 * Wraps a list of price-record entries, each with a date string, a timeBefore string, a stone
 * label and a double price; the outer class just stores and returns that list reference.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class ReportPriceRecordDetailListBean {
    /**
     * Null until setList runs, so callers iterating getList must handle null; the returned list is
     * the stored object itself.
     */
    private List<ReportPriceRecordDetailBean> list;

    public List<ReportPriceRecordDetailBean> getList() {
        return list;
    }

    public void setList(List<ReportPriceRecordDetailBean> list) {
        this.list = list;
    }

    public static class ReportPriceRecordDetailBean{
        private String date;
        private String stone;
        /**
         * The only numeric field in an entry, 0.0 when never set; the date and timeBefore values
         * stay as unparsed strings.
         */
        private double stone_price;
        private String timeBefore;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTimeBefore() {
            return timeBefore;
        }

        public void setTimeBefore(String timeBefore) {
            this.timeBefore = timeBefore;
        }

        public double getStone_price() {
            return stone_price;
        }

        public void setStone_price(double stone_price) {
            this.stone_price = stone_price;
        }

        public String getStone() {
            return stone;
        }

        public void setStone(String stone) {
            this.stone = stone;
        }

    }
}
