/*
 * Pairs a box, identified by LPN ID and code, with the order placed in it and that order's number,
 * plus a flag saying whether the box is already bound. Instances are built from cached lines and
 * from the box-check reply, and are sent back in the bind request; they can pass between Android
 * components as a Parcelable.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetachBoxBean implements Parcelable {

    /**
     * True when a box code is already recorded for the order; the presenter sorts on it so that
     * unbound orders come first.
     */
    private boolean IsBindOrder;
    private long LPNID;
    private int OrderNum;
    private String LPNCode;
    private long OrderID;

    public boolean isBindOrder() {
        return IsBindOrder;
    }

    public void setBindOrder(boolean bindOrder) {
        IsBindOrder = bindOrder;
    }

    public long getLPNID() {
        return LPNID;
    }

    public void setLPNID(long LPNID) {
        this.LPNID = LPNID;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public String getLPNCode() {
        return LPNCode;
    }

    public void setLPNCode(String LPNCode) {
        this.LPNCode = LPNCode;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }


    /**
     * IsBindOrder, LPNID, OrderNum, LPNCode and OrderID are carried, in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsBindOrder ? (byte) 1 : (byte) 0);
        dest.writeLong(this.LPNID);
        dest.writeInt(this.OrderNum);
        dest.writeString(this.LPNCode);
        dest.writeLong(this.OrderID);
    }

    public DetachBoxBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the flag is true for any
     * nonzero byte.
     */
    protected DetachBoxBean(Parcel in) {
        this.IsBindOrder = in.readByte() != 0;
        this.LPNID = in.readLong();
        this.OrderNum = in.readInt();
        this.LPNCode = in.readString();
        this.OrderID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetachBoxBean> CREATOR = new Creator<DetachBoxBean>() {
        @Override
        public DetachBoxBean createFromParcel(Parcel source) {
            return new DetachBoxBean(source);
        }

        @Override
        public DetachBoxBean[] newArray(int size) {
            return new DetachBoxBean[size];
        }
    };
}
