/*
 * Carries a commodity's ID and name, two int amounts and a replenishment ID kept as a string, and
 * passes them between components as a Parcelable. The five fields are written and read in the same
 * fixed order, which lets the Parcel constructor rebuild them.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplenishmentBatchInfo implements Parcelable {
    private int CommodityID;
    private String CommodityName;
    private int LPAmount;

    public String getReplenishID() {
        return ReplenishID;
    }

    public void setReplenishID(String replenishID) {
        ReplenishID = replenishID;
    }

    /**
     * Declared after the ReplenishID accessors. Field order in the source has no effect here; only
     * the order of the Parcel calls matters.
     */
    private int CPAmount;
    private String ReplenishID;


    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public int getLPAmount() {
        return LPAmount;
    }

    public void setLPAmount(int LPAmount) {
        this.LPAmount = LPAmount;
    }

    public int getCPAmount() {
        return CPAmount;
    }

    public void setCPAmount(int CPAmount) {
        this.CPAmount = CPAmount;
    }

    public ReplenishmentBatchInfo() {
    }

    /**
     * 代表当前实体的状态，它描述了带有可封送对象的 Parcel 对象的类型
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 把该对象的成员变量写入到Parcel对象中
     *
     * @param dest  将成员变量写入buffer
     * @param flags 辨别该对象是否可以作为返回值传递给其他进程 值为:0
     *              或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is CommodityID, CommodityName, LPAmount, CPAmount, ReplenishID, matching the
        // reads in the Parcel constructor.
        dest.writeInt(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeInt(this.LPAmount);
        dest.writeInt(this.CPAmount);
        dest.writeString(this.ReplenishID);
    }

    /**
     * CREATOR 这个常量是不许变的，系统会自动调用的，
     * 自动完成parcelable对象的创建
     *
     * @param in 是从Parcel中来的新对象的数据
     */
    protected ReplenishmentBatchInfo(Parcel in) {
        // Reads mirror the writes one for one. ReplenishID is a string, so it is read with
        // readString, and a value written as null comes back as null.
        this.CommodityID = in.readInt();
        this.CommodityName = in.readString();
        this.LPAmount = in.readInt();
        this.CPAmount = in.readInt();
        this.ReplenishID = in.readString();
    }

    /**
     * Creator the framework calls to rebuild instances or to allocate arrays.
     */
    public static final Parcelable.Creator<ReplenishmentBatchInfo> CREATOR = new Parcelable.Creator<ReplenishmentBatchInfo>() {
        @Override
        public ReplenishmentBatchInfo createFromParcel(Parcel source) {
            return new ReplenishmentBatchInfo(source);
        }

        @Override
        public ReplenishmentBatchInfo[] newArray(int size) {
            return new ReplenishmentBatchInfo[size];
        }

    };

}
