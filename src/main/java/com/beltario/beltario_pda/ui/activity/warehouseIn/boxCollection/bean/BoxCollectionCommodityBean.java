/*
 * Describes one product line for box label collection: its batch, identity, barcode, style, colour
 * and size, stock type, box gauge, collected quantity and a list of BoxCollectionBatchBean
 * batches. Unlike the batch bean it is not Parcelable, so it cannot be put in an Intent as is. Its
 * accessors only read and write fields, with no checks.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean;

import java.util.ArrayList;

/**
 * @description 箱唛采集商品
 */
public class BoxCollectionCommodityBean {

    /**
     * 批次ID
     */
    private String ProductBatchID;
    /**
     * 批次号
     */
    private String DefaultBatch;
    /**
     * 商品ID
     */
    private String CommodityID;

    /**
     * 商品名称
     */
    private String CommodityName;

    /**
     * 条码号
     */
    private String BarCode;

    /**
     * 款号
     */
    private String Style;

    /**
     * 颜色
     */
    private String Colour;

    /**
     * 尺寸
     */
    private String Size;

    /**
     * 商品性质
     */
    private int StockType;

    /**
     * 箱规
     */
    private int BoxGauge;
    /**
     * 采集数量
     */
    private int CollectionAmount;
    /**
     * 批次列表
     */
    private ArrayList<BoxCollectionBatchBean> BatchList;

    public String getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(String productBatchID) {
        ProductBatchID = productBatchID;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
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

    public String getStyle() {
        return Style;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public String getColour() {
        return Colour;
    }

    public void setColour(String colour) {
        Colour = colour;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public int getBoxGauge() {
        return BoxGauge;
    }

    /**
     * No range check: a zero or negative box gauge is stored as given.
     */
    public void setBoxGauge(int boxGauge) {
        BoxGauge = boxGauge;
    }

    public int getCollectionAmount() {
        return CollectionAmount;
    }

    /**
     * Stored as given; nothing here ties it to BoxGauge or to the batch amounts.
     */
    public void setCollectionAmount(int collectionAmount) {
        CollectionAmount = collectionAmount;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean; it stays
     * null unless it has been set.
     */
    public ArrayList<BoxCollectionBatchBean> getBatchList() {
        return BatchList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes made by the caller show up
     * here.
     */
    public void setBatchList(ArrayList<BoxCollectionBatchBean> batchList) {
        BatchList = batchList;
    }
}
