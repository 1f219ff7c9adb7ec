package com.pelterio.ksgj.eventmsg;

/**
 * 切换厂区
 */
public class ChangeFacMsg {
}
