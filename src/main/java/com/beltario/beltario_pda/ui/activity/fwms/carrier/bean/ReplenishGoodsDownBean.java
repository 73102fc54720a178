/*
 * Serializable line for taking goods down during replenishment: commodity id, name, barcode and
 * codes, the needed amount, the source position, the amount taken down, batch and stock state, an
 * end flag and an int BoxStand. Java serialization lets it go into Intent extras or Bundles. No
 * serialVersionUID is declared, so changing the fields changes the computed id.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

import java.io.Serializable;
import java.util.List;

public class ReplenishGoodsDownBean implements Serializable {

    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    private List<String> CommodityCodeList;
    /**
     * NeedAmount and DownAmount are separate fields with no check between them; a need of 10 with
     * 4 taken down is stored as is, and so is a down amount above the need.
     */
    private int NeedAmount;
    private String PosCode;
    private String PosID;
    private int DownAmount;

    private String DefaultBatch;//货品批次
    private int StockType;//货品状态

    /**
     * Defaults to false; it is set only through setEndDown.
     */
    private boolean isEndDown;

    /**
     * Plain int that defaults to 0 until setBoxStand is called.
     */
    private int BoxStand;

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String CommodityID) {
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

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public int getNeedAmount() {
        return NeedAmount;
    }

    public void setNeedAmount(int NeedAmount) {
        this.NeedAmount = NeedAmount;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String PosID) {
        this.PosID = PosID;
    }

    public int getDownAmount() {
        return DownAmount;
    }

    public void setDownAmount(int DownAmount) {
        this.DownAmount = DownAmount;
    }

    public int getBoxStand() {
        return BoxStand;
    }

    public void setBoxStand(int boxStand) {
        BoxStand = boxStand;
    }

    public boolean isEndDown() {
        return isEndDown;
    }

    public void setEndDown(boolean endDown) {
        isEndDown = endDown;
    }
}
