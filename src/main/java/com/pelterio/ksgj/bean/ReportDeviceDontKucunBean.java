/*
 * Carries one warehouse's inventory figures as four strings, with a ProgressWebview reference kept
 * on the same object. The getters and setters store and return each value unchanged, and the class
 * implements Serializable.
 */
package com.pelterio.ksgj.bean;

import com.pelterio.ksgj.widget.ProgressWebview;

import java.io.Serializable;

public class ReportDeviceDontKucunBean implements Serializable{
    /**
     * All four inventory figures are strings, so any arithmetic on them needs parsing by the
     * caller, and each stays null until its setter runs.
     */
    private String kucun_whitch_cangku;//仓库编号
    private String cangku_shishi;//仓库实时盘存
    private String cangku_tun;//仓库传未盘存吨数
    private String kucun_zoulaing;//仓库总入货量
    /**
     * Holds a widget reference rather than report data; the setter stores the object it is given
     * and the getter returns that same object.
     */
    private ProgressWebview progressWebview;

    public ProgressWebview getProgressWebview() {
        return progressWebview;
    }

    public void setProgressWebview(ProgressWebview progressWebview) {
        this.progressWebview = progressWebview;
    }

    public String getKucun_whitch_cangku() {
        return kucun_whitch_cangku;
    }

    public void setKucun_whitch_cangku(String kucun_whitch_cangku) {
        this.kucun_whitch_cangku = kucun_whitch_cangku;
    }

    public String getCangku_shishi() {
        return cangku_shishi;
    }

    public void setCangku_shishi(String cangku_shishi) {
        this.cangku_shishi = cangku_shishi;
    }

    public String getCangku_tun() {
        return cangku_tun;
    }

    public void setCangku_tun(String cangku_tun) {
        this.cangku_tun = cangku_tun;
    }

    public String getKucun_zoulaing() {
        return kucun_zoulaing;
    }

    public void setKucun_zoulaing(String kucun_zoulaing) {
        this.kucun_zoulaing = kucun_zoulaing;
    }
}
