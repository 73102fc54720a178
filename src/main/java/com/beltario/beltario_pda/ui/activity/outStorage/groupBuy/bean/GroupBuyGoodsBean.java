/*
 * Holds one goods line: a position code and ID, a barcode, a commodity name and ID, the Amount and
 * DownAmount counts, and a list of commodity codes. It is Parcelable, so it can pass between
 * Android components. writeToParcel and the protected Parcel constructor must handle the fields in
 * the same sequence, and CREATOR is the entry point the framework uses to rebuild an instance.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupBuyGoodsBean implements Parcelable {

    private String PosCode;
    private String PosID;
    private String BarCode;
    private String CommodityName;
    private String CommodityID;
    private int Amount;
    private int DownAmount;
    private List<String> CommodityCodeList;

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getDownAmount() {
        return DownAmount;
    }

    public void setDownAmount(int downAmount) {
        DownAmount = downAmount;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    /**
     * No-argument constructor for building instances through setters; the Parcel constructor is
     * used by CREATOR instead.
     */
    public GroupBuyGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that differs from their declaration order, since the
        // code list goes before the two ints. The Parcel constructor reads them in exactly this
        // order, so a new field must be added at the same place in both methods.
        dest.writeString(this.PosCode);
        dest.writeString(this.PosID);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityName);
        dest.writeString(this.CommodityID);
        dest.writeStringList(this.CommodityCodeList);
        dest.writeInt(this.Amount);
        dest.writeInt(this.DownAmount);
    }

    protected GroupBuyGoodsBean(Parcel in) {
        this.PosCode = in.readString();
        this.PosID = in.readString();
        this.BarCode = in.readString();
        this.CommodityName = in.readString();
        this.CommodityID = in.readString();
        // createStringArrayList yields null when writeStringList was given null, so a missing code
        // list comes back as null rather than as an empty list.
        this.CommodityCodeList = in.createStringArrayList();
        this.Amount = in.readInt();
        this.DownAmount = in.readInt();
    }

    public static final Creator<GroupBuyGoodsBean> CREATOR = new Creator<GroupBuyGoodsBean>() {
        @Override
        public GroupBuyGoodsBean createFromParcel(Parcel source) {
            return new GroupBuyGoodsBean(source);
        }

        @Override
        public GroupBuyGoodsBean[] newArray(int size) {
            return new GroupBuyGoodsBean[size];
        }
    };
}
