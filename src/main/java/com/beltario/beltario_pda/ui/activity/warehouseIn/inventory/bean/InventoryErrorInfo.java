/*
 * Payload for reporting an unexpected item found during a count. InventoryPresenter.confirmError
 * sends all six fields, each under the same key as its field name. The commodity is identified by
 * BarCode, with no commodity ID.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean;

public class InventoryErrorInfo {

    private String CheckID;
    private String PosID;
    private int StockType;
    private String BarCode;
    /**
     * Left unset, Amount and StockType are sent as 0, not left out of the request.
     */
    private int Amount;
    private String BatchValue;

    public String getCheckID() {
        return CheckID;
    }

    public void setCheckID(String checkID) {
        CheckID = checkID;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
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

    public String getBatchValue() {
        return BatchValue;
    }

    public void setBatchValue(String batchValue) {
        BatchValue = batchValue;
    }
}
