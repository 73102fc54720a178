/*
 * Result holding a TotalCount and a list of DataListBean rows, each with a member number, in-code,
 * creation date and member name as strings. TotalCount is stored separately and is not derived
 * from the list size.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

public class StorageMember {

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

    public static class DataListBean {

        private String MemberNo;
        private String InCode;
        private String CreateDate;
        private String MemberName;

        public String getInCode() {
            return InCode;
        }

        public void setInCode(String inCode) {
            InCode = inCode;
        }

        public String getMemberNo() {
            return MemberNo;
        }

        /**
         * This setter stores into MemberNo, which getMemberNo returns; the class has no member ID
         * field.
         */
        public void setMemberID(String memberNo) {
            MemberNo = memberNo;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        /**
         * CreateDate is kept as the string given; no date parsing or format check happens here.
         */
        public void setCreateDate(String In) {
            CreateDate = In;
        }
    }
}
