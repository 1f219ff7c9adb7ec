/*
 * Holds one vehicle's plate and two live stream addresses, a general URL and an RTMP one, as plain
 * strings that are stored and returned unchanged.
 */
package com.pelterio.ksgj.bean;

public class FreightMonitorBean {


    private String v_carnumber;
    private String v_liveUrl;
    private String v_liveRtmp;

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

    public String getV_liveRtmp() {
        return v_liveRtmp;
    }

    public void setV_liveRtmp(String v_liveRtmp) {
        this.v_liveRtmp = v_liveRtmp;
    }
}
