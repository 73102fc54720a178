/*
 * Holds one mark record tied to a collect slot, with its code, an amount, a batch ID and a
 * commodity ID. It flattens the record into an Android Parcel so it can pass between components,
 * including as an element of SortDetailBean's MarkInfo list. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkInfoBean implements Parcelable{

    /**
     * 格口ID
     */
    private long CollectID;
    /**
     * 篮子ID
     */
    private long MarkID;
    /**
     * 篮子编码
     */
    private String MarkCode;

    /**
     * 投入数量
     */
    private int Amount;
    /**
     * 批次ID
     */
    private long BatchID;

    private long CommodityID;

    public long getCollectID() {
        return CollectID;
    }

    public void setCollectID(long collectID) {
        CollectID = collectID;
    }

    public long getMarkID() {
        return MarkID;
    }

    public void setMarkID(long markID) {
        MarkID = markID;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public long getBatchID() {
        return BatchID;
    }

    public void setBatchID(long batchID) {
        BatchID = batchID;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long commodityID) {
        CommodityID = commodityID;
    }



    public MarkInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is CollectID, MarkID, MarkCode, Amount, BatchID, CommodityID; Parcel data carries
        // no field names, so changing the order here without the same change in the constructor
        // shifts every later read.
        dest.writeLong(this.CollectID);
        dest.writeLong(this.MarkID);
        // writeString accepts null and readString then returns null, so a missing MarkCode
        // survives the round trip.
        dest.writeString(this.MarkCode);
        dest.writeInt(this.Amount);
        dest.writeLong(this.BatchID);
        dest.writeLong(this.CommodityID);
    }

    protected MarkInfoBean(Parcel in) {
        this.CollectID = in.readLong();
        this.MarkID = in.readLong();
        this.MarkCode = in.readString();
        this.Amount = in.readInt();
        this.BatchID = in.readLong();
        this.CommodityID = in.readLong();
    }

    /**
     * Android finds this public static field by name to rebuild instances, and SortDetailBean
     * passes it to createTypedArrayList for its MarkInfo list.
     */
    public static final Creator<MarkInfoBean> CREATOR = new Creator<MarkInfoBean>() {
        @Override
        public MarkInfoBean createFromParcel(Parcel source) {
            return new MarkInfoBean(source);
        }

        @Override
        public MarkInfoBean[] newArray(int size) {
            return new MarkInfoBean[size];
        }
    };
}
