/*
 * Login reply: session token, phone, avatar and current factory id.
 */
package com.pelterio.ksgj.bean;

/**
 * 登录返回：token、手机号、头像和当前厂区 id
 */
public class LoginBean {
    /**
     * Token issued on login for later requests.
     */
    private String token;
    private String phone;
    private String icon;
    private String factory;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getIcon() {
        return icon;
    }

    public String getFactory() {
        return factory;
    }
}
