/*
 * Holds one sorting goods line of a batch, with batch, order, goods, container, sorting-line
 * position and counts, together with warehouse and user IDs. It mirrors CarSortBean field for
 * field, except that serial numbers are held as one String in CommodityCodes rather than a List,
 * and it adds a constructor that sets every field at once. Both constructors first run the
 * preference reads for WarehouseID and UserID; only the full constructor then overwrites them with
 * its arguments.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean;

import com.beltario.beltario_pda.application.BeltaRioApplication;

public class CarSortGoodsBean {
    /**
     * Boxed Long, null until set through the full constructor or setId.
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
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean IsPDAPick;
    //商品ID
    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    //订单中数量
    private int Amount;
    //订单中序列号
    private String CommodityCodes;
    //容器编号
    private String LPNID;
    private String LPNCode;
    /**
     * Read from preferences as text when the object is created, so an integer 12 becomes "12".
     * This runs before either constructor body, so BeltaRioApplication.component() must be
     * available even when the full constructor supplies its own value.
     */
    private String WarehouseID="" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
    /**
     * Same one-time read for "user_id"; later preference changes do not reach objects that already
     * exist.
     */
    private String UserID="" + BeltaRioApplication.component().sp().getInteger("user_id");
    //分拣线位置编号
    private String PosCode;
    //分拣线位置ID
    private String PosID;
    //分拣区明细(内部使用,用来保存配置好的分拣数量)
    private int SortAmount;
    //SumAmount和SumSortAmount用来保存明细中的同一批次同一商品的总数和总分拣数
    private int SumAmount;
    private int SumSortAmount;

    /**
     * Leaves every field at its default except WarehouseID and UserID, which keep the preference
     * snapshot.
     */
    public CarSortGoodsBean() {
    }

    /**
     * Arguments follow the field order, with isPDAPick seventh, right after serialNumber; many
     * neighbouring parameters share a type, so swapping two Strings or two ints compiles without
     * warning. warehouseID and userID replace the preference values, even when null.
     */
    public CarSortGoodsBean(Long id, String batchID, String batchCode, String orderID, String saleOrderCode, int serialNumber, boolean isPDAPick, String commodityID, String commodityName, String barCode, int amount, String commodityCodes, String LPNID, String LPNCode, String warehouseID, String userID, String posCode, String posID, int sortAmount, int sumAmount, int sumSortAmount) {
        this.id = id;
        BatchID = batchID;
        BatchCode = batchCode;
        OrderID = orderID;
        SaleOrderCode = saleOrderCode;
        SerialNumber = serialNumber;
        IsPDAPick = isPDAPick;
        CommodityID = commodityID;
        CommodityName = commodityName;
        BarCode = barCode;
        Amount = amount;
        CommodityCodes = commodityCodes;
        this.LPNID = LPNID;
        this.LPNCode = LPNCode;
        WarehouseID = warehouseID;
        UserID = userID;
        PosCode = posCode;
        PosID = posID;
        SortAmount = sortAmount;
        SumAmount = sumAmount;
        SumSortAmount = sumSortAmount;
    }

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
     * The codes stay in one String; this class neither splits nor joins them, so the format is
     * whatever the caller stored.
     */
    public String getCommodityCodes() {
        return CommodityCodes;
    }

    public void setCommodityCodes(String commodityCodes) {
        CommodityCodes = commodityCodes;
    }

    /**
     * isPDAPick/setPDAPick and getIsPDAPick/setIsPDAPick both read and write the single IsPDAPick
     * field.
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
     * Stored without checks; a negative value or one above Amount is kept as given.
     */
    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public int getSumAmount() {
        return SumAmount;
    }

    /**
     * SumAmount and SumSortAmount are not derived here from Amount or SortAmount; the caller must
     * fill them.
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
