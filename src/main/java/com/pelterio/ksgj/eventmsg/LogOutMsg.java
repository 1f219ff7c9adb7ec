/*
 * Event that carries one message string, set in the constructor and read through getMsg.
 */
package com.pelterio.ksgj.eventmsg;

/**
 * 退出登录，msg 为回到登录页时的提示
 */
public class LogOutMsg {
    private String msg;

    public LogOutMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
