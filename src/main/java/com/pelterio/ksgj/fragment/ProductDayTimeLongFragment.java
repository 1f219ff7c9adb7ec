package com.pelterio.ksgj.fragment;

/**
 * 生产日报"看时段"：与"看日期"同一页面，按天查看开机时段的生产
 */
public class ProductDayTimeLongFragment extends ProductDayDateFragment {
}
