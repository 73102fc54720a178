/*
 * Holds one inbound commodity line as a mutable data object: identity, barcode, box size,
 * declared, received and over-receipt quantities, stock and receipt types, shelf life, dimensions,
 * weight and style attributes. It has no logic, and every method reads or writes a single field.
 * The 21-argument constructor fills most fields. It leaves the batch and code lists, InID,
 * MemberID and DefaultBatch at null or zero until their setters run.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import java.util.List;

public class WareHouseBean {
    /**
     * A boxed Long, so it starts as null with the no-argument constructor, unlike the primitive
     * fields, which start at zero or false.
     */
    private Long id;

    /**
     * The batch names and commodity codes are not set by either constructor. They stay null until
     * setBatchNames or setCommodityCodeList is called.
     */
    private List<String> BatchNames;
    private List<String> CommodityCodeList;

    /**
     * 商品ID
     */
    private int CommodityID;

    /**
     * 商品标题
     */
    private String CommodityName;

    /**
     * 商品条码
     */
    private String BarCodeOrCommodityValue;

    /**
     * 箱装量
     */
    private int BoxStand;

    /**
     * 预检单商品数量
     */
    private int Amount;

    /**
     * InID (int) and InId (long, further down) are separate fields whose names differ only in
     * case. getInID/setInID reach this one, while getInId/setInId and the constructor's inId
     * argument reach the other.
     */
    private int InID;

    /**
     * Only setMemberID writes this field; both constructors leave it at zero.
     */
    private int MemberID;

    /**
     * 默认批次号
     */
    private String DefaultBatch;

    /**
     * 实收数量
     */
    private int ReceiptAmount;

    /**
     * 入仓单ID
     */
    private long InId;
    /**
     * 收货码类型
     */
    private int ReceiptType;

    /**
     * 是否新品
     */
    private boolean skuNewProduct = false;
    /**
     * 入仓商品的库存类型
     */
    private int StockType;
    /**
     * 可超收量
     */
    private int OverchargeAmount;
    /**
     * 超收总量
     */
    private int TotalOverchargeAmount;
    /**
     * 保质期
     */
    private int Shelflife;
    /**
     * 商品长度
     */
    private float Length;
    /**
     * 商品宽度
     */
    private float Wide;
    /**
     * 商品高度
     */
    private float Height;
    /**
     * 商品重量
     */
    private float Weight;
    /**
     * 商品样式
     */
    private String Style;
    /**
     * 商品颜色
     */
    private String Colour;
    /**
     * 商品规格
     */
    private String Size;

    /**
     * Leaves every field at its Java default (null, zero or false), so callers fill it through the
     * setters.
     */
    public WareHouseBean() {
    }

    /**
     * The argument order differs from the field order: stockType, inId, receiptType and
     * receiptAmount come last, after size. Positional calls must follow this signature, not the
     * field list.
     */
    public WareHouseBean(Long id, int commodityID, String commodityName, String barCodeOrCommodityValue, int boxStand, int amount, boolean skuNewProduct, int overchargeAmount, int totalOverchargeAmount, int shelflife, float length, float wide, float height, float weight, String style, String colour, String size, int stockType, long inId, int receiptType, int receiptAmount) {
        this.id = id;
        CommodityID = commodityID;
        CommodityName = commodityName;
        BarCodeOrCommodityValue = barCodeOrCommodityValue;
        BoxStand = boxStand;
        // Quantities are copied as given. Nothing in this class relates ReceiptAmount to Amount or
        // to the two over-receipt fields.
        Amount = amount;
        this.skuNewProduct = skuNewProduct;
        OverchargeAmount = overchargeAmount;
        TotalOverchargeAmount = totalOverchargeAmount;
        Shelflife = shelflife;
        Length = length;
        Wide = wide;
        Height = height;
        Weight = weight;
        Style = style;
        Colour = colour;
        Size = size;
        StockType = stockType;
        InId = inId;
        ReceiptType = receiptType;
        ReceiptAmount = receiptAmount;
    }

    /**
     * Returns the stored reference, so changes a caller makes to the list also show up in this
     * bean.
     */
    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public int getInID() {
        return InID;
    }

    public void setInID(int inID) {
        InID = inID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public List<String> getBatchNames() {
        return BatchNames;
    }

    public void setBatchNames(List<String> batchNames) {
        BatchNames = batchNames;
    }

    public int getReceiptAmount() {
        return ReceiptAmount;
    }

    public void setReceiptAmount(int receiptAmount) {
        ReceiptAmount = receiptAmount;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public long getInId() {
        return InId;
    }

    public void setInId(long inId) {
        InId = inId;
    }

    public int getReceiptType() {
        return ReceiptType;
    }

    public void setReceiptType(int receiptType) {
        ReceiptType = receiptType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getBarCodeOrCommodityValue() {
        return BarCodeOrCommodityValue;
    }

    public void setBarCodeOrCommodityValue(String barCodeOrCommodityValue) {
        BarCodeOrCommodityValue = barCodeOrCommodityValue;
    }

    public int getBoxStand() {
        return BoxStand;
    }

    public void setBoxStand(int boxStand) {
        BoxStand = boxStand;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    /**
     * getSkuNewProduct and isSkuNewProduct both return the same skuNewProduct flag.
     */
    public boolean getSkuNewProduct() {
        return skuNewProduct;
    }

    public void setSkuNewProduct(boolean skuNewProduct) {
        this.skuNewProduct = skuNewProduct;
    }

    public int getOverchargeAmount() {
        return OverchargeAmount;
    }

    public void setOverchargeAmount(int overchargeAmount) {
        OverchargeAmount = overchargeAmount;
    }

    public int getTotalOverchargeAmount() {
        return TotalOverchargeAmount;
    }

    public void setTotalOverchargeAmount(int totalOverchargeAmount) {
        TotalOverchargeAmount = totalOverchargeAmount;
    }

    public boolean isSkuNewProduct() {
        return skuNewProduct;
    }

    public int getShelflife() {
        return Shelflife;
    }

    public void setShelflife(int shelflife) {
        Shelflife = shelflife;
    }

    public float getLength() {
        return Length;
    }

    public void setLength(float length) {
        Length = length;
    }

    public float getWide() {
        return Wide;
    }

    public void setWide(float wide) {
        Wide = wide;
    }

    public void setHeight(float height) {
        Height = height;
    }

    public float getWeight() {
        return Weight;
    }

    public void setWeight(float weight) {
        Weight = weight;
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

    public float getHeight() {
        return Height;
    }
}
