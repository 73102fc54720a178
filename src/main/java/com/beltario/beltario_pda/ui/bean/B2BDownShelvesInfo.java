/*
 * Holds one line of a down-shelf (off-shelf) task: which commodity, its stock type, its production
 * batch attributes, the shelf position and the amounts. getBatchDetailInfo copies the batch
 * attributes into a new BatchDetailInfo, which can then be read back by key or written to a
 * Parcel. Every field is a primitive or a String, so Java serialization of the class covers all of
 * its state.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives the version from
 * the class shape, and adding or removing a field changes it.
 */
public class B2BDownShelvesInfo implements Serializable {

    private int DownShelvesID;//下架明细ID
    private int CommodityID;
    private String CommodityCode;
    private String Code;
    private String CommodityName;
    private String BarCode;

    /**
     * The numeric stock type and its display name are stored side by side; nothing here derives
     * one from the other, so whoever sets them must keep them consistent.
     */
    private int StockType;
    private String StockTypeName;

    /**
     * The batch ID is a long while the commodity and detail IDs are ints.
     */
    private long ProductBatchID;
    private String ProductBatchCode;
    private String ProductionDate;
    private String ExpirationDate;
    private String InDate;
    private String InBatch;
    /**
     * The owner is an int here but a String in BatchDetailInfo.getDefaultBatch(key), which turns
     * it into text with + "".
     */
    private int CommodityOwner;
    private String CustomBatch;

    private String PosCode;
    private int Amount;
    private String DefaultBatch;

    private int StorageAmount;//总库存
    /**
     * Kept as a String rather than a boolean, so callers compare its text to decide whether a scan
     * is needed.
     */
    private String ScanOffStock;//是否扫描下架

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Builds a fresh BatchDetailInfo on each call and copies six fields into it: custom batch,
     * expiration date, in-batch, in-date, owner and production date. ProductBatchID,
     * ProductBatchCode and DefaultBatch are not copied, so the result holds 0 and null for them,
     * and ProduceCode stays null because this class has no such field. Changes to the returned
     * object do not flow back into this one.
     */
    public BatchDetailInfo getBatchDetailInfo() {
        BatchDetailInfo bean = new BatchDetailInfo();
        bean.setCustomBatch(CustomBatch);
        bean.setExpirationDate(ExpirationDate);
        bean.setInBatch(InBatch);
        bean.setInDate(InDate);
        bean.setCommodityOwner(CommodityOwner);
        bean.setProductionDate(ProductionDate);
        return bean;
    }

    public String getScanOffStock() {
        return ScanOffStock;
    }

    public void setScanOffStock(String scanOffStock) {
        ScanOffStock = scanOffStock;
    }

    public int getStorageAmount() {
        return StorageAmount;
    }

    public void setStorageAmount(int storageAmount) {
        StorageAmount = storageAmount;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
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

    public String getStockTypeName() {
        return StockTypeName;
    }

    public void setStockTypeName(String stockTypeName) {
        StockTypeName = stockTypeName;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getDownShelvesID() {
        return DownShelvesID;
    }

    public void setDownShelvesID(int downShelvesID) {
        DownShelvesID = downShelvesID;
    }



    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public String getProductBatchCode() {
        return ProductBatchCode;
    }

    public void setProductBatchCode(String productBatchCode) {
        ProductBatchCode = productBatchCode;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        ExpirationDate = expirationDate;
    }

    public String getInDate() {
        return InDate;
    }

    public void setInDate(String inDate) {
        InDate = inDate;
    }

    public String getInBatch() {
        return InBatch;
    }

    public void setInBatch(String inBatch) {
        InBatch = inBatch;
    }

    public int getCommodityOwner() {
        return CommodityOwner;
    }

    public void setCommodityOwner(int commodityOwner) {
        CommodityOwner = commodityOwner;
    }

    public String getCustomBatch() {
        return CustomBatch;
    }

    public void setCustomBatch(String customBatch) {
        CustomBatch = customBatch;
    }
}
