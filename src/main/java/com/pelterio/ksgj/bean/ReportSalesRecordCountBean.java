/*
 * Describes one sales record (product name, time, vehicle plate, payer and a quantity) and
 * implements Serializable.
 */
package com.pelterio.ksgj.bean;

import java.io.Serializable;

public class ReportSalesRecordCountBean implements Serializable {
    private String productName;//商品名称
    /**
     * Time stays a string, so ordering or comparing records by time needs parsing first.
     */
    private String time;//采购时间
    /**
     * The only numeric field; as an int it defaults to 0 when unset, so a zero quantity and a
     * missing one look the same.
     */
    private int coutTun;//数量
    private String carNum;//车牌号
    private String whoPay;//谁支付钱的

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCoutTun() {
        return coutTun;
    }

    public void setCoutTun(int coutTun) {
        this.coutTun = coutTun;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getWhoPay() {
        return whoPay;
    }

    public void setWhoPay(String whoPay) {
        this.whoPay = whoPay;
    }
}
