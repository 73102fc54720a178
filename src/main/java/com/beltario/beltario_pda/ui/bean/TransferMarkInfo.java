/*
 * Carries one box's transfer data, adding tray, box, commodity, stock, location and creation
 * fields to the batch fields it inherits. It can pass between Android components as a Parcel:
 * writeToParcel writes the parent's state and then this class's fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. getBatchDetailInfo
 * builds a separate BatchDetailInfo that holds only batch data.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description TransferMarkInfo
 */
public class TransferMarkInfo extends BatchDetailInfo {
    /*"托盘编号"*/
    private String TrayID;
    /*"托盘条码"*/
    private String TrayCode;

    /**
     * Builds a new BatchDetailInfo and copies six inherited values into it: custom batch, owner,
     * expiration date, in-batch, in-date and production date. Any other inherited field keeps
     * whatever a fresh BatchDetailInfo holds. None of this class's own fields, such as tray, box
     * or amount, are carried over.
     */
    public BatchDetailInfo getBatchDetailInfo() {
        BatchDetailInfo batchDetailInfo = new BatchDetailInfo();
        batchDetailInfo.setCustomBatch(getCustomBatch());
        batchDetailInfo.setCommodityOwner(getCommodityOwner());
        batchDetailInfo.setExpirationDate(getExpirationDate());
        batchDetailInfo.setInBatch(getInBatch());
        batchDetailInfo.setInDate(getInDate());
        batchDetailInfo.setProductionDate(getProductionDate());
        return batchDetailInfo;
    }

    /**
     * stockOn is stored as free text and goes into the Parcel right after PosCode.
     */
    public String getStockOn() {
        return stockOn;
    }

    public void setStockOn(String stockOn) {
        this.stockOn = stockOn;
    }

    /*"入库单号"*/
    private String InCode;
    private String BoxCode;
    /**
     * BoxStatus and BoxStatusName are stored separately, and nothing here keeps the name in step
     * with the number; the same holds for StockType and StockTypeName.
     */
    private int BoxStatus;
    private String BoxStatusName;
    private int CommodityID;
    private String BarCode;
    private String CommodityName;
    private int Amount;
    private int StockType;
    private String StockTypeName;
    private int PosID;
    private String PostLocation;
    private String CreateBy;
    private String CreatorName;
    private String CreateDate;
    private int BoxID;
    private int InID;
    private int WarehouseID;
    private int MemberID;
    private int InStatus;
    private String SyncId;
    private String ErpSyncId;
    private int UserID;
    private int source;
    private String PosCode;
    private String stockOn;
    /*"是否进行过托盘扫描"*/
    private boolean isScanTrayCode;


    public String getInCode() {
        return InCode;
    }

    public void setInCode(String inCode) {
        InCode = inCode;
    }

    public String getBoxCode() {
        return BoxCode;
    }

    public void setBoxCode(String boxCode) {
        BoxCode = boxCode;
    }

    public int getBoxStatus() {
        return BoxStatus;
    }

    public void setBoxStatus(int boxStatus) {
        BoxStatus = boxStatus;
    }

    public String getBoxStatusName() {
        return BoxStatusName;
    }

    public void setBoxStatusName(String boxStatusName) {
        BoxStatusName = boxStatusName;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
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

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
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

    public int getPosID() {
        return PosID;
    }

    public void setPosID(int posID) {
        PosID = posID;
    }

    public String getPostLocation() {
        return PostLocation;
    }

    public void setPostLocation(String postLocation) {
        PostLocation = postLocation;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getBoxID() {
        return BoxID;
    }

    public void setBoxID(int boxID) {
        BoxID = boxID;
    }

    public int getInID() {
        return InID;
    }

    public void setInID(int inID) {
        InID = inID;
    }

    public int getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        WarehouseID = warehouseID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public int getInStatus() {
        return InStatus;
    }

    public void setInStatus(int inStatus) {
        InStatus = inStatus;
    }

    public String getSyncId() {
        return SyncId;
    }

    public void setSyncId(String syncId) {
        SyncId = syncId;
    }

    public String getErpSyncId() {
        return ErpSyncId;
    }

    public void setErpSyncId(String erpSyncId) {
        ErpSyncId = erpSyncId;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getTrayID() {
        return TrayID;
    }

    public void setTrayID(String trayID) {
        TrayID = trayID;
    }

    public String getTrayCode() {
        return TrayCode;
    }

    public void setTrayCode(String trayCode) {
        TrayCode = trayCode;
    }

    /**
     * Records whether a tray scan has already happened for this record; the flag survives
     * parceling as a single byte.
     */
    public boolean isScanTrayCode() {
        return isScanTrayCode;
    }

    public void setScanTrayCode(boolean scanTrayCode) {
        isScanTrayCode = scanTrayCode;
    }

    /**
     * Empty constructor for building the object one field at a time; every int stays 0, every
     * String null and the scan flag false until set.
     */
    public TransferMarkInfo() {
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 29 values after the parent's data. This order is a contract with the Parcel
     * constructor: a field added, removed or moved in one place must change the same way in the
     * other, or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first because the Parcel constructor calls super(in) before it reads
        // any of this class's fields.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so unset Strings round-trip
        // unchanged.
        dest.writeString(InCode);
        dest.writeString(BoxCode);
        dest.writeInt(BoxStatus);
        dest.writeString(BoxStatusName);
        dest.writeInt(CommodityID);
        dest.writeString(BarCode);
        dest.writeString(CommodityName);
        dest.writeInt(Amount);
        dest.writeInt(StockType);
        dest.writeString(StockTypeName);
        dest.writeInt(PosID);
        dest.writeString(PostLocation);
        dest.writeString(CreateBy);
        dest.writeString(CreatorName);
        dest.writeString(CreateDate);
        dest.writeInt(BoxID);
        dest.writeInt(InID);
        dest.writeInt(WarehouseID);
        dest.writeInt(MemberID);
        dest.writeInt(InStatus);
        dest.writeString(SyncId);
        dest.writeString(ErpSyncId);
        dest.writeInt(UserID);
        dest.writeInt(source);
        dest.writeString(PosCode);
        dest.writeString(stockOn);
        dest.writeString(TrayID);
        dest.writeString(TrayCode);
        // The flag is stored as byte 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isScanTrayCode ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match the type
     * and position of its write; for example, BoxStatus is the third value after the parent's data
     * and is read with readInt because it was written with writeInt.
     */
    protected TransferMarkInfo(Parcel in) {
        // Lets the parent read its own values first, so the read position sits at InCode when this
        // class starts reading.
        super(in);
        this.InCode = in.readString();
        this.BoxCode = in.readString();
        this.BoxStatus = in.readInt();
        this.BoxStatusName = in.readString();
        this.CommodityID = in.readInt();
        this.BarCode = in.readString();
        this.CommodityName = in.readString();
        this.Amount = in.readInt();
        this.StockType = in.readInt();
        this.StockTypeName = in.readString();
        this.PosID = in.readInt();
        this.PostLocation = in.readString();
        this.CreateBy = in.readString();
        this.CreatorName = in.readString();
        this.CreateDate = in.readString();
        this.BoxID = in.readInt();
        this.InID = in.readInt();
        this.WarehouseID = in.readInt();
        this.MemberID = in.readInt();
        this.InStatus = in.readInt();
        this.SyncId = in.readString();
        this.ErpSyncId = in.readString();
        this.UserID = in.readInt();
        this.source = in.readInt();
        this.PosCode = in.readString();
        this.stockOn = in.readString();
        this.TrayID = in.readString();
        this.TrayCode = in.readString();
        this.isScanTrayCode = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild TransferMarkInfo objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<TransferMarkInfo> CREATOR = new Parcelable.Creator<TransferMarkInfo>() {
        @Override
        public TransferMarkInfo createFromParcel(Parcel source) {
            return new TransferMarkInfo(source);
        }

        @Override
        public TransferMarkInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TransferMarkInfo[size];
        }
    };
}
