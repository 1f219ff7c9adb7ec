/*
 * Carries a list of vehicle records. Each record has a plate, address, driver, status codes, work
 * times, distance, online flag, GPS coordinates, power and type. Every field is a string, so the
 * caller must parse numeric codes and coordinates or compare them as text. The outer list stays
 * null until set.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class CarListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * v_car_number : 车牌号
         * state : 状态（0关机 1在线 2开机 3报警）
         * d_status : 桩位状态（0空闲 1工作）
         * vehRunTime = 翻斗作业时间
         * vehDownTime = 收线作业时间
         */

        private String v_car_number;
        private String v_address;
        private String v_driver_name;
        /**
         * The status code is text. "1".equals(getState()) is the way to test it, since a null
         * state then gives false instead of throwing.
         */
        private String state;
        private String v_picture;
        /**
         * The same text-code rule as state applies: compare with equals, never with ==.
         */
        private String d_status;
        private String vehRunTime;
        private String vehDownTime;
        /**
         * Text as well, so convert it before any numeric comparison; as strings, "9" sorts after
         * "10".
         */
        private String distance;
        /**
         * A string, not a boolean, so whatever text is set here reaches callers unchanged.
         */
        private String isOnline;
        /**
         * x and y are held as separate strings, and both must parse before the pair can be used as
         * numbers. For example, Double.parseDouble gives 120.5 and 30.2 from "120.5" and "30.2".
         */
        private String g_coordinate_x;
        private String g_coordinate_y;
        /**
         * Kept as received text, with no range or unit applied here.
         */
        private String gps_power;
        private String v_type;

        public String getV_type() {
            return v_type;
        }

        public void setV_type(String v_type) {
            this.v_type = v_type;
        }

        public String getGps_power() {
            return gps_power;
        }

        public void setGps_power(String gps_power) {
            this.gps_power = gps_power;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getG_coordinate_y() {
            return g_coordinate_y;
        }

        public void setG_coordinate_y(String g_coordinate_y) {
            this.g_coordinate_y = g_coordinate_y;
        }

        public String getG_coordinate_x() {
            return g_coordinate_x;
        }

        public void setG_coordinate_x(String g_coordinate_x) {
            this.g_coordinate_x = g_coordinate_x;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getVehRunTime() {
            return vehRunTime;
        }

        public void setVehRunTime(String vehRunTime) {
            this.vehRunTime = vehRunTime;
        }

        public String getVehDownTime() {
            return vehDownTime;
        }

        public void setVehDownTime(String vehDownTime) {
            this.vehDownTime = vehDownTime;
        }

        public String getV_car_number() {
            return v_car_number;
        }

        public void setV_car_number(String v_car_number) {
            this.v_car_number = v_car_number;
        }

        public String getV_address() {
            return v_address;
        }

        public void setV_address(String v_address) {
            this.v_address = v_address;
        }

        public String getV_driver_name() {
            return v_driver_name;
        }

        public void setV_driver_name(String v_driver_name) {
            this.v_driver_name = v_driver_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getV_picture() {
            return v_picture;
        }

        public void setV_picture(String v_picture) {
            this.v_picture = v_picture;
        }

        public String getD_status() {
            return d_status;
        }

        public void setD_status(String d_status) {
            this.d_status = d_status;
        }
    }
}
