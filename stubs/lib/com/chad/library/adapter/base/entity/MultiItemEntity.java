// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): an item that names its own row type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The row type; BaseMultiItemQuickAdapter picks the layout registered for it with addItemType. */
    int getItemType();
}
