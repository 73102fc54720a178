/*
 * Holds one commodity line with an id, a name, a bar code, a PosCode, a ProcessNumber, a
 * MatchRatio, an Amount and a StockTypeName, as plain Serializable fields. Setters store their
 * arguments unchanged, with no check that the counts are non-negative.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and any
 * change to the members makes previously serialized instances unreadable.
 */
public class ProcessOffDetail implements Serializable {

    private int CommodityID;
    private String CommodityName;
    private String BarCode;
    private String PosCode;
    /**
     * ProcessNumber, MatchRatio and Amount are independent ints; no method here derives one from
     * the others.
     */
    private int ProcessNumber;
    private int MatchRatio;
    private int Amount;

    private String StockTypeName;

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public int getProcessNumber() {
        return ProcessNumber;
    }

    public void setProcessNumber(int ProcessNumber) {
        this.ProcessNumber = ProcessNumber;
    }

    public int getMatchRatio() {
        return MatchRatio;
    }

    public void setMatchRatio(int MatchRatio) {
        this.MatchRatio = MatchRatio;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public String getStockTypeName() {
        return StockTypeName;
    }

    public void setStockTypeName(String stockTypeName) {
        StockTypeName = stockTypeName;
    }
}
