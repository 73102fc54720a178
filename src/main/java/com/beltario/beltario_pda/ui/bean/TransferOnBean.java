/*
 * A Parcelable record for one stock-transfer line that extends BatchDetailInfo, so it carries the
 * inherited batch attributes plus its own warehouse, location, commodity and quantity fields.
 * writeToParcel writes the parent's data first and then each own field in a fixed order. The
 * protected Parcel constructor reads them back in that same order, and CREATOR uses that
 * constructor to rebuild instances from a Parcel. getBatchDetailInfo pulls the batch part back out
 * as a separate parent-type object.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferOnBean extends BatchDetailInfo implements Parcelable {

    private int ID;
    private int WarehouseId;
    private int MemberId;
    private String PosCode;
    private int PosID;
    private int CommodityID;
    private String CommodityCode;
    private String CommodityName;
    private String BarCode;
    private int SKUAmount;
    private int ConfirmSKUAmount;
    private int Amount;
    private int ConfirmAmount;
    private String Memo;
    private int HoldAmount;
    private int OperaAmount;
    private String OriginPos;
    private String DesPos;
    private int AvaAmount;
    private int StockType;
    private String StockTypeName;

    /**
     * Builds a new BatchDetailInfo through the inherited getters and setters. Only the seven batch
     * attributes set below are carried over, and the result is a plain BatchDetailInfo without
     * this class's transfer fields. Setting values on the returned object does not change this
     * bean's own fields.
     */
    public BatchDetailInfo getBatchDetailInfo() {
        BatchDetailInfo batchDetailInfo = new BatchDetailInfo();
        batchDetailInfo.setCustomBatch(this.getCustomBatch());
        batchDetailInfo.setExpirationDate(this.getExpirationDate());
        batchDetailInfo.setInBatch(this.getInBatch());
        batchDetailInfo.setInDate(this.getInDate());
        batchDetailInfo.setCommodityOwner(this.getCommodityOwner());
        batchDetailInfo.setProductionDate(this.getProductionDate());
        batchDetailInfo.setProduceCode(this.getProduceCode());
        return batchDetailInfo;
    }

    private int transferCount; //回传数量

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        WarehouseId = warehouseId;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int memberId) {
        MemberId = memberId;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getPosID() {
        return PosID;
    }

    public void setPosID(int posID) {
        PosID = posID;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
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

    public int getSKUAmount() {
        return SKUAmount;
    }

    public void setSKUAmount(int SKUAmount) {
        this.SKUAmount = SKUAmount;
    }

    public int getConfirmSKUAmount() {
        return ConfirmSKUAmount;
    }

    public void setConfirmSKUAmount(int confirmSKUAmount) {
        ConfirmSKUAmount = confirmSKUAmount;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getConfirmAmount() {
        return ConfirmAmount;
    }

    public void setConfirmAmount(int confirmAmount) {
        ConfirmAmount = confirmAmount;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public int getHoldAmount() {
        return HoldAmount;
    }

    public void setHoldAmount(int holdAmount) {
        HoldAmount = holdAmount;
    }

    public int getOperaAmount() {
        return OperaAmount;
    }

    public void setOperaAmount(int operaAmount) {
        OperaAmount = operaAmount;
    }

    public String getOriginPos() {
        return OriginPos;
    }

    public void setOriginPos(String originPos) {
        OriginPos = originPos;
    }

    public String getDesPos() {
        return DesPos;
    }

    public void setDesPos(String desPos) {
        DesPos = desPos;
    }

    public int getAvaAmount() {
        return AvaAmount;
    }

    public void setAvaAmount(int avaAmount) {
        AvaAmount = avaAmount;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public String getStockTypeName() {
        return StockTypeName;
    }

    public void setStockTypeName(String stockTypeName) {
        StockTypeName = stockTypeName;
    }

    /**
     * All int fields start at 0 and all String fields start at null until a setter runs.
     */
    public TransferOnBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must be written first, because the Parcel constructor calls super(in)
        // before it reads anything of its own.
        super.writeToParcel(dest, flags);
        // The order of these writes is the format. Each writeInt or writeString must match a
        // readInt or readString at the same position in TransferOnBean(Parcel). If a field is
        // added or moved on one side only, every later field is read from the wrong slot.
        dest.writeInt(this.ID);
        dest.writeInt(this.WarehouseId);
        dest.writeInt(this.MemberId);
        // Parcel.writeString accepts null and readString gives it back as null, so the String
        // fields may be unset when written.
        dest.writeString(this.PosCode);
        dest.writeInt(this.PosID);
        dest.writeInt(this.CommodityID);
        dest.writeString(this.CommodityCode);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeInt(this.SKUAmount);
        dest.writeInt(this.ConfirmSKUAmount);
        dest.writeInt(this.Amount);
        dest.writeInt(this.ConfirmAmount);
        dest.writeString(this.Memo);
        dest.writeInt(this.HoldAmount);
        dest.writeInt(this.OperaAmount);
        dest.writeString(this.OriginPos);
        dest.writeString(this.DesPos);
        dest.writeInt(this.AvaAmount);
        dest.writeInt(this.StockType);
        dest.writeString(this.StockTypeName);
        // transferCount is written last, and the Parcel constructor reads it last.
        dest.writeInt(this.transferCount);
    }

    /**
     * Reached through CREATOR.createFromParcel. The Parcel's read position must be at the start of
     * this object's data.
     */
    protected TransferOnBean(Parcel in) {
        // Reads the parent's portion first, which leaves the read position at ID.
        super(in);
        this.ID = in.readInt();
        this.WarehouseId = in.readInt();
        this.MemberId = in.readInt();
        this.PosCode = in.readString();
        this.PosID = in.readInt();
        this.CommodityID = in.readInt();
        this.CommodityCode = in.readString();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.SKUAmount = in.readInt();
        this.ConfirmSKUAmount = in.readInt();
        this.Amount = in.readInt();
        this.ConfirmAmount = in.readInt();
        this.Memo = in.readString();
        this.HoldAmount = in.readInt();
        this.OperaAmount = in.readInt();
        this.OriginPos = in.readString();
        this.DesPos = in.readString();
        this.AvaAmount = in.readInt();
        this.StockType = in.readInt();
        this.StockTypeName = in.readString();
        this.transferCount = in.readInt();
    }

    /**
     * Android's Parcelable unmarshalling looks for a public static field named CREATOR. Renaming
     * it or making it non-static stops instances from being rebuilt.
     */
    public static final Creator<TransferOnBean> CREATOR = new Creator<TransferOnBean>() {
        @Override
        public TransferOnBean createFromParcel(Parcel source) {
            return new TransferOnBean(source);
        }

        @Override
        public TransferOnBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new TransferOnBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means the parcelled data holds no special objects such as file descriptors.
        return 0;
    }
}
