/*
 * Holds a process order summary: a member id, number and name, a creation time and an order type,
 * both kept as strings, and an order code.
 */
package com.beltario.beltario_pda.ui.bean;

public class ProcessOrderInfo {

    /**
     * memberid and memberno are lowercase, while their accessors are getMemberID and setMemberID,
     * and getMemberNo and setMemberNo, so each field name and its accessor names differ in case.
     */
    private int memberid;
    private String memberno;
    private String MemberName;
    private String CreateTime;
    private String ProcessOrderType;
    private String ProcessOrderCode;

    public String getProcessOrderCode() {
        return ProcessOrderCode;
    }

    public void setProcessOrderCode(String ProcessOrderCode) {
        this.ProcessOrderCode = ProcessOrderCode;
    }

    public String getMemberNo() {
        return memberno;
    }

    public void setMemberNo(String MemberNo) {
        this.memberno = MemberNo;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public int getMemberID() {
        return memberid;
    }

    public void setMemberID(int memberID) {
        this.memberid = memberID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getProcessOrderType() {
        return ProcessOrderType;
    }

    /**
     * Sets the ProcessOrderType string field; this setter's name carries an ID suffix that its
     * getter, getProcessOrderType, lacks.
     */
    public void setProcessOrderTypeID(String processOrderType) {
        ProcessOrderType = processOrderType;
    }
}
