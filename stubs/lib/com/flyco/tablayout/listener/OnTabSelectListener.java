// Stand-in for FlycoTabLayout's OnTabSelectListener (not served by any registry): told which tab was selected or tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
