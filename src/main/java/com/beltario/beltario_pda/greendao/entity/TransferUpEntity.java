package com.beltario.beltario_pda.greendao.entity;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TransferUpEntity {

    @Id(autoincrement = true)
    Long id;

    private long FromPosID;

    private int FromPosType;

    private String FromPosCode;

    private long ToPosID;

    private int ToPosType;

    private String ToPosCode;

    private long CommodityID;

    private String CommodityName;

    private String BarCode;

    private int StockType;

    private String CommodityCodes;

    private int UpAmount;

    //用户编号
    private String UserID=""+ BeltaRioApplication.component().sp().getInteger("user_id");

    //仓库编号
    private String WarehouseID=""+BeltaRioApplication.component().sp().getInteger("warehouse_id");

    @Generated(hash = 11489246)
    public TransferUpEntity(Long id, long FromPosID, int FromPosType,
            String FromPosCode, long ToPosID, int ToPosType, String ToPosCode,
            long CommodityID, String CommodityName, String BarCode, int StockType,
            String CommodityCodes, int UpAmount, String UserID,
            String WarehouseID) {
        this.id = id;
        this.FromPosID = FromPosID;
        this.FromPosType = FromPosType;
        this.FromPosCode = FromPosCode;
        this.ToPosID = ToPosID;
        this.ToPosType = ToPosType;
        this.ToPosCode = ToPosCode;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.StockType = StockType;
        this.CommodityCodes = CommodityCodes;
        this.UpAmount = UpAmount;
        this.UserID = UserID;
        this.WarehouseID = WarehouseID;
    }

    public TransferUpEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFromPosID() {
        return FromPosID;
    }

    public void setFromPosID(long fromPosID) {
        FromPosID = fromPosID;
    }

    public int getFromPosType() {
        return FromPosType;
    }

    public void setFromPosType(int fromPosType) {
        FromPosType = fromPosType;
    }

    public String getFromPosCode() {
        return FromPosCode;
    }

    public void setFromPosCode(String fromPosCode) {
        FromPosCode = fromPosCode;
    }

    public long getToPosID() {
        return ToPosID;
    }

    public void setToPosID(long toPosID) {
        ToPosID = toPosID;
    }

    public int getToPosType() {
        return ToPosType;
    }

    public void setToPosType(int toPosType) {
        ToPosType = toPosType;
    }

    public String getToPosCode() {
        return ToPosCode;
    }

    public void setToPosCode(String toPosCode) {
        ToPosCode = toPosCode;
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

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public String getCommodityCodes() {
        return CommodityCodes;
    }

    public void setCommodityCodes(String commodityCodes) {
        CommodityCodes = commodityCodes;
    }

    public int getUpAmount() {
        return UpAmount;
    }

    public void setUpAmount(int upAmount) {
        UpAmount = upAmount;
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
}
