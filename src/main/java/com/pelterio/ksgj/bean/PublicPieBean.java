/*
 * Pie rows with a share, an amount and a stone name; the row class has no getters, so its fields
 * are read only through reflection, as a JSON serializer does.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 饼状图数据（销量占比），整表交给网页图表
 */
public class PublicPieBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * percentage : 占比
         * weight : 销量
         * stone : 石料名称
         */
        private String percentage;
        private String weight;
        private String stone;
    }
}
