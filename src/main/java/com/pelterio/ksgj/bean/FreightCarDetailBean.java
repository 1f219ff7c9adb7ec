/*
 * Combines one vehicle's current details with the list of tasks tied to it, each part held in its
 * own nested class. The info part holds identity, driver, status and type codes, work times,
 * distance, power and an online flag, all as text. Each task record holds names, a status code,
 * start and end times and a vehicle id. Either part stays null until set, so callers check both
 * before use.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class FreightCarDetailBean {


    private InfoBean info;
    /**
     * Null when not set and possibly empty, so check its size before reading the first task.
     */
    private List<TaskInfoBean> taskInfo;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<TaskInfoBean> getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(List<TaskInfoBean> taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * A field declaration may sit anywhere in a class. isOnline is declared after its accessors
     * but behaves like the other fields.
     */
    public static class InfoBean {
        /**
         * d_status : 空闲(0:空闲 1:工作)
         * state : 状态(0关机 1在线 2开机 3报警)
         * v_type : 车辆类型(0:翻斗车 1:载重车 2:搅拌车 3:挖掘机 4:泵车 5:其它)
         * distance = 水平距离
         * vehRunTime = 翻斗作业时间
         * vehDownTime = 收线作业时间
         */

        private String v_car_number;
        private String v_address;
        private String v_driver_name;
        private String d_status;
        /**
         * state, d_status and v_type are text codes; test them with equals on strings such as "3",
         * never with ==.
         */
        private String state;
        private String v_type;
        private String v_picture;
        private String vehRunTime;
        private String vehDownTime;
        /**
         * Kept as text, so convert it with Double.parseDouble before comparing; as strings, "9.5"
         * sorts after "10.2".
         */
        private String distance;
        private String gps_power;

        public String getGps_power() {
            return gps_power;
        }

        public void setGps_power(String gps_power) {
            this.gps_power = gps_power;
        }

        public String getVehDownTime() {
            return vehDownTime;
        }

        public void setVehDownTime(String vehDownTime) {
            this.vehDownTime = vehDownTime;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        private String isOnline;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getV_type() {
            return v_type;
        }

        public void setV_type(String v_type) {
            this.v_type = v_type;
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

        public String getVehRunTime() {
            return vehRunTime;
        }

        public void setVehRunTime(String vehRunTime) {
            this.vehRunTime = vehRunTime;
        }
    }

    /**
     * One task. t_status is a text code, and vid is a string, unlike the int vid in
     * FreightCarBean.ListBean, so joining the two needs a conversion.
     */
    public static class TaskInfoBean {
        /**
         * t_name : 测试
         * t_status : 任务状态(0:未开始 1:进行中 2:完成)
         * t_task_name : 测试
         * vid : 1
         */

        private String t_name;
        private String t_status;
        private String t_task_name;
        /**
         * Start and end times stay unparsed strings. Ordering them by string comparison works only
         * if both use the same fixed-width format.
         */
        private String t_starttime;
        private String t_endtime;
        /**
         * A string here; Integer.parseInt("1") gives the int 1 for matching against vehicle ids.
         */
        private String vid;

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getT_starttime() {
            return t_starttime;
        }

        public void setT_starttime(String t_starttime) {
            this.t_starttime = t_starttime;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public String getT_status() {
            return t_status;
        }

        public void setT_status(String t_status) {
            this.t_status = t_status;
        }

        public String getT_task_name() {
            return t_task_name;
        }

        public void setT_task_name(String t_task_name) {
            this.t_task_name = t_task_name;
        }

        public String getT_endtime() {
            return t_endtime;
        }

        public void setT_endtime(String t_endtime) {
            this.t_endtime = t_endtime;
        }
    }
}
