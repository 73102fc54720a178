/*
 * Holds one clean-up history entry: a position's ID, code, type and stock type together with the
 * commodities recorded for it. getClearPosHistory delivers a list of these, reusing
 * PosCommodityBean for each commodity.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean;

import java.util.List;

public class PosCommodityHistoryBean {
    private String PosID;
    private String PosCode;
    private String PosType;
    private int StockType;
    private List<PosCommodityBean> CommodityList;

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

    public String getPosType() {
        return PosType;
    }

    public void setPosType(String posType) {
        PosType = posType;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    /**
     * The accessors are named CommodityBeanList, but the field they read and write is
     * CommodityList.
     */
    public List<PosCommodityBean> getCommodityBeanList() {
        return CommodityList;
    }

    public void setCommodityBeanList(List<PosCommodityBean> commodityBeanList) {
        CommodityList = commodityBeanList;
    }
}
