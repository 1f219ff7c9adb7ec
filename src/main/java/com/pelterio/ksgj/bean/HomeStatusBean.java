/*
 * Site running status and the responsible person with a phone number.
 */
package com.pelterio.ksgj.bean;

/**
 * 厂区运行状态与负责人
 */
public class HomeStatusBean {

    /**
     * status : "0" 停止，其他 运行
     * principal : 负责人
     * principal_phone : 负责人电话
     */

    private String status;
    /**
     * Name of the responsible person, shown with principal_phone.
     */
    private String principal;
    private String principal_phone;

    public String getStatus() {
        return status;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPrincipal_phone() {
        return principal_phone;
    }
}
