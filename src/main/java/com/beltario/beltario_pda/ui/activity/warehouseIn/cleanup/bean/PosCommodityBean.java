/*
 * Holds one commodity at a position, as listed by the clean-up commodity query. It carries
 * position, batch and barcode data plus a checked flag for selection, and it is also the element
 * type of a history record's commodity list.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean;

import java.util.List;

public class PosCommodityBean {
    /**
     * Primitive long, so it reads 0 when unset; it matches the List<Long> element type that
     * confirmCleanUp takes.
     */
    private long ID;
    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    /**
     * StockType is an int here, while PosType is a String, unlike the int PosType in
     * PosCleanUpSettingBean.
     */
    private int StockType;
    private String PosType;
    private String PosID;
    private String PosCode;
    private String BatchID;
    private String DefaultBatch;
    /**
     * Defaults to false; the accessors are named isChecked and setChecked, not after the field.
     */
    private boolean IsChecked;

    /**
     * Null until set; the getter returns the stored list itself, so a caller that changes it
     * changes this bean.
     */
    private List<String> CommodityCodeList;

    public long getID() {
        return ID;
    }

    public void setID(long posStorageID) {
        ID = posStorageID;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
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

    public String getPosType() {
        return PosType;
    }

    public void setPosType(String posType) {
        PosType = posType;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }
}
