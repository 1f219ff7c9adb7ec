package com.pelterio.ksgj.eventmsg;

/**
 * 上报班组已修改
 */
public class ModityClassMsg {
}
