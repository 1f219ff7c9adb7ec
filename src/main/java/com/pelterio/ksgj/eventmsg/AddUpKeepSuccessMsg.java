package com.pelterio.ksgj.eventmsg;

/**
 * 保养记录添加成功
 */
public class AddUpKeepSuccessMsg {
}
