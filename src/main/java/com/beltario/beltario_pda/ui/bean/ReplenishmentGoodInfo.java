/*
 * Holds a goods line for replenishment: position, member, commodity identifiers, stock type,
 * amount and an urgency flag kept as an int. It is Parcelable: writeToParcel and the Parcel
 * constructor serialise eleven fields by position, and CREATOR is the framework entry point that
 * ties the two together.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情
 */
public class ReplenishmentGoodInfo implements Parcelable {

    private String PosCode;
    private int MemberID;
    private String MemberName;
    private int CommodityID;
    private String CommodityName;
    private String BarCode;
    private String CommodityCode;
    private int StockType;
    private String StockTypeName;
    private int Amount;
    /**
     * An int rather than a boolean, so it holds whatever number is set; it is parcelled with
     * writeInt and readInt.
     */
    private int ISUrgent;

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getISUrgent() {
        return ISUrgent;
    }

    public void setISUrgent(int ISUrgent) {
        this.ISUrgent = ISUrgent;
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

    /**
     * 把该对象的成员变量写入到Parcel对象中
     *
     * @param dest  将成员变量写入buffer
     * @param flags 辨别该对象是否可以作为返回值传递给其他进程 值为:0
     *              或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PosCode is declared first but written last, and the reading constructor also reads it
        // last. The order of the Parcel calls, not the declaration order, defines the layout.
        dest.writeInt(this.MemberID);
        dest.writeString(this.MemberName);
        dest.writeInt(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityCode);
        dest.writeInt(this.StockType);
        dest.writeString(this.StockTypeName);
        dest.writeInt(this.Amount);
        dest.writeInt(this.ISUrgent);
        // A new field appended after this line needs a matching read after PosCode in the Parcel
        // constructor; otherwise the stream falls out of step.
        dest.writeString(this.PosCode);
    }

    /**
     * No-arg constructor; ints start at 0 and strings at null.
     */
    public ReplenishmentGoodInfo() {
    }

    /**
     * CREATOR 这个常量是不许变的，系统会自动调用的，
     * 自动完成parcelable对象的创建
     *
     * @param in 是从Parcel中来的新对象的数据
     */
    protected ReplenishmentGoodInfo(Parcel in) {
        // Reads the eleven values in write order, MemberID first and PosCode last; a string
        // written as null reads back as null.
        this.MemberID = in.readInt();
        this.MemberName = in.readString();
        this.CommodityID = in.readInt();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.CommodityCode = in.readString();
        this.StockType = in.readInt();
        this.StockTypeName = in.readString();
        this.Amount = in.readInt();
        this.ISUrgent = in.readInt();
        this.PosCode = in.readString();
    }

    /**
     * The static creator the framework requires to unmarshal this type and to build arrays of it.
     */
    public static final Parcelable.Creator<ReplenishmentGoodInfo> CREATOR = new Parcelable.Creator<ReplenishmentGoodInfo>() {
        @Override
        public ReplenishmentGoodInfo createFromParcel(Parcel source) {
            return new ReplenishmentGoodInfo(source);
        }

        @Override
        public ReplenishmentGoodInfo[] newArray(int size) {
            return new ReplenishmentGoodInfo[size];
        }
    };

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
