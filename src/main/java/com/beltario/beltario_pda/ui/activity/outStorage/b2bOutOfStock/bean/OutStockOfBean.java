/*
 * Holds one outbound order's shortage request: its numeric ID, its code and the list of short
 * commodity lines, and lets the whole tree travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order (ID,
 * code, then the typed list), because a Parcel carries no field names.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *
 * @Description: 缺货申请信息
 *
 */
public class OutStockOfBean implements Parcelable{

    private long OutID;
    private String OutCode;
    private List<OutStockOfCommodityBean> OutDiffDetail;

    public long getOutID() {
        return OutID;
    }

    public void setOutID(long outID) {
        OutID = outID;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String outCode) {
        OutCode = outCode;
    }

    public List<OutStockOfCommodityBean> getOutDiffDetail() {
        return OutDiffDetail;
    }

    public void setOutDiffDetail(List<OutStockOfCommodityBean> outDiffDetail) {
        OutDiffDetail = outDiffDetail;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.OutID);
        dest.writeString(this.OutCode);
        dest.writeTypedList(this.OutDiffDetail);
    }

    public OutStockOfBean() {
    }

    protected OutStockOfBean(Parcel in) {
        this.OutID = in.readLong();
        this.OutCode = in.readString();
        // createTypedArrayList rebuilds each element through OutStockOfCommodityBean.CREATOR,
        // matching writeTypedList on the write side. A list written as null comes back as null,
        // not as an empty list.
        this.OutDiffDetail = in.createTypedArrayList(OutStockOfCommodityBean.CREATOR);
    }

    /**
     * Android finds this by the field name CREATOR when rebuilding the object from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Parcelable.Creator<OutStockOfBean> CREATOR = new Parcelable.Creator<OutStockOfBean>() {
        @Override
        public OutStockOfBean createFromParcel(Parcel source) {
            return new OutStockOfBean(source);
        }

        @Override
        public OutStockOfBean[] newArray(int size) {
            return new OutStockOfBean[size];
        }
    };
}
