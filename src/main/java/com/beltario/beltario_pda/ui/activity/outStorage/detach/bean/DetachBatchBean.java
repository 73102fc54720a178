/*
 * Holds one picking bill as the server returns it: its ID, code, type, pick type, a
 * container-binding flag and the commodity lines to distribute. It moves between Android
 * components as a Parcelable. Reading the line list stamps the bill's ID and type onto every line,
 * so lines stored locally can later be found by bill.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;

import java.util.ArrayList;
import java.util.List;

public class DetachBatchBean implements Parcelable {

    private long BillID;
    private String BillCode;
    private int BillType;
    private int PickType;
    private boolean IsNeedBindContainer;
    /**
     * Commodity lines of the bill; this stays null when never set, and also when the bean was
     * unparcelled from a null list.
     */
    private List<DetachCommodityEntity> OrderList;

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public boolean isNeedBindContainer() {
        return IsNeedBindContainer;
    }

    public void setNeedBindContainer(boolean needBindContainer) {
        IsNeedBindContainer = needBindContainer;
    }

    public long getBillID() {
        return BillID;
    }

    public void setBillID(long billID) {
        BillID = billID;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public int getPickType() {
        return PickType;
    }

    public void setPickType(int pickType) {
        PickType = pickType;
    }

    /**
     * With no lines, returns a new empty list that is not stored, so callers never get null but
     * adding to it leaves the bean unchanged. Otherwise, on every call, writes the current BillID
     * and BillType into each line and returns the stored list itself. Lines therefore always carry
     * the latest setBillID and setBillType values.
     */
    public List<DetachCommodityEntity> getOrderList() {
        if(OrderList == null || OrderList.isEmpty())
            return new ArrayList<>();
        else {
            for (int i = 0; i < OrderList.size(); i++) {
                DetachCommodityEntity detachCommodityEntity = OrderList.get(i);
                detachCommodityEntity.setBillID(getBillID());
                detachCommodityEntity.setBillType(getBillType());
            }
            return OrderList;
        }
    }

    public void setOrderList(List<DetachCommodityEntity> orderList) {
        OrderList = orderList;
    }

    public DetachBatchBean() {
    }


    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in the same order,
     * so adding or reordering a field means changing both. The boolean travels as one byte, 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.BillID);
        dest.writeString(this.BillCode);
        dest.writeInt(this.BillType);
        dest.writeInt(this.PickType);
        dest.writeByte(this.IsNeedBindContainer ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.OrderList);
    }

    protected DetachBatchBean(Parcel in) {
        this.BillID = in.readLong();
        this.BillCode = in.readString();
        this.BillType = in.readInt();
        this.PickType = in.readInt();
        this.IsNeedBindContainer = in.readByte() != 0;
        this.OrderList = in.createTypedArrayList(DetachCommodityEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetachBatchBean> CREATOR = new Creator<DetachBatchBean>() {
        @Override
        public DetachBatchBean createFromParcel(Parcel source) {
            return new DetachBatchBean(source);
        }

        @Override
        public DetachBatchBean[] newArray(int size) {
            return new DetachBatchBean[size];
        }
    };
}
