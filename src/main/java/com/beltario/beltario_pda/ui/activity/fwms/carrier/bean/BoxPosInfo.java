/*
 * Parcelable record that pairs a storage position (code and id) with a commodity, its batch, two
 * amounts and a stock type. writeToParcel writes all ten fields in declaration order and the
 * Parcel constructor reads them back in that order, with long for ProductBatchID and int for the
 * three numeric fields. A new field has to be added at the same place on both sides, or every
 * field after it will be read wrong.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxPosInfo implements Parcelable {

    private String PosCode;
    private String PosID;
    private String BarCode;
    private String CommodityName;
    private String CommodityID;
    private String DefaultBatch;
    /**
     * A long here; the batch id in BoxMarkSplitBean is a String.
     */
    private long ProductBatchID;
    private int Amount;
    /**
     * Kept apart from Amount, and nothing here checks UseAmount against Amount; a value of 5
     * against an Amount of 3 is stored unchanged.
     */
    private int UseAmount;
    private int StockType;

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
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

    public int getUseAmount() {
        return UseAmount;
    }

    public void setUseAmount(int useAmount) {
        UseAmount = useAmount;
    }

    /**
     * Leaves every String null and every number 0 until the setters are called.
     */
    public BoxPosInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PosCode);
        dest.writeString(this.PosID);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityName);
        dest.writeString(this.CommodityID);
        dest.writeString(this.DefaultBatch);
        // writeLong must be matched by readLong; reading it as an int would consume 4 of its 8
        // bytes and misalign Amount, UseAmount and StockType.
        dest.writeLong(this.ProductBatchID);
        dest.writeInt(this.Amount);
        dest.writeInt(this.UseAmount);
        dest.writeInt(this.StockType);
    }

    protected BoxPosInfo(Parcel in) {
        this.PosCode = in.readString();
        this.PosID = in.readString();
        this.BarCode = in.readString();
        this.CommodityName = in.readString();
        this.CommodityID = in.readString();
        this.DefaultBatch = in.readString();
        this.ProductBatchID = in.readLong();
        this.Amount = in.readInt();
        this.UseAmount = in.readInt();
        this.StockType = in.readInt();
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<BoxPosInfo> CREATOR = new Parcelable.Creator<BoxPosInfo>() {
        @Override
        public BoxPosInfo createFromParcel(Parcel source) {
            return new BoxPosInfo(source);
        }

        @Override
        public BoxPosInfo[] newArray(int size) {
            return new BoxPosInfo[size];
        }
    };
}
