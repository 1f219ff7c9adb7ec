/*
 * One page of sales records, each with stone, time, weight, plate and customer as strings.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 销售记录的一页
 */
public class ReportSalesRecordListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * stone : 石料
         * date : 销售时间
         * weight : 重量（吨）
         * car_number : 车牌，未知时为空
         * customer : 客户
         */
        private String stone;
        private String date;
        /**
         * Weight is a string in tonnes, so totals need parsing, e.g. "12.5" and "7.5" sum to 20.
         */
        private String weight;
        /**
         * car_number can be empty rather than null, so display checks must handle both.
         */
        private String car_number;
        private String customer;

        public String getStone() {
            return stone;
        }

        public String getDate() {
            return date;
        }

        public String getWeight() {
            return weight;
        }

        public String getCar_number() {
            return car_number;
        }

        public String getCustomer() {
            return customer;
        }
    }
}
