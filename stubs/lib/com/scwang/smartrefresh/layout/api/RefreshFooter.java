// Stand-in for SmartRefreshLayout 1.x's api.RefreshFooter (not served by any registry): the view shown below the content on pull up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
