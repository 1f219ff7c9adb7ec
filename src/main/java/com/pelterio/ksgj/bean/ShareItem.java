/*
 * Pairs a menu id with a title; both are set only in the constructor and read afterwards.
 */
package com.pelterio.ksgj.bean;

/**
 * 分享面板的一项：菜单项的 id 与标题
 */
public class ShareItem {
    private int id;
    private String title;

    public ShareItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
