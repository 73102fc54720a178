/*
 * A plain data holder for a unique-code record: member, order, barcode, commodity code, creation
 * date and creator, the code itself, a module type and a remark, all kept as Strings. Only
 * MemberID is filled in automatically, by the constructor. Every other field is null until its
 * setter is called.
 */
package com.beltario.beltario_pda.ui.bean;

import com.beltario.beltario_pda.application.BeltaRioApplication;

public class UniqueCodeBean {
    /**
     * The constructor prefills this from shared preferences, and setMemberID can replace it
     * afterwards.
     */
    private String MemberID;

    private String OrderID;

    private String BarCode;

    private String CommodityCode;

    /**
     * The date is stored as text, and no format is checked or parsed here.
     */
    private String CreateDate;

    private String CreateBy;

    private String UniqueCode;

    private String ModuleType;

    private String Remark;

    /**
     * MemberID is read from the app's shared preferences under "MEMBER_ID" on every construction.
     * BeltaRioApplication's component must be ready before any instance is created. All other fields
     * stay null until set.
     */
    public UniqueCodeBean(){
        MemberID = BeltaRioApplication.component().sp().getString("MEMBER_ID");
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    public String getUniqueCode() {
        return UniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        UniqueCode = uniqueCode;
    }

    public String getModuleType() {
        return ModuleType;
    }

    public void setModuleType(String moduleType) {
        ModuleType = moduleType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
