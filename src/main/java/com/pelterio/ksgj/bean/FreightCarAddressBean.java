/*
 * Vehicle location points: each carries coordinates, plate number and state, all as strings.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

/**
 * 车辆定位点：实时位置只有一条，历史轨迹按时间先后排列
 */
public class FreightCarAddressBean {

    /**
     * One point for a live position, or an ordered track for history.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * g_coordinate_x : 纬度
         * g_coordinate_y : 经度
         * g_car_number : 车牌号
         * state : 车辆状态
         */

        private String g_coordinate_x;
        /**
         * Latitude is in the x field and longitude in the y field; parse both to numbers before
         * using them on a map.
         */
        private String g_coordinate_y;
        private String g_car_number;
        /**
         * Raw status string from the server.
         */
        private String state;

        public String getG_coordinate_x() {
            return g_coordinate_x;
        }

        public String getG_coordinate_y() {
            return g_coordinate_y;
        }

        public String getG_car_number() {
            return g_car_number;
        }

        public String getState() {
            return state;
        }
    }
}
