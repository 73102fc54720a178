/*
 * Holds one commodity row of a replenishment order, together with the storage position it sits in,
 * as a Parcelable so it can move between Android components. writeToParcel writes each field to a
 * Parcel, and the Parcel constructor reads them back in the same order when CREATOR rebuilds the
 * object. Amount and DownAmount are plain ints with no checks, so on a new instance they start at
 * zero.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品实体类
 */

public class DownCommodityInfo implements Parcelable {
    private String PosCode; //储位号
    private String PosID; //储位ID
    private int PosAmount; //储位总库存
    private String BarCode;//商品编码
    private String CommodityName;//商品名称
    private String CommodityID;//商品ID

    /**
     * May be null; writeStringList and createStringArrayList carry a null list across as null
     * rather than as an empty list.
     */
    private List<String> CommodityCodeList;//商品编码

    private int Amount;  //商品数量
    /**
     * DownPresenter.sortList orders rows on whether this is above zero, and confirmReplenishResult
     * sends it as the Amount field.
     */
    private int DownAmount; //商品下架数量

    public int getPosAmount() {
        return PosAmount;
    }

    public void setPosAmount(int posAmount) {
        PosAmount = posAmount;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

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

    /**
     * Static accessor that returns the same instance as the CREATOR field.
     */
    public static Creator<DownCommodityInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: the Parcel constructor must read the same fields,
        // with the same types, in exactly this order, or every later field is read from the wrong
        // bytes.
        dest.writeString(this.PosCode);
        dest.writeString(this.PosID);
        dest.writeInt(this.PosAmount);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityName);
        dest.writeString(this.CommodityID);
        dest.writeStringList(this.CommodityCodeList);
        dest.writeInt(this.Amount);
        dest.writeInt(this.DownAmount);
    }

    public DownCommodityInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; CREATOR calls it when a parcel is
     * unpacked.
     */
    protected DownCommodityInfo(Parcel in) {
        this.PosCode = in.readString();
        this.PosID = in.readString();
        this.PosAmount = in.readInt();
        this.BarCode = in.readString();
        this.CommodityName = in.readString();
        this.CommodityID = in.readString();
        this.CommodityCodeList = in.createStringArrayList();
        this.Amount = in.readInt();
        this.DownAmount = in.readInt();
    }

    public static final Creator<DownCommodityInfo> CREATOR = new Creator<DownCommodityInfo>() {
        @Override
        public DownCommodityInfo createFromParcel(Parcel source) {
            return new DownCommodityInfo(source);
        }

        @Override
        public DownCommodityInfo[] newArray(int size) {
            return new DownCommodityInfo[size];
        }
    };
}
