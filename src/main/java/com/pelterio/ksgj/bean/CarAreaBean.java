/*
 * Holds a list of area records shaped after the sample keys in the JSON below. Each record has
 * naming, address, type and picture fields, plus an outline given as a list of x/y point records.
 * Every value except the integer mid is kept as text, so callers parse or compare the strings
 * themselves. The lists stay null when nothing sets them.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class CarAreaBean {

    /**
     * This is null, not empty, until setList is called, so check it for null before looping over
     * it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One area. i_type holds a code as text, so test it with equals on a string such as "2", never
     * with ==.
     */
    public static class ListBean {

        /**
         * i_address : 某某县
         * mid : 1
         * i_name : testing
         * i_leader : team
         * i_type : type(0:加油 1:施工区域 2:停车区域 3:禁停区域 4:出入口)
         * remarks : xxx
         * i_reserves : 备用
         * i_area_point : [{"x":"12.000","y":"12.000"}]
         */

        private String createtime;
        private String i_address;
        /**
         * A primitive int, so it reads 0 when never set and cannot be told apart from an id of 0.
         */
        private int mid;
        private String i_picture;
        private String i_name;
        private String i_leader;
        /**
         * A single string; unlike i_area_point, it is not split into separate x and y values.
         */
        private String i_center_point;
        private String i_numer;
        private String i_type;
        private String remarks;
        private String i_reserves;
        /**
         * The outline of the area as point records, kept in the order they were set.
         */
        private List<IAreaPointBean> i_area_point;

        public String getI_center_point() {
            return i_center_point;
        }

        public void setI_center_point(String i_center_point) {
            this.i_center_point = i_center_point;
        }

        public String getI_numer() {
            return i_numer;
        }

        public void setI_numer(String i_numer) {
            this.i_numer = i_numer;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getI_address() {
            return i_address;
        }

        public void setI_address(String i_address) {
            this.i_address = i_address;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getI_picture() {
            return i_picture;
        }

        public void setI_picture(String i_picture) {
            this.i_picture = i_picture;
        }

        public String getI_name() {
            return i_name;
        }

        public void setI_name(String i_name) {
            this.i_name = i_name;
        }

        public String getI_leader() {
            return i_leader;
        }

        public void setI_leader(String i_leader) {
            this.i_leader = i_leader;
        }

        public String getI_type() {
            return i_type;
        }

        public void setI_type(String i_type) {
            this.i_type = i_type;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getI_reserves() {
            return i_reserves;
        }

        public void setI_reserves(String i_reserves) {
            this.i_reserves = i_reserves;
        }

        public List<IAreaPointBean> getI_area_point() {
            return i_area_point;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getI_area_point.
         */
        public void setI_area_point(List<IAreaPointBean> i_area_point) {
            this.i_area_point = i_area_point;
        }

        /**
         * Coordinates stay strings such as "12.000". Double.parseDouble("12.000") gives 12.0,
         * while a blank or non-numeric value makes it throw NumberFormatException.
         */
        public static class IAreaPointBean {
            /**
             * x : 12.000
             * y : 12.000
             */

            private String x;
            private String y;

            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public String getY() {
                return y;
            }

            public void setY(String y) {
                this.y = y;
            }
        }
    }
}
