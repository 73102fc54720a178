/*
 * Holds one order's sorting figures (IDs, bound box code, amounts and a needs-sort flag) and moves
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, because a Parcel stores values by position with no names. The static
 * CREATOR is what the framework calls to rebuild an instance from that stream.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ExceptionOrderBean implements Parcelable {

    private long OrderID;
    private String BindBoxCode;
    private int OrderNum;
    private int BindBillType;
    private String OrderCode;
    private int Amount;
    private int SortAmount;
    private int PickedAmount;
    private boolean isNeedSort;//标记是否需要分拣

    public int getSortAmount() {
        return SortAmount;
    }

    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public int getPickedAmount() {
        return PickedAmount;
    }

    public void setPickedAmount(int pickedAmount) {
        PickedAmount = pickedAmount;
    }

    public boolean isNeedSort() {
        return isNeedSort;
    }

    public void setNeedSort(boolean needSort) {
        isNeedSort = needSort;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getBindBillType() {
        return BindBillType;
    }

    public void setBindBillType(int bindBillType) {
        BindBillType = bindBillType;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getBindBoxCode() {
        // Returns "" rather than null when the code is unset or empty, so callers can compare or
        // display it directly. The parcel still carries the raw field, so a null survives a round
        // trip and is only turned into "" here.
        return TextUtils.isEmpty(BindBoxCode) ? "" : BindBoxCode;
    }

    public void setBindBoxCode(String bindBoxCode) {
        BindBoxCode = bindBoxCode;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public ExceptionOrderBean() {
    }


    //---------------------- Parcelable Method ------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: long, String, int, int, String, three ints, then a
        // byte. Inserting a field here without the same change in the Parcel constructor shifts
        // every later read.
        dest.writeLong(this.OrderID);
        dest.writeString(this.BindBoxCode);
        dest.writeInt(this.OrderNum);
        dest.writeInt(this.BindBillType);
        dest.writeString(this.OrderCode);
        dest.writeInt(this.Amount);
        dest.writeInt(this.SortAmount);
        dest.writeInt(this.PickedAmount);
        // A boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isNeedSort ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; in the shown code only
     * CREATOR.createFromParcel calls it.
     */
    protected ExceptionOrderBean(Parcel in) {
        this.OrderID = in.readLong();
        this.BindBoxCode = in.readString();
        this.OrderNum = in.readInt();
        this.BindBillType = in.readInt();
        this.OrderCode = in.readString();
        this.Amount = in.readInt();
        this.SortAmount = in.readInt();
        this.PickedAmount = in.readInt();
        this.isNeedSort = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExceptionOrderBean> CREATOR = new Parcelable.Creator<ExceptionOrderBean>() {
        @Override
        public ExceptionOrderBean createFromParcel(Parcel source) {
            return new ExceptionOrderBean(source);
        }

        @Override
        public ExceptionOrderBean[] newArray(int size) {
            return new ExceptionOrderBean[size];
        }
    };
}
