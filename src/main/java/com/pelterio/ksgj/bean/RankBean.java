/*
 * Vehicle ranking rows, each pairing a plate number with one metric value.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 车辆排行：按所选指标从高到低
 */
public class RankBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * car_number : 车牌号
         * distance : 该指标的值（单位由排行类型决定）
         */

        private String car_number;
        /**
         * distance holds whichever metric was requested, as a string without a unit, and the order
         * is kept as received because nothing here sorts.
         */
        private String distance;

        public String getCar_number() {
            return car_number;
        }

        public String getDistance() {
            return distance;
        }
    }
}
