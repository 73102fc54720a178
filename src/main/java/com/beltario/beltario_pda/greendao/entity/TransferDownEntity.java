package com.beltario.beltario_pda.greendao.entity;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TransferDownEntity {

    @Id(autoincrement = true)
    Long id;

    private long FromPosID;

    private int FromPosType;

    private String FromPosCode;

    private long CommodityID;

    private String CommodityName;

    private String BarCode;

    private int StockType;

    private String CommodityCodes;

    private int DownAmount;

    private int UpAmount;

    //用户编号
    private String UserID=""+ BeltaRioApplication.component().sp().getInteger("user_id");

    //仓库编号
    private String WarehouseID=""+BeltaRioApplication.component().sp().getInteger("warehouse_id");

    @Generated(hash = 1401072618)
    public TransferDownEntity(Long id, long FromPosID, int FromPosType,
            String FromPosCode, long CommodityID, String CommodityName,
            String BarCode, int StockType, String CommodityCodes, int DownAmount,
            String UserID, String WarehouseID) {
        this.id = id;
        this.FromPosID = FromPosID;
        this.FromPosType = FromPosType;
        this.FromPosCode = FromPosCode;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.StockType = StockType;
        this.CommodityCodes = CommodityCodes;
        this.DownAmount = DownAmount;
        this.UserID = UserID;
        this.WarehouseID = WarehouseID;
    }

    public TransferDownEntity() {
    }

    public int getUpAmount() {
        return UpAmount;
    }

    public void setUpAmount(int upAmount) {
        UpAmount = upAmount;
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

    public int getDownAmount() {
        return DownAmount;
    }

    public void setDownAmount(int downAmount) {
        DownAmount = downAmount;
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
