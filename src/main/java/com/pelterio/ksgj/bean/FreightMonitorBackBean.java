/*
 * Holds a list of camera records, each with a creation time, a serial, a plate, a live stream URL
 * and a camera serial, all as text. The list is null until set.
 */
package com.pelterio.ksgj.bean;

import java.util.List;

public class FreightMonitorBackBean {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String createtime;
        private String v_sn;
        /**
         * The key is v_carnumber, not v_car_number as in the vehicle beans, so a mapper that
         * matches by field name fills it only from that key.
         */
        private String v_carnumber;
        /**
         * Stored as a raw string and returned unchanged.
         */
        private String v_liveUrl;
        private String v_cameraSn;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getV_sn() {
            return v_sn;
        }

        public void setV_sn(String v_sn) {
            this.v_sn = v_sn;
        }

        public String getV_carnumber() {
            return v_carnumber;
        }

        public void setV_carnumber(String v_carnumber) {
            this.v_carnumber = v_carnumber;
        }

        public String getV_liveUrl() {
            return v_liveUrl;
        }

        public void setV_liveUrl(String v_liveUrl) {
            this.v_liveUrl = v_liveUrl;
        }

        public String getV_cameraSn() {
            return v_cameraSn;
        }

        public void setV_cameraSn(String v_cameraSn) {
            this.v_cameraSn = v_cameraSn;
        }
    }
}
