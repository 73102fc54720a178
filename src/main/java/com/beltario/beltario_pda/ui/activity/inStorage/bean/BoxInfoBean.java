/*
 * Plain data holder for one box record in inbound storage: a box mark with its numeric ID, a
 * product barcode, a quantity and a stock type, each read and written through a getter and setter
 * with no checks.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

public class BoxInfoBean {
    /**
     * 箱标号
     */
    private String BoxMark;
    /**
     * ID（标识）
     */
    private long BoxMarkID;
    /**
     * 商品条码
     */
    private String BarCode;
    /**
     * 数量
     */
    private int Amount;
    /**
     * 库存类型 1 正常 2不良
     */
    private int StockType;

    public String getBoxMark() {
        return BoxMark;
    }

    public void setBoxMark(String boxMark) {
        BoxMark = boxMark;
    }

    public long getBoxMarkID() {
        return BoxMarkID;
    }

    public void setBoxMarkID(long boxMarkID) {
        BoxMarkID = boxMarkID;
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
     * Returns the stock type code as stored; per the field note, 1 means normal and 2 means
     * defective.
     */
    public int getStockType() {
        return StockType;
    }

    /**
     * There is no range check, so values other than 1 or 2 are stored as given.
     */
    public void setStockType(int stockType) {
        StockType = stockType;
    }
}
