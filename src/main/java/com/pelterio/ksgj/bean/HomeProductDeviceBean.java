/*
 * Holds a device summary of run time, weight, average and total power and average load, with every
 * field but weight kept as text.
 */
package com.pelterio.ksgj.bean;

public class HomeProductDeviceBean {

    /**
     * runTime : 运行时间
     * weight : 重量
     * avgPower : 平均功率
     * totalPower : 电量
     * avgWeight : 平均负载
     */

    private String runTime;
    /**
     * Declared as Object, so it takes whatever value is supplied. Check its type with instanceof,
     * for example Number or String, before casting, or a wrong cast throws ClassCastException.
     */
    private Object weight;
    private String avgPower;
    private String totalPower;
    private String avgWeight;

    public String getAvgPower() {
        return avgPower;
    }

    public void setAvgPower(String avgPower) {
        this.avgPower = avgPower;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public String getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(String avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }
}
