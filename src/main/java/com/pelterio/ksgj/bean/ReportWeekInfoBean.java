/*
 * Collects weekly statistics as nine strings covering count, run and fault-free time, weights,
 * hourly and daily averages and power figures; every field has a plain getter and setter.
 */
package com.pelterio.ksgj.bean;

public class ReportWeekInfoBean {
    /**
     * None of these values is numeric, so averages such as avgDayWeight are stored as given rather
     * than computed from weight here; callers must parse before doing arithmetic.
     */
    private String number;
    private String avgDayTime;
    private String avgPower;//综合用电功率
    private String weight;
    private String avgHourWeight;
    /**
     * Fault-free time and runTime are separate strings, and no relation between them is enforced.
     */
    private String noFaultTime;
    private String runTime;
    private String avgDayWeight;
    /**
     * Unset fields read back as null, so display code has to guard each getter's result.
     */
    private String totalPower;//总用电量

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAvgDayTime() {
        return avgDayTime;
    }

    public void setAvgDayTime(String avgDayTime) {
        this.avgDayTime = avgDayTime;
    }

    public String getAvgPower() {
        return avgPower;
    }

    public void setAvgPower(String avgPower) {
        this.avgPower = avgPower;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNoFaultTime() {
        return noFaultTime;
    }

    public void setNoFaultTime(String noFaultTime) {
        this.noFaultTime = noFaultTime;
    }

    public String getAvgHourWeight() {
        return avgHourWeight;
    }

    public void setAvgHourWeight(String avgHourWeight) {
        this.avgHourWeight = avgHourWeight;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getAvgDayWeight() {
        return avgDayWeight;
    }

    public void setAvgDayWeight(String avgDayWeight) {
        this.avgDayWeight = avgDayWeight;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }
}
