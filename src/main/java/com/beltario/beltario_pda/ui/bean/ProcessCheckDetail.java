/*
 * Holds one commodity line with its id, bar code, name, a MatchRatio and a scanAmount, as plain
 * Serializable fields.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;

public class ProcessCheckDetail implements Serializable {

    private int CommodityID;
    private String BarCode;
    private String CommodityName;
    /**
     * MatchRatio is an int, so any ratio it carries has no fractional part.
     */
    private int MatchRatio;
    /**
     * scanAmount starts at 0 and, like every field here, is written by Java serialization because
     * none is marked transient.
     */
    private int scanAmount;

    public int getScanAmount() {
        return scanAmount;
    }

    public void setScanAmount(int scanAmount) {
        this.scanAmount = scanAmount;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int CommodityID) {
        this.CommodityID = CommodityID;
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

    public int getMatchRatio() {
        return MatchRatio;
    }

    public void setMatchRatio(int MatchRatio) {
        this.MatchRatio = MatchRatio;
    }
}
