/*
 * Carries one commodity unit's code, numeric id, warehouse name, member name and default tray
 * gauge as a plain mutable object that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair: the five fields go out and come back in
 * one fixed order (string, long, string, string, int), and CREATOR is what the framework calls to
 * rebuild an instance from that stream.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityUnitBean implements Parcelable {

    private String CommodityUnitCode;
    private long CommodityUnitID;
    private String WarehouseName;
    private String MemberName;

    public int getDefaultTrayGauge() {
        return DefaultTrayGauge;
    }

    public void setDefaultTrayGauge(int defaultTrayGauge) {
        DefaultTrayGauge = defaultTrayGauge;
    }

    /**
     * Declared below its accessors but still parcelled, as the last value in the stream after
     * MemberName.
     */
    private int DefaultTrayGauge;

    public String getCommodityUnitCode() {
        return CommodityUnitCode;
    }

    public void setCommodityUnitCode(String CommodityUnitCode) {
        this.CommodityUnitCode = CommodityUnitCode;
    }

    public long getCommodityUnitID() {
        return CommodityUnitID;
    }

    public void setCommodityUnitID(long CommodityUnitID) {
        this.CommodityUnitID = CommodityUnitID;
    }

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String WarehouseName) {
        this.WarehouseName = WarehouseName;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CommodityUnitCode);
        dest.writeLong(this.CommodityUnitID);
        dest.writeString(this.WarehouseName);
        dest.writeString(this.MemberName);
        dest.writeInt(this.DefaultTrayGauge);
    }

    public CommodityUnitBean() {
    }

    protected CommodityUnitBean(Parcel in) {
        this.CommodityUnitCode = in.readString();
        this.CommodityUnitID = in.readLong();
        this.WarehouseName = in.readString();
        this.MemberName = in.readString();
        this.DefaultTrayGauge = in.readInt();
    }

    /**
     * Android looks up this public static field by its exact name when it unparcels the class.
     */
    public static final Parcelable.Creator<CommodityUnitBean> CREATOR = new Parcelable.Creator<CommodityUnitBean>() {
        @Override
        public CommodityUnitBean createFromParcel(Parcel source) {
            return new CommodityUnitBean(source);
        }

        @Override
        public CommodityUnitBean[] newArray(int size) {
            return new CommodityUnitBean[size];
        }
    };
}
