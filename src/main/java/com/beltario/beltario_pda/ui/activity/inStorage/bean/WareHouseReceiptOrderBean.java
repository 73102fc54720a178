/*
 * Groups one inbound receipt order: its InID, InCode and MemberID kept as strings, its commodity
 * lines as WarehouseReceiptDetailBean objects, and the StrategyScanningboxdetails flag. Every
 * method is a plain getter or setter, and the list is stored and returned by reference. With the
 * implicit constructor, all fields start as null or false.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import java.util.List;

public class WareHouseReceiptOrderBean {
    /**
     * These IDs are strings here, while WareHouseBean keeps InID and MemberID as ints.
     */
    private String InID;
    private String InCode;
    private String MemberID;
    private List<WarehouseReceiptDetailBean> CommodityList;
    private boolean StrategyScanningboxdetails;

    public String getInID() {
        return InID;
    }

    public void setInID(String inID) {
        InID = inID;
    }

    public String getInCode() {
        return InCode;
    }

    public void setInCode(String inCode) {
        InCode = inCode;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public List<WarehouseReceiptDetailBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(List<WarehouseReceiptDetailBean> commodityList) {
        CommodityList = commodityList;
    }

    public boolean isStrategyScanningboxdetails() {
        return StrategyScanningboxdetails;
    }

    public void setStrategyScanningboxdetails(boolean strategyScanningboxdetails) {
        StrategyScanningboxdetails = strategyScanningboxdetails;
    }
}
