/*
 * Holds a replenishment list result: a total count and the rows. Each row gives a replenishment ID
 * and code, the member's ID, name and number, three boolean flags, who created it and when, and a
 * lock value. All members are plain stored values with no derived logic or checks.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

/**
 * 补货列表
 */
public class ReplenishmentInfo {

    /**
     * Kept separately from DataList and never computed from its size, so it may differ from the
     * number of rows held.
     */
    private int TotalCount;
    private List<DataListBean> DataList;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Row type without Parcelable support; instances are plain holders filled through the setters.
     */
    public static class DataListBean {

        private int ReplenishID;
        private String ReplenishCode;
        private int MemberID;
        private String MemberName;
        private String MemberNO;
        /**
         * Boolean accessors use the is prefix on top of the field name, giving names such as
         * isISDown and isISDownComplete.
         */
        private boolean ISDown;
        private boolean ISDownComplete;
        private String CreateBy;
        private String CreateDate;
        private boolean ISUrgent;
        /**
         * An int whose meaning is not interpreted here; it is only stored and returned.
         */
        private int LockBy;

        public int getReplenishID() {
            return ReplenishID;
        }

        public void setReplenishID(int ReplenishID) {
            this.ReplenishID = ReplenishID;
        }

        public String getReplenishCode() {
            return ReplenishCode;
        }

        public void setReplenishCode(String ReplenishCode) {
            this.ReplenishCode = ReplenishCode;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public String getMemberNO() {
            return MemberNO;
        }

        public void setMemberNO(String MemberNO) {
            this.MemberNO = MemberNO;
        }

        public boolean isISDown() {
            return ISDown;
        }

        public void setISDown(boolean ISDown) {
            this.ISDown = ISDown;
        }

        public boolean isISDownComplete() {
            return ISDownComplete;
        }

        public void setISDownComplete(boolean ISDownComplete) {
            this.ISDownComplete = ISDownComplete;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public boolean isISUrgent() {
            return ISUrgent;
        }

        public void setISUrgent(boolean ISUrgent) {
            this.ISUrgent = ISUrgent;
        }

        public int getLockBy() {
            return LockBy;
        }

        public void setLockBy(int LockBy) {
            this.LockBy = LockBy;
        }
    }
}
