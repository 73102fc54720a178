/*
 * Holds the header of an outbound order: its ID and number, the member it belongs to (ID, number
 * and name) and when it was created. It has only plain accessors.
 */
package com.beltario.beltario_pda.ui.bean;

public class B2BOutOrder {
    private int OutID;//出库单ID
    private String OutCode;//出库单单号
    /**
     * The numeric member ID sits next to the member's code and name; nothing in this class keeps
     * the three consistent.
     */
    private int MemberID;
    private String MemberNo;//N货商编码
    private String MemberName;//N货商名称
    /**
     * Kept as text; no date parsing or validation happens in this class.
     */
    private String CreateTime;//创建时间

    public int getOutID() {
        return OutID;
    }

    public void setOutID(int outID) {
        OutID = outID;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String outCode) {
        OutCode = outCode;
    }


    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getMemberNo() {
        return MemberNo;
    }

    public void setMemberNo(String memberNo) {
        MemberNo = memberNo;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
