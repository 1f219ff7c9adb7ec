/*
 * List<Object> keeps entries untyped, so whatever shape each element has passes through unchanged.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 能耗分布饼图数据，整体转成 json 交给网页
 */
public class PowerDistributionBean {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
