/*
 * Per-order result of a distribution confirmation; the presenter treats any status other than 1 as
 * a problem order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.bean;

public class DetachStatusBean {

    private long OrderID;
    private String OrderNum;
    private int OrderStatus;

    /**
     * Maps status 99 to "消", status 2 to "缺", and any other status to an empty string for display.
     */
    public String getOrderStatusText() {
        if(OrderStatus == 99){
            return "消";
        }if(OrderStatus == 2){
            return "缺";
        }else
            return "";
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }
}
