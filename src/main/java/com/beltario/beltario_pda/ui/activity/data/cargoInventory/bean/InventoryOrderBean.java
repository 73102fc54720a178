/*
 * One row of the count-box list: stock type, order ID and code, member, creation date and a
 * numeric status that getStatusText turns into a label.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean;

/**
 * 货品盘点 清点箱列表bean
 */

public class InventoryOrderBean {

    private int StockType;
    private String OrderID;
    private String OrderCode;
    private String MemberName;
    private String CreateDate;
    private int Status;

    /** 清点中*/
    public static int READY = 1;
    /** 已提交*/
    public static int SUBMIT = 21;
    /** 取消*/
    public static int CANCEL = 99;

    /**
     * Maps status 1, 21 and 99 to their labels, and anything else, including the default 0, to "".
     * The cases repeat the literal values because READY, SUBMIT and CANCEL are not final and so
     * cannot be case labels. Changing one of those constants therefore leaves this mapping as it
     * is.
     */
    public String getStatusText(){
        switch (getStatus()){
            case 1:
                return "清点中";
            case 21:
                return "已提交";
            case 99:
                return "取消";
            default:
                return "";
        }
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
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

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
