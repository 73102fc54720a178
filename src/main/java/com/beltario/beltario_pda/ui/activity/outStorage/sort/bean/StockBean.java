/*
 * Plain mutable holder for one stock record at a storage location: commodity ID, pick quantity,
 * location code and numeric location ID, barcode, item number, spec code and stock amount, each
 * read and written through its own getter and setter with no checks or derived values.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

/**
 * 功能描述:库存信息
 */
public class StockBean {

    /**
     * CommodityID : 商品ID
     */

    private String CommodityID;

    /**
     * SortAmount : 拣货数量（可多拣拣货数）
     * PosCode : 库位
     * PosID : 库位ID
     * BarCode : 条码
     * CommodityCode : 货号
     * SubCode : 规格码
     * Amount : 库存数量
     */

    private int SortAmount;
    /**
     * PosCode is the readable location text, while PosID below is its numeric ID held as a long,
     * so the two are kept separately and nothing here keeps them in step.
     */
    private String PosCode;
    private long PosID;
    private String BarCode;
    private String CommodityCode;
    private String SubCode;
    private int Amount;

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public int getSortAmount() {
        return SortAmount;
    }

    /**
     * No range check is made here: any int, including zero, a negative value or one larger than
     * Amount, is stored as given.
     */
    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long posID) {
        PosID = posID;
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

    public String getSubCode() {
        return SubCode;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public int getAmount() {
        return Amount;
    }

    /**
     * Amount is independent of SortAmount; setting one never changes the other.
     */
    public void setAmount(int amount) {
        Amount = amount;
    }
}
