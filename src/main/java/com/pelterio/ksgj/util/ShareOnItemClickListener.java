/*
 * Receives a tap on the share panel, with the item's menu index and the item's id and title.
 */
package com.pelterio.ksgj.util;

import com.pelterio.ksgj.bean.ShareItem;

/**
 * 分享面板的点击：position 为该项在菜单中的位置
 */
public interface ShareOnItemClickListener {
    void click(int position, ShareItem item);
}
