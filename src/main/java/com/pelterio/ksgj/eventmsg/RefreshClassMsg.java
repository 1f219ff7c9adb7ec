package com.pelterio.ksgj.eventmsg;

/**
 * 班组列表需刷新
 */
public class RefreshClassMsg {
}
