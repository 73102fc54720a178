/*
 * Carries the amount of one commodity of a given stock type put onto a destination shelf position
 * during replenishment. As in the off-shelf bean, the fields are public and also have accessors.
 */
package com.beltario.beltario_pda.ui.bean;

public class CommitReplenishOnBean {


    /**
     * This ReplenishID is a String, while CommitReplenishOffBean holds the same ID as an int, so
     * values moving between the two need converting.
     */
    public String ReplenishID;//补货单商品关联ID
    public int CommodityID;
    public int StockType;
    public int Amount;//实际上架数量
    public String DesPosCode;//新库位编码

    public String getReplenishID() {
        return ReplenishID;
    }

    public void setReplenishID(String replenishID) {
        ReplenishID = replenishID;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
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

    public String getDesPosCode() {
        return DesPosCode;
    }

    public void setDesPosCode(String desPosCode) {
        DesPosCode = desPosCode;
    }
}
