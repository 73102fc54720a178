/*
 * Describes one commodity line in a shortage request: its identity, name and codes, colour, size,
 * a stock type, the difference amount and a list of commodity codes. It sits inside
 * OutStockOfBean's detail list and is parcelled along with it. The nine fields are written and
 * read in one fixed sequence: a long, five strings, two ints and a string list. Adding or moving a
 * field means changing writeToParcel and the Parcel constructor in exactly the same way.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *
 * @Description: 缺货的商品信息
 *
 */
public class OutStockOfCommodityBean implements Parcelable {

    private long CommodityID;
    private String CommodityName;
    private String BarCode;
    private String FlagCode;
    private String CommodityColor;
    private String CommoditySize;
    private int StockType;
    /**
     * A plain int with no bounds or checks in this class; whatever value is set is parcelled
     * unchanged.
     */
    private int DiffAmount;
    private List<String> CommodityCodeList;

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getFlagCode() {
        return FlagCode;
    }

    public void setFlagCode(String flagCode) {
        FlagCode = flagCode;
    }

    public String getCommodityColor() {
        return CommodityColor;
    }

    public void setCommodityColor(String commodityColor) {
        CommodityColor = commodityColor;
    }

    public String getCommoditySize() {
        return CommoditySize;
    }

    public void setCommoditySize(String commoditySize) {
        CommoditySize = commoditySize;
    }

    public int getDiffAmount() {
        return DiffAmount;
    }

    public void setDiffAmount(int diffAmount) {
        DiffAmount = diffAmount;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeString(this.FlagCode);
        dest.writeString(this.CommodityColor);
        dest.writeString(this.CommoditySize);
        // The two ints come after all five strings. Reading them in any other position would shift
        // every later value into the wrong field.
        dest.writeInt(this.StockType);
        dest.writeInt(this.DiffAmount);
        // writeStringList marks a null list, so createStringArrayList on the reading side gives
        // back null rather than an empty list.
        dest.writeStringList(this.CommodityCodeList);
    }

    public OutStockOfCommodityBean() {
    }

    /**
     * A Parcel is read as a flat sequence, so these reads must mirror writeToParcel one for one. A
     * mismatch does not fail cleanly; it silently places values in the wrong fields.
     */
    protected OutStockOfCommodityBean(Parcel in) {
        this.CommodityID = in.readLong();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.FlagCode = in.readString();
        this.CommodityColor = in.readString();
        this.CommoditySize = in.readString();
        this.StockType = in.readInt();
        this.DiffAmount = in.readInt();
        this.CommodityCodeList = in.createStringArrayList();
    }

    /**
     * Used by OutStockOfBean's createTypedArrayList and by Android to rebuild single instances or
     * arrays of this type.
     */
    public static final Parcelable.Creator<OutStockOfCommodityBean> CREATOR = new Parcelable.Creator<OutStockOfCommodityBean>() {
        @Override
        public OutStockOfCommodityBean createFromParcel(Parcel source) {
            return new OutStockOfCommodityBean(source);
        }

        @Override
        public OutStockOfCommodityBean[] newArray(int size) {
            return new OutStockOfCommodityBean[size];
        }
    };
}
