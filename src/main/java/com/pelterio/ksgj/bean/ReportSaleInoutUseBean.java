/*
 * One page of customer spending ranks, each with a rank, a customer and an amount.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 客户消费排行的一页
 */
public class ReportSaleInoutUseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * ranking : 名次
         * customer : 客户
         * pay : 消费金额（万）
         */
        private int ranking;
        private String customer;
        /**
         * pay is a string, so sorting or summing needs parsing; ranking is an int, so a missing
         * rank reads as 0.
         */
        private String pay;

        public int getRanking() {
            return ranking;
        }

        public String getCustomer() {
            return customer;
        }

        public String getPay() {
            return pay;
        }
    }
}
