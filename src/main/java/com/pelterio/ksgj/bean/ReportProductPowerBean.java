/*
 * Reuses the double-bar row type, so hourly rows share its fields and its percentage setters.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 产量与电量（按小时），列表原样交给图表页
 */
public class ReportProductPowerBean {

    private List<PublicDoubleBarBean.ListBean> list;

    public List<PublicDoubleBarBean.ListBean> getList() {
        return list;
    }
}
