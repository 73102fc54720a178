/*
 * Plain holder for a status reply with a normal flag, a list of BatchOrderBean and a message. It
 * has the same shape as ExceptionStateBean but a different list element type, and no parcel
 * support.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import java.util.List;

public class StateBean {
    private boolean IsNormal;
    private List<BatchOrderBean> OrderList;
    private String Message;

    public List<BatchOrderBean> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<BatchOrderBean> orderList) {
        OrderList = orderList;
    }

    public boolean isNormal() {
        return IsNormal;
    }

    public void setNormal(boolean normal) {
        IsNormal = normal;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
