/*
 * Carries the quantities for one commodity and batch taken off a source shelf position during
 * replenishment. The fields are public and also have getters and setters, so reads and writes
 * through either path hit the same state.
 */
package com.beltario.beltario_pda.ui.bean;

public class CommitReplenishOffBean {


    public int ReplenishID;//补货单商品关联ID
    public int CommodityID;
    /**
     * The batch ID is a long while ReplenishID and CommodityID are ints.
     */
    public long ProductBatchID;
    public int StockType;//库存属性
    public int Amount;
    /**
     * The getter is named isISContinue because of the field's capitalised name; the flag is false
     * until set.
     */
    public boolean ISContinue;
    public String OriPosCode;//原库位编码

    public int getReplenishID() {
        return ReplenishID;
    }

    public void setReplenishID(int replenishID) {
        ReplenishID = replenishID;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }


    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public boolean isISContinue() {
        return ISContinue;
    }

    public void setISContinue(boolean ISContinue) {
        this.ISContinue = ISContinue;
    }

    public String getOriPosCode() {
        return OriPosCode;
    }

    public void setOriPosCode(String oriPosCode) {
        OriPosCode = oriPosCode;
    }


}
