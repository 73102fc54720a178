/*
 * Carries one goods record (warehouse, member, position code, commodity identifiers, stock type,
 * amount and child code) and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in the same sequence, because a
 * Parcel is read back by position with no field names. The CREATOR field is what the framework
 * uses to rebuild instances and arrays.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 记录商品信息
 */

public class RecordGoodInfo implements Parcelable {

    private int WarehouseID;
    private int MemberID;
    private String MemberName;
    private String PosCode;
    private int CommodityID;
    private String CommodityName;
    private String BarCode;
    private String CommodityCode;
    private int StockType;
    private String StockTypeName;
    private int Amount;
    private String ChildCode;

    public int getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(int WarehouseID) {
        this.WarehouseID = WarehouseID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int MemberID) {
        this.MemberID = MemberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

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

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String CommodityCode) {
        this.CommodityCode = CommodityCode;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int StockType) {
        this.StockType = StockType;
    }

    public String getStockTypeName() {
        return StockTypeName;
    }

    public void setStockTypeName(String StockTypeName) {
        this.StockTypeName = StockTypeName;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public String getChildCode() {
        return ChildCode;
    }

    public void setChildCode(String ChildCode) {
        this.ChildCode = ChildCode;
    }

    /**
     * Required by the Parcelable contract: the framework looks up this static field and calls
     * createFromParcel when unmarshalling, or newArray when it needs a typed array.
     */
    public static final Creator<RecordGoodInfo> CREATOR = new Creator<RecordGoodInfo>()
    {

        @Override
        public RecordGoodInfo createFromParcel(Parcel source)
        {
            return new RecordGoodInfo(source);
        }

        @Override
        public RecordGoodInfo[] newArray(int size)
        {
            return new RecordGoodInfo[size];
        }
    };

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes twelve values, ints through writeInt and strings through writeString; writeString
        // also records null, so a null string reads back as null.
        dest.writeInt(this.WarehouseID);
        dest.writeInt(this.MemberID);
        dest.writeString(this.MemberName);
        dest.writeString(this.PosCode);
        dest.writeInt(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityCode);
        dest.writeInt(this.StockType);
        dest.writeString(this.StockTypeName);
        dest.writeInt(this.Amount);
        dest.writeString(this.ChildCode);
    }

    /**
     * No-arg constructor for building an empty record and filling it through the setters; ints
     * start at 0 and strings at null.
     */
    public RecordGoodInfo()
    {
    }

    protected RecordGoodInfo(Parcel in)
    {
        // Reads back in exactly the write order. For example, if a write were added between
        // MemberID and MemberName, every later read here would land on the wrong value unless the
        // same position were read here too.
        this.WarehouseID = in.readInt();
        this.MemberID = in.readInt();
        this.MemberName = in.readString();
        this.PosCode = in.readString();
        this.CommodityID = in.readInt();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.CommodityCode = in.readString();
        this.StockType = in.readInt();
        this.StockTypeName = in.readString();
        this.Amount = in.readInt();
        this.ChildCode = in.readString();
    }
}
