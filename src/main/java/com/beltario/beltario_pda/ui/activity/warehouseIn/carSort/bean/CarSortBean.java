/*
 * Holds one order detail line of a batch for sorting: batch, order, goods, container, sorting-line
 * position and counts, plus the warehouse and user IDs read from preferences when the object is
 * built. It is a plain mutable holder with no checks, and every setter stores its argument as
 * given, including null. CarSortGoodsBean carries the same fields but keeps the serial numbers as
 * a single String instead of a list.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.util.List;

/**
 * No constructor is declared, so the default one runs the preference reads for WarehouseID and
 * UserID for every new instance.
 */
public class CarSortBean {
    /**
     * Boxed Long, so it stays null until setId is called; unboxing an unset id throws
     * NullPointerException.
     */
    private Long id;
    //批次
    private String BatchID;
    private String BatchCode;
    //订单ID
    private String OrderID;
    //源单号
    private String SaleOrderCode;
    //订单明细号（货物明细）
    private int SerialNumber;
    //商品ID
    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    //订单中数量
    private int Amount;
    //订单中序列号
    private List<String> CommodityCodeList;
    //容器编号
    private String LPNID;
    private String LPNCode;
    /**
     * Read from preferences once, when the object is created, and stored as text, so an integer 12
     * becomes "12". A later change to "warehouse_id" does not reach objects that already exist.
     * Creating this bean therefore needs BeltaRioApplication.component() to be available.
     */
    private String WarehouseID="" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
    /**
     * Read the same way from "user_id" at construction; setUserID replaces that snapshot with any
     * string, including null.
     */
    private String UserID="" + BeltaRioApplication.component().sp().getInteger("user_id");
    //是不是PDA拣货
    private boolean IsPDAPick;
    //分拣线位置编号
    private String PosCode;
    //分拣线位置ID
    private String PosID;
    //分拣区明细(内部使用,用来保存配置好的分拣数量)
    private int SortAmount;
    //SumAmount和SumSortAmount用来保存明细中的同一批次同一商品的总数和总分拣数
    private int SumAmount;
    private int SumSortAmount;
    public Long getId() {
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getSaleOrderCode() {
        return SaleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        SaleOrderCode = saleOrderCode;
    }

    public int getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        SerialNumber = serialNumber;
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

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's contents as
     * well.
     */
    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null makes the getter return
     * null.
     */
    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    /**
     * isPDAPick/setPDAPick and getIsPDAPick/setIsPDAPick read and write the same IsPDAPick field,
     * so either pair sees changes made through the other.
     */
    public boolean isPDAPick() {
        return IsPDAPick;
    }

    public void setPDAPick(boolean PDAPick) {
        IsPDAPick = PDAPick;
    }

    public String getLPNID() {
        return LPNID;
    }

    public void setLPNID(String LPNID) {
        this.LPNID = LPNID;
    }

    public String getLPNCode() {
        return LPNCode;
    }

    public void setLPNCode(String LPNCode) {
        this.LPNCode = LPNCode;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public boolean getIsPDAPick() {
        return IsPDAPick;
    }

    public void setIsPDAPick(boolean PDAPick) {
        IsPDAPick = PDAPick;
    }


    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public int getSortAmount() {
        return SortAmount;
    }

    /**
     * No range check: a negative value or a sort count above Amount is stored as given.
     */
    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public int getSumAmount() {
        return SumAmount;
    }

    /**
     * SumAmount and SumSortAmount are only stored here; nothing in this class computes them from
     * Amount or SortAmount, so whoever groups the details must set them.
     */
    public void setSumAmount(int sumAmount) {
        SumAmount = sumAmount;
    }

    public int getSumSortAmount() {
        return SumSortAmount;
    }

    public void setSumSortAmount(int sumSortAmount) {
        SumSortAmount = sumSortAmount;
    }
}
