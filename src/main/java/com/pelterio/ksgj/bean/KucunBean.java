/*
 * One bin in real-time stock: name, material level and a whole-number percentage of bin height.
 */
package com.pelterio.ksgj.bean;

/**
 * 实时库存的一个料仓：名称、料位（米）、占仓高的百分比（整数）
 */
public class KucunBean {
    private String name;
    private String level;
    /**
     * Kept as a string; convert it before using it as a progress value.
     */
    private String percentage;

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getPercentage() {
        return percentage;
    }
}
