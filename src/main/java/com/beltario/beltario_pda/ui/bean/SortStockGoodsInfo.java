/*
 * Commodity record whose natural ordering depends only on the public top field, so sorting a list
 * puts higher top values first.
 */
package com.beltario.beltario_pda.ui.bean;

public class SortStockGoodsInfo implements Comparable {
    private String CommodityID;
    private String BarCode;
    private String CommodityCode;
    private String CommodityName;
    public int top;// 设置置顶

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    @Override
    public int compareTo(Object o) {
        // Defaults to -1, so a null or non-SortStockGoodsInfo argument sorts this object first.
        int n = -1;
        if (o != null && o instanceof SortStockGoodsInfo) {
            SortStockGoodsInfo g = (SortStockGoodsInfo) o;
            // The negated difference gives descending order. With this.top = 1 and the other top =
            // 0, the result is -(1 - 0) = -1, so this item comes first. Equal tops give 0, which
            // keeps their relative order under a stable sort.
            n = 0 - (this.top - g.getTop());
        }
        return n;
    }
}
