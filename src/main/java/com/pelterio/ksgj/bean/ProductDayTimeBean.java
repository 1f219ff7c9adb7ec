package com.pelterio.ksgj.bean;

/**
 * 累计出材开机用时（接口 /product/durationTime，页面未读取其字段）
 */
public class ProductDayTimeBean {
}
