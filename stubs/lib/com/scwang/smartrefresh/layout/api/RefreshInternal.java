// Stand-in for SmartRefreshLayout 1.x's api.RefreshInternal (not served by any registry): what the layout needs of a header or footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);
}
