package com.beltario.beltario_pda.greendao.entity;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SortBoxCommodityEntity {

    @Id(autoincrement = true)
    Long id;

    private long BatchTaskID;

    private int BatchTaskType;

    private long CollectID;

    private String CollectCode;

    private long MarkID;

    private String MarkCode;

    private long CommodityID;

    private String CommodityName;

    private String BarCode;

    private String CommodityCodes;

    private int Amount;

    private int SortAmount;

    private long PosID;

    private String PosCode;

    private long BatchID;

    //用户编号
    private String UserID=""+ BeltaRioApplication.component().sp().getInteger("user_id");

    //仓库编号
    private String WarehouseID=""+BeltaRioApplication.component().sp().getInteger("warehouse_id");

    @Generated(hash = 1097180226)
    public SortBoxCommodityEntity(Long id, long BatchTaskID, int BatchTaskType,
            long CollectID, String CollectCode, long MarkID, String MarkCode,
            long CommodityID, String CommodityName, String BarCode,
            String CommodityCodes, int Amount, int SortAmount, long PosID,
            String PosCode, long BatchID, String UserID, String WarehouseID) {
        this.id = id;
        this.BatchTaskID = BatchTaskID;
        this.BatchTaskType = BatchTaskType;
        this.CollectID = CollectID;
        this.CollectCode = CollectCode;
        this.MarkID = MarkID;
        this.MarkCode = MarkCode;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.CommodityCodes = CommodityCodes;
        this.Amount = Amount;
        this.SortAmount = SortAmount;
        this.PosID = PosID;
        this.PosCode = PosCode;
        this.BatchID = BatchID;
        this.UserID = UserID;
        this.WarehouseID = WarehouseID;
    }

    public SortBoxCommodityEntity() {
    }

    public int getBatchTaskType() {
        return BatchTaskType;
    }

    public void setBatchTaskType(int batchTaskType) {
        BatchTaskType = batchTaskType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBatchTaskID() {
        return BatchTaskID;
    }

    public void setBatchTaskID(long batchTaskID) {
        BatchTaskID = batchTaskID;
    }

    public long getCollectID() {
        return CollectID;
    }

    public void setCollectID(long collectID) {
        CollectID = collectID;
    }

    public String getCollectCode() {
        return CollectCode;
    }

    public void setCollectCode(String collectCode) {
        CollectCode = collectCode;
    }

    public long getMarkID() {
        return MarkID;
    }

    public void setMarkID(long markID) {
        MarkID = markID;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long commodityID) {
        CommodityID = commodityID;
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

    public long getBatchID() {
        return BatchID;
    }

    public void setBatchID(long batchID) {
        BatchID = batchID;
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

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public int getSortAmount() {
        return SortAmount;
    }

    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCommodityCodes() {
        return CommodityCodes;
    }

    public void setCommodityCodes(String commodityCodes) {
        CommodityCodes = commodityCodes;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }
}
