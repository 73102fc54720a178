/*
 * Holds the summary of one down-shelf order: its ID and number, its status code with a display
 * name, the reserved amount and an SKU count. It has only plain accessors.
 */
package com.beltario.beltario_pda.ui.bean;

public class DownShelvesOrder {
    private int DownShelvesID;//下架单ID
    private String ShelvesCode;//下架单号
    /**
     * The status code and status name are stored separately; no mapping between them exists here.
     */
    private int DownShelvesStatus;//下架单状态
    private String DownShelvesStatusName;//下架单状态名
    private int Amount;//占用数量
    /**
     * Kept apart from Amount; this class never computes one from the other.
     */
    private int SKUAmount;

    public int getDownShelvesID() {
        return DownShelvesID;
    }

    public void setDownShelvesID(int downShelvesID) {
        DownShelvesID = downShelvesID;
    }

    public String getShelvesCode() {
        return ShelvesCode;
    }

    public void setShelvesCode(String shelvesCode) {
        ShelvesCode = shelvesCode;
    }

    public int getDownShelvesStatus() {
        return DownShelvesStatus;
    }

    public void setDownShelvesStatus(int downShelvesStatus) {
        DownShelvesStatus = downShelvesStatus;
    }

    public String getDownShelvesStatusName() {
        return DownShelvesStatusName;
    }

    public void setDownShelvesStatusName(String downShelvesStatusName) {
        DownShelvesStatusName = downShelvesStatusName;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getSKUAmount() {
        return SKUAmount;
    }

    public void setSKUAmount(int SKUAmount) {
        this.SKUAmount = SKUAmount;
    }
}
