/*
 * Holds one stock-check line: the check it belongs to, a commodity with its barcode and extra code
 * list, a position, two counts, a checked flag with its date, and the warehouse and user that own
 * it. Nothing here computes. Values go in through the full constructor or the setters and come
 * back unchanged from the getters. WarehouseID and UserID are the only fields with a default, read
 * from locally saved integers, so an instance built with the no-argument constructor already
 * carries the current warehouse and user.
 */
package com.beltario.beltario_pda.greendao.entity;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.util.List;

public class InventoryPosEntity {
    /**
     * Boxed, so it can stay null until a value is assigned; every other numeric field is a
     * primitive that starts at 0.
     */
    private Long id;
    // 默认取本地保存的仓库ID和用户ID
    private String WarehouseID = "" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
    private String UserID = "" + BeltaRioApplication.component().sp().getInteger("user_id");
    private long CheckID;
    private int InventoryAmount;
    private boolean isInventory;
    private String inventoryDate;

    private long CommodityID;
    private String CommodityName;
    private String BarCode;
    /**
     * Keeps whatever list reference it is given, so later changes to the caller's list show
     * through the getter.
     */
    private List<String> CommodityCodeList;
    private int StockType;
    private int Amount;

    private long PosID;
    private String PosCode;

    /**
     * Arguments are assigned one to one; WarehouseID and UserID come last, and passing them
     * replaces the saved defaults.
     */
    public InventoryPosEntity(Long id, long CheckID, long CommodityID,
            String CommodityName, String BarCode, List<String> CommodityCodeList,
            int StockType, int Amount, long PosID, String PosCode,
            int InventoryAmount, boolean isInventory, String inventoryDate,
            String WarehouseID, String UserID) {
        this.id = id;
        this.CheckID = CheckID;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.CommodityCodeList = CommodityCodeList;
        this.StockType = StockType;
        this.Amount = Amount;
        this.PosID = PosID;
        this.PosCode = PosCode;
        this.InventoryAmount = InventoryAmount;
        this.isInventory = isInventory;
        this.inventoryDate = inventoryDate;
        this.WarehouseID = WarehouseID;
        this.UserID = UserID;
    }

    public InventoryPosEntity() {
    }
    public String getInventoryDate() {
        return inventoryDate;
    }
    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getWarehouseID() {
        return this.WarehouseID;
    }
    public void setWarehouseID(String WarehouseID) {
        this.WarehouseID = WarehouseID;
    }
    public String getUserID() {
        return this.UserID;
    }
    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
    public long getCheckID() {
        return this.CheckID;
    }
    public void setCheckID(long CheckID) {
        this.CheckID = CheckID;
    }
    public int getInventoryAmount() {
        return this.InventoryAmount;
    }
    public void setInventoryAmount(int InventoryAmount) {
        this.InventoryAmount = InventoryAmount;
    }
    /**
     * This pair and getIsInventory/setIsInventory read and write the same isInventory field, so
     * either pair can be used.
     */
    public boolean isInventory() {
        return this.isInventory;
    }
    public void setInventory(boolean isInventory) {
        this.isInventory = isInventory;
    }
    public long getCommodityID() {
        return this.CommodityID;
    }
    public void setCommodityID(long CommodityID) {
        this.CommodityID = CommodityID;
    }
    public String getCommodityName() {
        return this.CommodityName;
    }
    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }
    public String getBarCode() {
        return this.BarCode;
    }
    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }
    public List<String> getCommodityCodeList() {
        return this.CommodityCodeList;
    }
    public void setCommodityCodeList(List<String> CommodityCodeList) {
        this.CommodityCodeList = CommodityCodeList;
    }
    public int getStockType() {
        return this.StockType;
    }
    public void setStockType(int StockType) {
        this.StockType = StockType;
    }
    public int getAmount() {
        return this.Amount;
    }
    public void setAmount(int Amount) {
        this.Amount = Amount;
    }
    public long getPosID() {
        return this.PosID;
    }
    public void setPosID(long PosID) {
        this.PosID = PosID;
    }
    public String getPosCode() {
        return this.PosCode;
    }
    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }
    public boolean getIsInventory() {
        return this.isInventory;
    }
    public void setIsInventory(boolean isInventory) {
        this.isInventory = isInventory;
    }
}
