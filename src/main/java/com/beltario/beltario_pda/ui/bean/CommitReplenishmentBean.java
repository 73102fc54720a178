/*
 * Pairs a commodity ID and an amount with a new shelf code, using only plain accessors.
 */
package com.beltario.beltario_pda.ui.bean;

public class CommitReplenishmentBean {

    private String PosCode;//新货架号
    private int CommodityID ;//商品ID
    private int Amount;//商品数量

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }
}
