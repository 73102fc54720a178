/*
 * Holds one order line as plain Serializable fields: an Amount and an ExtraAmount, a bar code, a
 * commodity name and id, and a stock type name.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's structure; adding,
 * removing or retyping a member changes it, and bytes written under the old structure will no
 * longer deserialize.
 */
public class OrderDetail implements Serializable {

    private int Amount;
    private String BarCode;
    private String CommodityName;

    private int CommodityID;

    /**
     * ExtraAmount is kept apart from Amount and is not added to it anywhere in this class.
     */
    private int ExtraAmount;

    private String StockTypeName;

    public int getExtraAmount() {
        return ExtraAmount;
    }

    public void setExtraAmount(int extraAmount) {
        ExtraAmount = extraAmount;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public String getStockTypeName() {
        return StockTypeName;
    }

    public void setStockTypeName(String stockTypeName) {
        StockTypeName = stockTypeName;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }
}
