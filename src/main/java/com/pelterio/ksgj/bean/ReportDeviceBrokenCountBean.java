/*
 * Holds one device's fault entry: a device name, fault reason text, the current before the fault
 * as text, and an ImageView reference. It implements Serializable.
 */
package com.pelterio.ksgj.bean;

import android.widget.ImageView;

import java.io.Serializable;

public class ReportDeviceBrokenCountBean implements Serializable{
    private String deviceName;
    private String brokenReason;//故障原因
    /**
     * Marked transient, so this view is skipped by serialization and is null on a deserialized
     * copy; it must be set again after reading one back.
     */
    private transient ImageView reasonImg;
    private String beforBrokenCurrent;//故障发生之前的电流

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Reads brokenReason despite its name; getAlertReason and setAlertReason are the only
     * accessors for that field.
     */
    public String getAlertReason() {
        return brokenReason;
    }

    public void setAlertReason(String brokenReason) {
        this.brokenReason = brokenReason;
    }

    public ImageView getReasonImg() {
        return reasonImg;
    }

    public void setReasonImg(ImageView reasonImg) {
        this.reasonImg = reasonImg;
    }

    public String getBeforBrokenCurrent() {
        return beforBrokenCurrent;
    }

    public void setBeforBrokenCurrent(String beforBrokenCurrent) {
        this.beforBrokenCurrent = beforBrokenCurrent;
    }
}
