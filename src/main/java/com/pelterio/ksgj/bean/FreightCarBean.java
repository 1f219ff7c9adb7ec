/*
 * Wraps one page of vehicle records together with its paging figures: total rows, page size, page
 * count, current page number and first/last flags. The class computes nothing from these numbers;
 * each one is stored and returned exactly as set. A caller loading further pages therefore decides
 * from lastPage, or by comparing pageNumber with totalPage. The nested record carries vehicle
 * identity, driver, unit, manager, status codes, work times, distance, power and remarks, mostly
 * as text.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class FreightCarBean {


    /**
     * Every int paging field reads 0 when never set, so an unfilled object shows totalRow 0 and
     * totalPage 0.
     */
    private int totalRow;
    private int pageSize;
    private boolean firstPage;
    /**
     * A stored flag, not derived from pageNumber and totalPage; for pageNumber 3 of totalPage 3,
     * it reads true only if it was set true.
     */
    private boolean lastPage;
    private int totalPage;
    private int pageNumber;
    /**
     * Holds only the current page's records and is null until set. For example, with totalRow 23
     * and pageSize 10, a third page can hold at most 3 rows.
     */
    private List<ListBean> list;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One vehicle. vid is its only int field, so it defaults to 0 while every other field defaults
     * to null.
     */
    public static class ListBean {
        /**
         * v_type : 翻斗车
         * v_status : 正常(0:正常 1:故障)
         * d_status : 空闲(0:空闲 1:工作)
         */

        private int vid;
        private String v_car_number;
        private String v_address;
        /**
         * The sample value is a name, not a number, so parsing it as an integer would throw
         * NumberFormatException.
         */
        private String v_type;
        /**
         * A phone number kept as a string, so leading zeros and plus signs survive.
         */
        private String v_following_veh_phone;
        private String v_driver_name;
        private String v_unit;
        private String v_manager_name;
        private String createtime;
        /**
         * Status codes stay text. Compare with "0".equals(getV_status()) so a null value gives
         * false rather than an exception.
         */
        private String v_status;
        private String d_status;
        private String v_picture;
        /**
         * distance, the two work times and gps_power are text too, and must be parsed before any
         * arithmetic.
         */
        private String distance;
        private String vehRunTime;
        private String vehDownTime;
        private String gps_power;
        private String remarks;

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

        public String getGps_power() {
            return gps_power;
        }

        public void setGps_power(String gps_power) {
            this.gps_power = gps_power;
        }

        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public String getV_unit() {
            return v_unit;
        }

        public void setV_unit(String v_unit) {
            this.v_unit = v_unit;
        }

        public String getV_manager_name() {
            return v_manager_name;
        }

        public void setV_manager_name(String v_manager_name) {
            this.v_manager_name = v_manager_name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getV_status() {
            return v_status;
        }

        public void setV_status(String v_status) {
            this.v_status = v_status;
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

        public String getV_following_veh_phone() {
            return v_following_veh_phone;
        }

        public void setV_following_veh_phone(String v_following_veh_phone) {
            this.v_following_veh_phone = v_following_veh_phone;
        }

        public String getV_picture() {
            return v_picture;
        }

        public void setV_picture(String v_picture) {
            this.v_picture = v_picture;
        }

        public String getV_type() {
            return v_type;
        }

        public void setV_type(String v_type) {
            this.v_type = v_type;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
