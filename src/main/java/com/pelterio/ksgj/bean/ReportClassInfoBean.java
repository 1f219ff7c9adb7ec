/*
 * Summarizes production for a period as strings for total, average and peak output, power and
 * usage share. When zt is "1" it also lists the shift claims for that period. Display code parses
 * or shows the strings as they are. Each claim is a Serializable TeamsBean, so one shift can be
 * passed on by itself, while the summary class cannot be.
 */
package com.pelterio.ksgj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 时间段内的班次与生产汇总：zt 为 "1" 时 teams 为该时间段认领的班次
 */
public class ReportClassInfoBean {
    /**
     * zt is a string, so a check with equals against "1" does not match "01" or " 1".
     */
    private String zt;
    /**
     * Read teams only after checking zt; otherwise it may be null or empty.
     */
    private List<TeamsBean> teams;
    private String startTime;
    private String endTime;
    private String weight;//总产量
    private String avgWeight;//平均时产
    private String weightMax;//最高时产
    private String totalPower;//总电量
    private String avgPower;//平均电耗
    private String useRatio;//设备使用占比

    public String getZt() {
        return zt;
    }

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getWeight() {
        return weight;
    }

    public String getAvgWeight() {
        return avgWeight;
    }

    public String getWeightMax() {
        return weightMax;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public String getAvgPower() {
        return avgPower;
    }

    public String getUseRatio() {
        return useRatio;
    }

    /**
     * 认领的班次，id 为认领记录，team_id 为班组
     */
    public static class TeamsBean implements Serializable {
        private int id;
        private String team_id;
        private String team;
        private String director;
        /**
         * number and attendance are ints, so a missing value reads as 0 rather than null; a ratio
         * such as attendance over number must guard against number being 0.
         */
        private int number;
        private int attendance;
        /**
         * start_time and end_time stay strings with no format check.
         */
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam() {
            return team;
        }

        public String getDirector() {
            return director;
        }

        public int getNumber() {
            return number;
        }

        public int getAttendance() {
            return attendance;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
