/*
 * Carries ranking figures for the current user, totals whose names begin with All, and a list with
 * one entry per ranked user. The outer object and each nested entry are plain holders: every
 * counter, rate, ranking and time is stored and returned as a string, with no parsing, totals or
 * ordering done here.
 */
package com.beltario.beltario_pda.ui.activity.task.bean;

import java.util.List;

/**
 * Values leave exactly as they were set, so any number in them must be parsed by the reader, and a
 * non-numeric string fails there, not here.
 */
public class TaskRankBean {

    private String UserTimeConsuming;
    private String UserTaskRate;
    private String UserRanking;
    private String UserTaskCount;
    private String AllTasked;
    private String AllTasking;
    private String AllTask;
    private String UserCommodityCount;
    private String AllWaitTask;
    /**
     * Holds the list reference passed to the setter and stays null until set, so callers must
     * check for null before iterating.
     */
    private List<AllUserRankingBean> AllUserRanking;

    public String getUserTimeConsuming() {
        return UserTimeConsuming;
    }

    public void setUserTimeConsuming(String UserTimeConsuming) {
        this.UserTimeConsuming = UserTimeConsuming;
    }

    public String getUserTaskRate() {
        return UserTaskRate;
    }

    public void setUserTaskRate(String UserTaskRate) {
        this.UserTaskRate = UserTaskRate;
    }

    public String getUserRanking() {
        return UserRanking;
    }

    public void setUserRanking(String UserRanking) {
        this.UserRanking = UserRanking;
    }

    public String getUserTaskCount() {
        return UserTaskCount;
    }

    public void setUserTaskCount(String UserTaskCount) {
        this.UserTaskCount = UserTaskCount;
    }

    public String getAllTasked() {
        return AllTasked;
    }

    public void setAllTasked(String AllTasked) {
        this.AllTasked = AllTasked;
    }

    public String getAllTasking() {
        return AllTasking;
    }

    public void setAllTasking(String AllTasking) {
        this.AllTasking = AllTasking;
    }

    public String getAllTask() {
        return AllTask;
    }

    public void setAllTask(String AllTask) {
        this.AllTask = AllTask;
    }

    public String getUserCommodityCount() {
        return UserCommodityCount;
    }

    public void setUserCommodityCount(String UserCommodityCount) {
        this.UserCommodityCount = UserCommodityCount;
    }

    public String getAllWaitTask() {
        return AllWaitTask;
    }

    public void setAllWaitTask(String AllWaitTask) {
        this.AllWaitTask = AllWaitTask;
    }

    public List<AllUserRankingBean> getAllUserRanking() {
        // Returns the stored list itself, so changes made through it change this object's list.
        return AllUserRanking;
    }

    public void setAllUserRanking(List<AllUserRankingBean> AllUserRanking) {
        this.AllUserRanking = AllUserRanking;
    }

    /**
     * One row of the ranking list; it is static, so entries can be created without an outer
     * TaskRankBean.
     */
    public static class AllUserRankingBean {

        /**
         * A string, not a boolean: whatever text is set is returned unchanged, and deciding which
         * value marks the current user is left to the caller.
         */
        private String IsCurrentUser;
        private String TimeConsuming;
        private String TaskRate;
        private String UserName;
        /**
         * Ranking is text too, so sorting entries by it as strings would put "10" before "2"; the
         * list keeps whatever order it was given.
         */
        private String Ranking;
        private String TaskCount;
        private String CommodityCount;

        public String getIsCurrentUser() {
            return IsCurrentUser;
        }

        public void setIsCurrentUser(String IsCurrentUser) {
            this.IsCurrentUser = IsCurrentUser;
        }

        public String getTimeConsuming() {
            return TimeConsuming;
        }

        public void setTimeConsuming(String TimeConsuming) {
            this.TimeConsuming = TimeConsuming;
        }

        public String getTaskRate() {
            return TaskRate;
        }

        public void setTaskRate(String TaskRate) {
            this.TaskRate = TaskRate;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getRanking() {
            return Ranking;
        }

        public void setRanking(String Ranking) {
            this.Ranking = Ranking;
        }

        public String getTaskCount() {
            return TaskCount;
        }

        public void setTaskCount(String TaskCount) {
            this.TaskCount = TaskCount;
        }

        public String getCommodityCount() {
            return CommodityCount;
        }

        public void setCommodityCount(String CommodityCount) {
            this.CommodityCount = CommodityCount;
        }
    }
}
