/*
 * Holds one locally kept stock-in line: the document it belongs to, the commodity, the scanned
 * code, batch, stock type and amount, outer box details, the document's business type and a
 * default batch value. It has no logic. The full constructor and the setters store values, and the
 * getters return them unchanged. Unlike the other entities in this package, it has no warehouse or
 * user defaults, so a no-argument instance starts with a null id, null strings and zero numbers.
 */
package com.beltario.beltario_pda.greendao.entity;

public class LocalWareHouseIn {
    /**
     * Boxed Long, so it can be left null; the other numeric fields are primitives and always hold
     * a number.
     */
    private Long id;

    private long inId;
    private long CommodityID;
    private String CommodityName;

    private String BarCodeOrCommodityValue;//商品码/吊牌码
    private String ProductBatchCode;//生产批号
    private int StockType;
    /**
     * Stored on its own; nothing in this class derives amount from boxNum and boxSize or the
     * reverse.
     */
    private int amount;

    private String boxMarking;//外箱内标
    private int boxNum;//外箱数量
    private int boxSize;//外箱标准数

    private int ReceiptType;//单据业务类型
    private String defaultBatchValue;//默认批次值

    /**
     * Each of the thirteen arguments goes straight to the field of the same name, with no checks
     * or defaults, so null strings are kept as given.
     */
    public LocalWareHouseIn(Long id, long inId, long CommodityID,
            String CommodityName, String BarCodeOrCommodityValue,
            String ProductBatchCode, int StockType, int amount, String boxMarking,
            int boxNum, int boxSize, int ReceiptType, String defaultBatchValue) {
        this.id = id;
        this.inId = inId;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCodeOrCommodityValue = BarCodeOrCommodityValue;
        this.ProductBatchCode = ProductBatchCode;
        this.StockType = StockType;
        this.amount = amount;
        this.boxMarking = boxMarking;
        this.boxNum = boxNum;
        this.boxSize = boxSize;
        this.ReceiptType = ReceiptType;
        this.defaultBatchValue = defaultBatchValue;
    }

    /**
     * Leaves every field at its Java default, since no field here has an initializer.
     */
    public LocalWareHouseIn() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getInId() {
        return this.inId;
    }

    public void setInId(long inId) {
        this.inId = inId;
    }

    public long getCommodityID() {
        return this.CommodityID;
    }

    public void setCommodityID(long CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
        return this.CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public String getBarCodeOrCommodityValue() {
        return this.BarCodeOrCommodityValue;
    }

    public void setBarCodeOrCommodityValue(String BarCodeOrCommodityValue) {
        this.BarCodeOrCommodityValue = BarCodeOrCommodityValue;
    }

    public String getProductBatchCode() {
        return this.ProductBatchCode;
    }

    public void setProductBatchCode(String ProductBatchCode) {
        this.ProductBatchCode = ProductBatchCode;
    }

    public int getStockType() {
        return this.StockType;
    }

    public void setStockType(int StockType) {
        this.StockType = StockType;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBoxMarking() {
        return this.boxMarking;
    }

    public void setBoxMarking(String boxMarking) {
        this.boxMarking = boxMarking;
    }

    public int getBoxNum() {
        return this.boxNum;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public int getBoxSize() {
        return this.boxSize;
    }

    public void setBoxSize(int boxSize) {
        this.boxSize = boxSize;
    }

    public int getReceiptType() {
        return this.ReceiptType;
    }

    public void setReceiptType(int ReceiptType) {
        this.ReceiptType = ReceiptType;
    }

    public String getDefaultBatchValue() {
        return this.defaultBatchValue;
    }

    public void setDefaultBatchValue(String defaultBatchValue) {
        this.defaultBatchValue = defaultBatchValue;
    }

}
