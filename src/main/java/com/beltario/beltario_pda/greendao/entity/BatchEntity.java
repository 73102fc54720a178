/*
 * Plain value holder for the batch attributes of a stock item: dates, batch numbers, owner, type
 * codes and whether a batch is fixed. It has no greenDAO annotations, so it has no table of its
 * own. Several String getters return an empty string in place of null or empty, so callers can
 * concatenate or compare them without null checks. ProductBatch and ProductBatchCode come back
 * exactly as stored.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.text.TextUtils;

/**
 * 批次属性label
 */
public class BatchEntity {

    private String ProductBatch;//批次号
    private String ProductionDate;//生产日期
    private String ExpirationDate;//过期日期
    private String InDate;//入库日期
    private String InBatch;//入库批次
    private int CommodityOwner;//商品所属人
    private String CustomBatch;//自定义批次
    private String ProduceCode;//生产编码
    private boolean IsAppointBatch;//是否指定批次
    private String ProductBatchCode;
    private int StockType;
    private int ReceiptType;
    private long inId;


    /**
     * Fills every field except ProductBatch, which stays null until setProductBatch is called. The
     * parameter order differs from the field order, starting with productBatchCode and inId.
     */
    public BatchEntity(String productBatchCode, long inId, int stockType, int receiptType, String productionDate,
                       String expirationDate, String inDate, String inBatch, int commodityOwner, String customBatch,
                       String produceCode, boolean isAppointBatch) {
        ProductBatchCode = productBatchCode;
        this.inId = inId;
        StockType = stockType;
        ReceiptType = receiptType;
        ProductionDate = productionDate;
        ExpirationDate = expirationDate;
        InDate = inDate;
        InBatch = inBatch;
        CommodityOwner = commodityOwner;
        CustomBatch = customBatch;
        ProduceCode = produceCode;
        IsAppointBatch = isAppointBatch;
    }

    public BatchEntity() {
    }

    /**
     * This pair and getIsAppointBatch/setIsAppointBatch at the end read and write the same
     * IsAppointBatch field, so either naming style sees the same value.
     */
    public boolean isAppointBatch() {
        return IsAppointBatch;
    }

    public void setAppointBatch(boolean appointBatch) {
        IsAppointBatch = appointBatch;
    }

    public String getProductBatch() {
        return ProductBatch;
    }

    public void setProductBatch(String productBatch) {
        ProductBatch = productBatch;
    }

    public String getProductionDate() {
        // Null and the empty string both come back as an empty string; an instance built with the
        // no-arg constructor returns "" here, as do the getters for the other dates, InBatch,
        // CustomBatch and ProduceCode.
        return TextUtils.isEmpty(ProductionDate) ? "":ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getExpirationDate() {
        return TextUtils.isEmpty(ExpirationDate) ? "" : ExpirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        ExpirationDate = expirationDate;
    }

    public String getInDate() {
        return TextUtils.isEmpty(InDate) ? "" : InDate;
    }

    public void setInDate(String inDate) {
        InDate = inDate;
    }

    public String getInBatch() {
        return TextUtils.isEmpty(InBatch) ? "" : InBatch;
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
        return TextUtils.isEmpty(CustomBatch) ? "":CustomBatch;
    }

    public void setCustomBatch(String customBatch) {
        CustomBatch = customBatch;
    }

    public String getProduceCode() {
        return TextUtils.isEmpty(ProduceCode) ? "":ProduceCode;
    }

    public void setProduceCode(String produceCode) {
        ProduceCode = produceCode;
    }

    public long getInId() {
        return inId;
    }

    public void setInId(long inId) {
        this.inId = inId;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public int getReceiptType() {
        return ReceiptType;
    }

    public void setReceiptType(int receiptType) {
        ReceiptType = receiptType;
    }

    /**
     * Unlike the date and batch getters above, this returns null when the value was never set.
     */
    public String getProductBatchCode() {
        return ProductBatchCode;
    }

    public void setProductBatchCode(String productBatchCode) {
        ProductBatchCode = productBatchCode;
    }

    public boolean getIsAppointBatch() {
        return IsAppointBatch;
    }

    public void setIsAppointBatch(boolean appointBatch) {
        IsAppointBatch = appointBatch;
    }

}
