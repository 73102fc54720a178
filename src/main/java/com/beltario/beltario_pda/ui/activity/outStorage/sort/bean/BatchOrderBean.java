/*
 * Holds one batch order, with its box code, amounts and status, and travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order, and CREATOR lets Parcel rebuild instances. Getters add small rules over the raw
 * fields: a blank box code reads as empty text, a negative picked count reads as 0, and two status
 * codes map to one-character labels.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BatchOrderBean implements Parcelable {

    /**
     * Codes compared against OrderStatus; only ERROR and CANCEL change getOrderStatusText.
     */
    public interface OrderStatusEnum {
        int ERROR = 2;//缺货
        int CANCEL = 99;//取消
        int NORMAL = 1;//待执行
    }


    private long OrderID;
    private String BindBoxCode;
    private int OrderNum;
    private int BindBillType;//绑定箱码类型
    private String OrderCode;
    private int Amount;//配货数
    private int SortAmount;//分货数
    private int PickedAmount;//已拣货数
    private boolean isNeedSort;//是否需要分货
    private int OrderStatus;

    /**
     * Compares the raw field, not the clamped getter: with Amount 0 and PickedAmount -1 this
     * returns false, while getPickedAmount() returns 0.
     */
    public boolean isSortComplete() {
        return PickedAmount == Amount;
    }

    public int getPickedAmount() {
        // A negative stored count reads as 0; the field itself keeps its value.
        return Math.max(PickedAmount, 0);
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderStatusText() {
        // CANCEL (99) and ERROR (2) each give one character; NORMAL (1) and any other code give an
        // empty string.
        if (OrderStatus == OrderStatusEnum.CANCEL) {
            return "消";
        } else if (OrderStatus == OrderStatusEnum.ERROR) {
            return "缺";
        }
        return "";
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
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

    public int getSortAmount() {
        return SortAmount;
    }

    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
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
        // Null and empty both come back as "", so callers can compare or concatenate without a
        // null check.
        return !TextUtils.isEmpty(BindBoxCode) ? BindBoxCode : "";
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


    /**
     * No-argument constructor for building an instance field by field through the setters.
     */
    public BatchOrderBean () {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly; a new field has
        // to go in at the same position in both.
        dest.writeLong(this.OrderID);
        dest.writeString(this.BindBoxCode);
        dest.writeInt(this.OrderNum);
        dest.writeInt(this.BindBillType);
        dest.writeString(this.OrderCode);
        dest.writeInt(this.Amount);
        dest.writeInt(this.SortAmount);
        dest.writeInt(this.PickedAmount);
        // The boolean is written as a byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isNeedSort ? (byte) 1 : (byte) 0);
        dest.writeInt(this.OrderStatus);
    }

    protected BatchOrderBean(Parcel in) {
        this.OrderID = in.readLong();
        this.BindBoxCode = in.readString();
        this.OrderNum = in.readInt();
        this.BindBillType = in.readInt();
        this.OrderCode = in.readString();
        this.Amount = in.readInt();
        this.SortAmount = in.readInt();
        this.PickedAmount = in.readInt();
        this.isNeedSort = in.readByte() != 0;
        this.OrderStatus = in.readInt();
    }

    public static final Creator<BatchOrderBean> CREATOR = new Creator<BatchOrderBean>() {
        @Override
        public BatchOrderBean createFromParcel(Parcel source) {
            return new BatchOrderBean(source);
        }

        @Override
        public BatchOrderBean[] newArray(int size) {
            return new BatchOrderBean[size];
        }
    };
}
