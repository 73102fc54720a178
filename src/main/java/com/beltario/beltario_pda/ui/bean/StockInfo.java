/*
 * Stock row for one commodity at a storage position. It builds on the batch attributes inherited
 * from BatchDetailInfo and adds working values such as a transfer count and the scanned barcode.
 * getBatchDetailInfo copies the inherited batch attributes into a standalone BatchDetailInfo.
 * Parcelling is split between the layers: writeToParcel lets the base class write its part first
 * and then appends this class's fields. The Parcel constructor reads them back through super(in)
 * and then the same field sequence, so both sides must keep the same order.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StockInfo extends BatchDetailInfo implements Parcelable {

    private int transferCount;//转移数量
    private String scanBarCode;//扫描的条码

    private String stockOnNum;//库位号
    private int ID;
    private int WarehouseId;
    private int MemberId;
    private String PosCode;
    private int PosID;
    private int CommodityID;
    private String CommodityCode;
    private String CommodityName;
    private String BarCode;
    /**
     * SKUAmount, ConfirmSKUAmount, Amount and ConfirmAmount are independent ints. Nothing in this
     * class checks them against each other or against HoldAmount, OperaAmount or AvaAmount.
     */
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
    /**
     * StockType and StockTypeName are set separately; nothing here derives the name from the
     * number.
     */
    private int StockType;
    private String StockTypeName;

    /**
     * Builds a new BatchDetailInfo holding only the six inherited batch values: custom batch,
     * expiration date, in-batch, in-date, production date and commodity owner. The result carries
     * none of the stock fields, and calling setters on it does not change this object.
     */
    public BatchDetailInfo getBatchDetailInfo() {
        BatchDetailInfo batchDetailInfo = new BatchDetailInfo();
        batchDetailInfo.setCustomBatch(getCustomBatch());
        batchDetailInfo.setExpirationDate(getExpirationDate());
        batchDetailInfo.setInBatch(getInBatch());
        batchDetailInfo.setInDate(getInDate());
        batchDetailInfo.setProductionDate(getProductionDate());
        batchDetailInfo.setCommodityOwner(getCommodityOwner());
        return batchDetailInfo;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public String getScanBarCode() {
        return scanBarCode;
    }

    public void setScanBarCode(String scanBarCode) {
        this.scanBarCode = scanBarCode;
    }

    public String getStockOnNum() {
        return stockOnNum;
    }

    public void setStockOnNum(String stockOnNum) {
        this.stockOnNum = stockOnNum;
    }

    public int getID() {
        return ID;
    }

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
     * The no-arg constructor leaves every int at 0 and every String null until the setters fill
     * them.
     */
    public StockInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first. The Parcel constructor relies on this by calling super(in)
        // before reading any of its own fields.
        super.writeToParcel(dest, flags);
        // Each writeInt must meet a readInt, and each writeString a readString, at the same
        // position in the Parcel constructor. Otherwise every later field is read from the wrong
        // bytes.
        dest.writeInt(this.transferCount);
        dest.writeString(this.scanBarCode);
        dest.writeString(this.stockOnNum);
        dest.writeInt(this.ID);
        dest.writeInt(this.WarehouseId);
        dest.writeInt(this.MemberId);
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
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    protected StockInfo(Parcel in) {
        // Consumes the base class's portion of the parcel, so the reads below start at
        // transferCount, matching writeToParcel.
        super(in);
        this.transferCount = in.readInt();
        this.scanBarCode = in.readString();
        this.stockOnNum = in.readString();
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
    }

    /**
     * Parcel looks up CREATOR on the concrete class, so this one is what rebuilds a full StockInfo
     * from the stream that writeToParcel produced.
     */
    public static final Parcelable.Creator<StockInfo> CREATOR = new Parcelable.Creator<StockInfo>() {
        @Override
        public StockInfo createFromParcel(Parcel source) {
            return new StockInfo(source);
        }

        @Override
        public StockInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new StockInfo[size];
        }
    };
}
