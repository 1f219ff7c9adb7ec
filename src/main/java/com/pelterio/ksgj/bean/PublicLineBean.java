/*
 * Keeps line-chart points untyped, so any element shape passes through unchanged.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 折线图数据，整体转成 json 交给网页
 */
public class PublicLineBean {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
