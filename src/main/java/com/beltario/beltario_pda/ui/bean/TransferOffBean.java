/*
 * Carries one stock-transfer line, adding warehouse, member, position, commodity, several quantity
 * fields, and source and destination positions to the inherited batch fields. It implements
 * Parcelable: writeToParcel writes the parent's state and then 22 ints and Strings, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order. getBatchDetailInfo pulls
 * out the batch part as a separate object.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description TransferOffBean
 */
public class TransferOffBean extends BatchDetailInfo implements Parcelable {
    /**
     * Eight int quantities live here (SKUAmount, ConfirmSKUAmount, Amount, ConfirmAmount,
     * HoldAmount, OperaAmount, AvaAmount and transferCount). The class enforces no relation or
     * range between them, so negative values, or one value larger than another, are stored as
     * given.
     */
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
    private int transferCount;

    /**
     * Empty constructor; ints start at 0 and Strings at null until set.
     */
    public TransferOffBean() {
    }

    /**
     * Copies seven inherited batch values into a new BatchDetailInfo: custom batch, expiration
     * date, in-batch, in-date, owner, production date and produce code. None of this class's own
     * fields, such as quantities or positions, go into the result.
     */
    public BatchDetailInfo getBatchDetailInfo() {
        BatchDetailInfo batchDetailInfo = new BatchDetailInfo();
        batchDetailInfo.setCustomBatch(getCustomBatch());
        batchDetailInfo.setExpirationDate(getExpirationDate());
        batchDetailInfo.setInBatch(getInBatch());
        batchDetailInfo.setInDate(getInDate());
        batchDetailInfo.setCommodityOwner(getCommodityOwner());
        batchDetailInfo.setProductionDate(getProductionDate());
        batchDetailInfo.setProduceCode(getProduceCode());
        return batchDetailInfo;
    }

    /**
     * transferCount is the last value written to and read from the Parcel.
     */
    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public int getID() {
        return ID;
    }

    /**
     * Setter parameters reuse the field names, so "this." is needed to assign the field rather
     * than the parameter.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public int getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(int WarehouseId) {
        this.WarehouseId = WarehouseId;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public int getPosID() {
        return PosID;
    }

    public void setPosID(int PosID) {
        this.PosID = PosID;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String CommodityCode) {
        this.CommodityCode = CommodityCode;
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

    public int getSKUAmount() {
        return SKUAmount;
    }

    public void setSKUAmount(int SKUAmount) {
        this.SKUAmount = SKUAmount;
    }

    public int getConfirmSKUAmount() {
        return ConfirmSKUAmount;
    }

    public void setConfirmSKUAmount(int ConfirmSKUAmount) {
        this.ConfirmSKUAmount = ConfirmSKUAmount;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getConfirmAmount() {
        return ConfirmAmount;
    }

    public void setConfirmAmount(int ConfirmAmount) {
        this.ConfirmAmount = ConfirmAmount;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public int getHoldAmount() {
        return HoldAmount;
    }

    public void setHoldAmount(int HoldAmount) {
        this.HoldAmount = HoldAmount;
    }

    public int getOperaAmount() {
        return OperaAmount;
    }

    public void setOperaAmount(int OperaAmount) {
        this.OperaAmount = OperaAmount;
    }

    public String getOriginPos() {
        return OriginPos;
    }

    public void setOriginPos(String OriginPos) {
        this.OriginPos = OriginPos;
    }

    public String getDesPos() {
        return DesPos;
    }

    public void setDesPos(String DesPos) {
        this.DesPos = DesPos;
    }

    public int getAvaAmount() {
        return AvaAmount;
    }

    public void setAvaAmount(int AvaAmount) {
        this.AvaAmount = AvaAmount;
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

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is fixed: after super(in), the Parcel constructor reads the same 22
     * values with matching types in the same order. Adding or moving a field in only one of the
     * two methods shifts every later read, so each of those reads lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data is written first so that super(in) in the Parcel constructor can read it
        // before this class reads ID.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.ID);
        dest.writeInt(this.WarehouseId);
        dest.writeInt(this.MemberId);
        // A null String, such as an unset PosCode, is written as null and read back as null.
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
        dest.writeInt(this.transferCount);
    }

    /**
     * Reads back in writeToParcel's order: parent data through super(in), then ID, WarehouseId,
     * MemberId, PosCode and onward to transferCount.
     */
    protected TransferOffBean(Parcel in) {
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
     * The static CREATOR that Android uses to turn a Parcel back into TransferOffBean objects
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<TransferOffBean> CREATOR = new Parcelable.Creator<TransferOffBean>() {
        @Override
        public TransferOffBean createFromParcel(Parcel source) {
            return new TransferOffBean(source);
        }

        @Override
        public TransferOffBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TransferOffBean[size];
        }
    };
}
