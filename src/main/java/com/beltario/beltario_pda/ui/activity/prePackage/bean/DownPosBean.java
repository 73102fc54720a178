package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Also the element type of PreCommodityBeanTemp.recommendPosList, so this parcel layout is part of
 * that class's layout too.
 */
public class DownPosBean implements Parcelable {
    private long PosID;
    private String PosCode;
    private int StockAmount;

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long PosID) {
        this.PosID = PosID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public int getStockAmount() {
        return StockAmount;
    }

    public void setStockAmount(int StockAmount) {
        this.StockAmount = StockAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is long, string, int. The Parcel constructor must read the same types in the same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.PosID);
        dest.writeString(this.PosCode);
        dest.writeInt(this.StockAmount);
    }

    public DownPosBean() {
    }

    protected DownPosBean(Parcel in) {
        this.PosID = in.readLong();
        this.PosCode = in.readString();
        this.StockAmount = in.readInt();
    }

    public static final Creator<DownPosBean> CREATOR = new Creator<DownPosBean>() {
        @Override
        public DownPosBean createFromParcel(Parcel source) {
            return new DownPosBean(source);
        }

        @Override
        public DownPosBean[] newArray(int size) {
            return new DownPosBean[size];
        }
    };
}
