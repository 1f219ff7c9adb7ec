/*
 * Holds a sales summary: the total sales amount, the name of the top client and the name of the
 * top sand or stone kind, all as text.
 */
package com.pelterio.ksgj.bean;

public class HomeSaleGeneralBean {

    /**
     * maxClientName : 最大客户
     * saleroom : 销售额
     * maxKindName : 最大砂石名称
     */

    private String maxClientName;
    /**
     * The amount is text, so convert it before any arithmetic or numeric sort.
     */
    private String saleroom;
    private String maxKindName;

    public String getSaleroom() {
        return saleroom;
    }

    public void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public String getMaxClientName() {
        return maxClientName;
    }

    public void setMaxClientName(String maxClientName) {
        this.maxClientName = maxClientName;
    }

    public String getMaxKindName() {
        return maxKindName;
    }

    public void setMaxKindName(String maxKindName) {
        this.maxKindName = maxKindName;
    }
}
