/*
 * Holds a list result of receipt-style records: a count plus the rows. Each row carries a code, a
 * member's code, name and ID, and a creation date, as plain strings and ints. Values are only
 * stored and returned, with no checks or conversions.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

/**
 * 单据列表信息
 */
public class ReceiptInfo {

    /**
     * Stored independently of DataList and never derived from the list size, so the two values can
     * disagree.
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
     * Plain row holder with no Parcelable support, unlike most bean types in this package.
     */
    public static class DataListBean {

        private String InCode;
        private String MemberCode;
        private String MemberName;
        private int MemberId;
        private String CreateDate;

        public String getMemberCode() {
            return MemberCode;
        }

        public void setMemberCode(String memberCode) {
            MemberCode = memberCode;
        }

        public String getInCode() {
            return InCode;
        }

        public void setInCode(String InCode) {
            this.InCode = InCode;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public int getMemberId() {
            return MemberId;
        }

        public void setMemberId(int MemberId) {
            this.MemberId = MemberId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
