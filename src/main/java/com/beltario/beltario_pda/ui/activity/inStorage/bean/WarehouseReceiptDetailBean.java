/*
 * Models one commodity line of a receipt order, with dimensions and weight held as strings and
 * batch names kept both as a list and as JSON text. getBatchNames carries the main logic. It
 * filters blank names out of a non-empty in-memory list, or else parses DBBatchNames with Gson and
 * caches the result in BatchNames. getCommodityCodeList returns null in place of an empty list.
 * Several fields have two accessor pairs under different names that share one field.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WarehouseReceiptDetailBean {

    /**
     * Neither constructor sets this list. It is filled by setBatchNames or lazily from
     * DBBatchNames inside getBatchNames.
     */
    private List<String> BatchNames;

    private Long id;

    /**
     * CommodityID and InID are strings here, while WareHouseBean holds them as ints.
     */
    private String InID;

    /**
     * 商品ID
     */
    private String CommodityID;

    /**
     * 商品标题
     */
    private String CommodityName;

    /**
     * 条码
     */
    private String BarCode;

    /**
     * 默认绑定批号
     */
    // 默认批次
    private String DefaultBatch;

    /**
     * 保质期天数
     */
    private int Shelflife;

    /**
     * 样式
     */
    private String Style;

    /**
     * 颜色
     */
    private String Colour;

    /**
     * 规格
     */
    private String Size;

    /**
     * 长度
     */
    private String Length;

    /**
     * 宽度
     */
    private String Wide;

    /**
     * 高度
     */
    private String Height;

    /**
     * 重量
     */
    private String Weight;

    /**
     * 装箱数量
     */
    private int BoxStand;

    /**
     * 申报数量
     */
    private int Amount;

    /**
     * 收货数量
     */
    private int ReceiptAmount;

    /**
     * 超收总量
     */
    private int TotalOverchargeAmount;

    /**
     * 是否是新品
     */
    private boolean skuNewProduct;

    /**
     * 批号（JSON 数组）
     */
    private String DBBatchNames;
    /**
     * 是否超保
     */
    private boolean IsUnWarm;
    /**
     * 是否要拍照
     */
    private boolean IsPhoto;

    /**
     * The getter reports an empty list as null, but the field itself may still hold that empty
     * list.
     */
    private List<String> CommodityCodeList;

    /**
     * Sets every field except BatchNames, which stays null. The first getBatchNames call then
     * falls back to DBBatchNames.
     */
    public WarehouseReceiptDetailBean(Long id, String InID, String CommodityID,
                                      String CommodityName, String BarCode, String DefaultBatch,
                                      int Shelflife, String Style, String Colour, String Size,
                                      String Length, String Wide, String Height, String Weight,
                                      int BoxStand, int Amount, int ReceiptAmount,
                                      int TotalOverchargeAmount, boolean skuNewProduct,
                                      String DBBatchNames, boolean IsUnWarm, boolean IsPhoto,
                                      List<String> CommodityCodeList) {
        this.id = id;
        this.InID = InID;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.DefaultBatch = DefaultBatch;
        this.Shelflife = Shelflife;
        this.Style = Style;
        this.Colour = Colour;
        this.Size = Size;
        this.Length = Length;
        this.Wide = Wide;
        this.Height = Height;
        this.Weight = Weight;
        this.BoxStand = BoxStand;
        this.Amount = Amount;
        this.ReceiptAmount = ReceiptAmount;
        this.TotalOverchargeAmount = TotalOverchargeAmount;
        this.skuNewProduct = skuNewProduct;
        this.DBBatchNames = DBBatchNames;
        this.IsUnWarm = IsUnWarm;
        this.IsPhoto = IsPhoto;
        this.CommodityCodeList = CommodityCodeList;
    }

    /**
     * Leaves all fields at their defaults, so getBatchNames returns null until BatchNames or
     * DBBatchNames is set.
     */
    public WarehouseReceiptDetailBean() {
    }

    /**
     * isPhoto/setPhoto and getIsPhoto/setIsPhoto (further down) read and write the same IsPhoto
     * field. The same holds for isUnWarm/setUnWarm and getIsUnWarm/setIsUnWarm.
     */
    public boolean isPhoto() {
        return IsPhoto;
    }

    public void setPhoto(boolean photo) {
        IsPhoto = photo;
    }

    public boolean isUnWarm() {
        return IsUnWarm;
    }

    public void setUnWarm(boolean unWarm) {
        IsUnWarm = unWarm;
    }

    public String getDBBatchNames() {
        return DBBatchNames;
    }

    public void setDBBatchNames(String DBBatchNames) {
        this.DBBatchNames = DBBatchNames;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public int getReceiptAmount() {
        return ReceiptAmount;
    }

    public void setReceiptAmount(int receiptAmount) {
        ReceiptAmount = receiptAmount;
    }

    public String getInID() {
        return InID;
    }

    public void setInID(String inID) {
        InID = inID;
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

    /**
     * getShelfLife/setShelfLife and getShelflife/setShelflife (further down) share the Shelflife
     * field.
     */
    public int getShelfLife() {
        return Shelflife;
    }

    public void setShelfLife(int shelfLife) {
        Shelflife = shelfLife;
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

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public String getWide() {
        return Wide;
    }

    public void setWide(String wide) {
        Wide = wide;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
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

    public void setSkuNewProduct(boolean skuNewProduct) {
        this.skuNewProduct = skuNewProduct;
    }

    /**
     * There are two paths. With a non-empty BatchNames, the method returns a new list of only the
     * non-blank entries and leaves the field untouched, so ["A", "", "B"] gives ["A", "B"].
     * Otherwise, a non-blank DBBatchNames is parsed as a JSON string array, stored in BatchNames
     * and returned as parsed. A blank entry therefore survives this first call but is dropped on
     * the next one.
     */
    public List<String> getBatchNames() {
        if (BatchNames != null && !BatchNames.isEmpty()) {
            List<String> result = new ArrayList<>();
            for (int i = 0; i < BatchNames.size(); i++) {
                // TextUtils.isEmpty treats both null and "" as empty, so null entries are dropped
                // too. Whitespace-only names are kept.
                if (!TextUtils.isEmpty(BatchNames.get(i))) {
                    result.add(BatchNames.get(i));
                }
            }
            return result;
        } else {
            // Reached when BatchNames is null or empty. If the parsed array is empty, BatchNames
            // stays empty and the JSON is parsed again on every call.
            if (!TextUtils.isEmpty(getDBBatchNames())) {
                // Malformed JSON makes Gson throw a JsonSyntaxException, which is not caught here.
                // The JSON text null yields a null list.
                BatchNames = new Gson().fromJson(
                        getDBBatchNames(), new TypeToken<List<String>>() {
                        }.getType());
                return BatchNames;
            } else {
                // Returns null, not an empty list, when neither source holds any names.
                return null;
            }
        }
    }

    public void setBatchNames(List<String> batchNames) {
        BatchNames = batchNames;
    }

    public List<String> getCommodityCodeList() {
        // Both empty and null come back as null, so callers only need to test for null.
        if (CommodityCodeList != null && !CommodityCodeList.isEmpty()) {
            return CommodityCodeList;
        } else {
            return null;
        }
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the same flag as isSkuNewProduct.
     */
    public boolean getSkuNewProduct() {
        return skuNewProduct;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getBoxStand() {
        return BoxStand;
    }

    public void setBoxStand(int boxStand) {
        BoxStand = boxStand;
    }

    public int getShelflife() {
        return Shelflife;
    }

    public void setShelflife(int shelflife) {
        Shelflife = shelflife;
    }

    public boolean getIsUnWarm() {
        return this.IsUnWarm;
    }

    public void setIsUnWarm(boolean IsUnWarm) {
        this.IsUnWarm = IsUnWarm;
    }

    public boolean getIsPhoto() {
        return this.IsPhoto;
    }

    public void setIsPhoto(boolean IsPhoto) {
        this.IsPhoto = IsPhoto;
    }


}
