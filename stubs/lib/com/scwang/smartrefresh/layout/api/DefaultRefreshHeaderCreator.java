// Stand-in for SmartRefreshLayout 1.x's api.DefaultRefreshHeaderCreator (not served by any registry): builds a layout's default header.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
