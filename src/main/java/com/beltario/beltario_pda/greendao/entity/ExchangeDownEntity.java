/*
 * greenDAO table row for one commodity to be taken down from a storage location for an exchange,
 * with the expected quantity, the location, the serial numbers as one raw string and an operated
 * flag; it is also Parcelable. UserID and WarehouseID start from the application's stored user and
 * warehouse ids. The parcel constructor must read fields in the same order writeToParcel writes
 * them.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

//待换品下架
@Entity
public class ExchangeDownEntity implements Parcelable {
    @Id
    Long id;
    private long CommodityID;//商品Id
    private long ExchangeID;//换品ID
    private String CommodityName;//商品名称
    private String BarCode;//商品条码
    private int Amount;//应下架数量
    private long PosID;//库位id
    private String PosCode;//库位号码
    /**
     * Kept as a single unconverted String, so any splitting into individual serial numbers happens
     * outside this entity.
     */
    private String CommodityCodes;//系列号
    /**
     * Two accessor pairs, isOperation/setOperation and getIsOperation/setIsOperation, read and
     * write this one field; it defaults to false.
     */
    private boolean isOperation;//是否已操作过
    /**
     * Read from preferences on every construction as decimal strings; the full and parcel
     * constructors overwrite these values afterwards.
     */
    private String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
    private String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";

    public ExchangeDownEntity() {
    }

    protected ExchangeDownEntity(Parcel in) {
        // Reads the nullable key written by writeValue, so a null id for an unsaved row comes back
        // as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        CommodityID = in.readLong();
        ExchangeID = in.readLong();
        CommodityName = in.readString();
        BarCode = in.readString();
        Amount = in.readInt();
        PosID = in.readLong();
        PosCode = in.readString();
        CommodityCodes = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads as true.
        isOperation = in.readByte() != 0;
        UserID = in.readString();
        WarehouseID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeLong(CommodityID);
        dest.writeLong(ExchangeID);
        dest.writeString(CommodityName);
        dest.writeString(BarCode);
        dest.writeInt(Amount);
        dest.writeLong(PosID);
        dest.writeString(PosCode);
        dest.writeString(CommodityCodes);
        dest.writeByte((byte) (isOperation ? 1 : 0));
        dest.writeString(UserID);
        dest.writeString(WarehouseID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor
     * above.
     */
    public static final Creator<ExchangeDownEntity> CREATOR = new Creator<ExchangeDownEntity>() {
        @Override
        public ExchangeDownEntity createFromParcel(Parcel in) {
            return new ExchangeDownEntity(in);
        }

        @Override
        public ExchangeDownEntity[] newArray(int size) {
            return new ExchangeDownEntity[size];
        }
    };

    /**
     * Full-row constructor in field order; pass null as id for a new row, and the given userID and
     * warehouseID replace the preference defaults.
     */
    public ExchangeDownEntity(Long id, long commodityID, long exchangeID, String commodityName, String barCode,
                              int amount, long posID, String posCode, String commodityCodes, boolean isOperation,
                              String userID, String warehouseID) {
        this.id = id;
        CommodityID = commodityID;
        ExchangeID = exchangeID;
        CommodityName = commodityName;
        BarCode = barCode;
        Amount = amount;
        PosID = posID;
        PosCode = posCode;
        CommodityCodes = commodityCodes;
        this.isOperation = isOperation;
        UserID = userID;
        WarehouseID = warehouseID;
    }

    public Long getId() {
        return id;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(long exchangeID) {
        ExchangeID = exchangeID;
    }

    public boolean isOperation() {
        return isOperation;
    }

    public void setOperation(boolean operation) {
        isOperation = operation;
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

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long posID) {
        PosID = posID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getCommodityCodes() {
        return CommodityCodes;
    }

    public void setCommodityCodes(String commodityCodes) {
        CommodityCodes = commodityCodes;
    }

    public boolean getIsOperation() {
        return isOperation;
    }

    public void setIsOperation(boolean operation) {
        isOperation = operation;
    }
}
