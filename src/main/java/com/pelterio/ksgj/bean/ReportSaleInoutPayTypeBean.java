/*
 * Payment-type slices with a share, an amount and a type; the row has no getters, so its fields
 * are read only through reflection, as a serializer does.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 支付方式饼状图数据，整表交给网页图表
 */
public class ReportSaleInoutPayTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * percentage : 占比
         * pay : 金额
         * type : 支付方式
         */
        private String percentage;
        private String pay;
        private String type;
    }
}
