/*
 * Holds one container record of warehouse, member, box, position and status values, exposed
 * through plain getters and setters. No setter checks its input, so any value, including null for
 * the reference fields, is stored as is and returned unchanged. Nothing here derives one field
 * from another, so the fields can be set in any order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean;

public class ContainerBean {

    private int WareHouseID;
    private String WareHouseName;
    private String MemberName;
    private int MemberID;
    private String BoxCode;
    /**
     * Six fields use the type Object (PalletCode, PosCode, BoxStatusName, CommodityName, BarCode,
     * CommodityCode), so the getter hands back whatever was set. A caller must check the runtime
     * type before casting, and a null here is passed straight through.
     */
    private Object PalletCode;
    private Object PosCode;
    private int PosID;
    /**
     * IsPrint, BoxStatus and UseStatus are plain ints with no range check; this class gives no
     * meaning to their values, and each defaults to 0 until set.
     */
    private int IsPrint;
    private int BoxStatus;
    private String UserName;
    /**
     * CreateDate is kept as the raw string it was given; unlike the order bean, its getter does no
     * reformatting.
     */
    private String CreateDate;
    private String BoxTypeName;
    private int UseStatus;
    /**
     * BoxID is a String, while WareHouseID, MemberID and PosID are ints, so the identifiers cannot
     * be compared with each other without converting one of them.
     */
    private String BoxID;
    private Object BoxStatusName;
    private Object CommodityName;
    private Object BarCode;
    private Object CommodityCode;

    public int getWareHouseID() {
        return WareHouseID;
    }

    public void setWareHouseID(int wareHouseID) {
        WareHouseID = wareHouseID;
    }

    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        WareHouseName = wareHouseName;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getBoxCode() {
        return BoxCode;
    }

    public void setBoxCode(String boxCode) {
        BoxCode = boxCode;
    }

    public Object getPalletCode() {
        return PalletCode;
    }

    public void setPalletCode(Object palletCode) {
        PalletCode = palletCode;
    }

    public Object getPosCode() {
        return PosCode;
    }

    public void setPosCode(Object posCode) {
        PosCode = posCode;
    }

    public int getPosID() {
        return PosID;
    }

    public void setPosID(int posID) {
        PosID = posID;
    }

    public int getIsPrint() {
        return IsPrint;
    }

    public void setIsPrint(int isPrint) {
        IsPrint = isPrint;
    }

    public int getBoxStatus() {
        return BoxStatus;
    }

    public void setBoxStatus(int boxStatus) {
        BoxStatus = boxStatus;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getBoxTypeName() {
        return BoxTypeName;
    }

    public void setBoxTypeName(String boxTypeName) {
        BoxTypeName = boxTypeName;
    }

    public int getUseStatus() {
        return UseStatus;
    }

    public void setUseStatus(int useStatus) {
        UseStatus = useStatus;
    }

    public String getBoxID() {
        return BoxID;
    }

    public void setBoxID(String boxID) {
        BoxID = boxID;
    }

    public Object getBoxStatusName() {
        return BoxStatusName;
    }

    public void setBoxStatusName(Object boxStatusName) {
        BoxStatusName = boxStatusName;
    }

    public Object getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(Object commodityName) {
        CommodityName = commodityName;
    }

    public Object getBarCode() {
        return BarCode;
    }

    public void setBarCode(Object barCode) {
        BarCode = barCode;
    }

    public Object getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(Object commodityCode) {
        CommodityCode = commodityCode;
    }
}
