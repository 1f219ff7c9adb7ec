/*
 * Holds five fleet totals from one summary record, each kept as text.
 */
package com.pelterio.ksgj.bean;

public class CarTotalBean {

    /**
     * vehTotal : 车辆总数
     * vehWorkLoadSum : 装载总数
     * vehDownSum : 收线总数
     * vehMoveSum : 行车总数
     * vehOffLineSum : 离线总数
     */

    private String vehTotal;
    /**
     * Counts are strings, so add them only after Integer.parseInt. "12" + "3" gives "123", while
     * 12 + 3 gives 15, and a null count makes parseInt throw NumberFormatException.
     */
    private String vehWorkLoadSum;
    private String vehDownSum;
    private String vehMoveSum;
    private String vehOffLineSum;

    public String getVehTotal() {
        return vehTotal;
    }

    public void setVehTotal(String vehTotal) {
        this.vehTotal = vehTotal;
    }

    public String getVehWorkLoadSum() {
        return vehWorkLoadSum;
    }

    public void setVehWorkLoadSum(String vehWorkLoadSum) {
        this.vehWorkLoadSum = vehWorkLoadSum;
    }

    public String getVehDownSum() {
        return vehDownSum;
    }

    public void setVehDownSum(String vehDownSum) {
        this.vehDownSum = vehDownSum;
    }

    public String getVehMoveSum() {
        return vehMoveSum;
    }

    public void setVehMoveSum(String vehMoveSum) {
        this.vehMoveSum = vehMoveSum;
    }

    public String getVehOffLineSum() {
        return vehOffLineSum;
    }

    public void setVehOffLineSum(String vehOffLineSum) {
        this.vehOffLineSum = vehOffLineSum;
    }
}
