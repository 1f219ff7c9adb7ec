/*
 * Read-only pair of an app key and access token; nothing here sets or refreshes them, so both stay
 * null unless filled reflectively.
 */
package com.pelterio.ksgj.bean;

/**
 * 萤石云账号：appKey 与 accessToken
 */
public class MonitorTokenBean {
    private String accessToken;
    private String appKey;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppKey() {
        return appKey;
    }
}
