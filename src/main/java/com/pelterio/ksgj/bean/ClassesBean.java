/*
 * Team list returned by the server; each row carries id, name, leader and headcount.
 */
package com.pelterio.ksgj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 班组列表
 */
public class ClassesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 班组：名称、组长、人数
     */
    public static class ListBean implements Serializable {
        /**
         * Serializable, so a row can be put into Intent extras or a Bundle.
         */
        private int id;
        private String teamname;
        private String director;
        /**
         * Number of members in the team.
         */
        private int number;

        public int getId() {
            return id;
        }

        public String getTeamname() {
            return teamname;
        }

        public String getDirector() {
            return director;
        }

        public int getNumber() {
            return number;
        }
    }
}
