/*
 * Plain holder for a status reply: a normal flag, an order list and a message. It has no logic of
 * its own and implements neither Parcelable nor Serializable.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import java.util.List;

public class ExceptionStateBean {
    private boolean IsNormal;
    private List<ExceptionBatchOrderBean> OrderList;
    private String Message;

    public List<ExceptionBatchOrderBean> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<ExceptionBatchOrderBean> orderList) {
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
