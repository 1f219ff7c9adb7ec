/*
 * Holds one device alert row as a device name, an alert reason, a beforAlertCurrent string and a
 * view for the reason image. It is marked Serializable so it can be written with Java
 * serialization.
 */
package com.pelterio.ksgj.bean;

import android.widget.ImageView;

import java.io.Serializable;

public class ReportDeviceAlertCountBean implements Serializable{

    private String deviceName;
    private String alertReason;
    /**
     * Marked transient because ImageView is not Serializable. Serialization skips this field, so
     * it is null after deserialization, and writing the object never fails on it.
     */
    private transient ImageView reasonImg;
    private String beforAlertCurrent;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAlertReason() {
        return alertReason;
    }

    public void setAlertReason(String alertReason) {
        this.alertReason = alertReason;
    }

    public ImageView getReasonImg() {
        return reasonImg;
    }

    public void setReasonImg(ImageView reasonImg) {
        this.reasonImg = reasonImg;
    }

    public String getBeforAlertCurrent() {
        return beforAlertCurrent;
    }

    public void setBeforAlertCurrent(String beforAlertCurrent) {
        this.beforAlertCurrent = beforAlertCurrent;
    }
}
