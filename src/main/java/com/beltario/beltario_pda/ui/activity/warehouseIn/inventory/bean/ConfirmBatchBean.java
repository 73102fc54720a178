/*
 * Request payload for the two batch-confirmation calls, InventoryPresenter.confirmBatchCheck and
 * confirmInputBatch. Each copies all four scalar fields into request parameters and passes the
 * batch list whole under the key BatchAmountList.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean;

import java.util.List;

public class ConfirmBatchBean {

    private String CheckID;
    private String PosID;
    private String CommodityID;
    private int StockType;
    private List<BatchAmountList> BatchAmountList;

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

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public List<BatchAmountList> getBatchAmountList() {
        return BatchAmountList;
    }

    public void setBatchAmountList(List<BatchAmountList> batchAmountList) {
        BatchAmountList = batchAmountList;
    }

    /**
     * Static nested class, so unlike the inner classes of CheckInventoryBean it can be created
     * with a plain new and holds no outer reference. This class and its outer type are not
     * Serializable.
     */
    public static class BatchAmountList {

        private String ProductBatchID;
        private String BatchValue;
        /**
         * Primitive int, so a row whose amount was never set is sent as 0, not omitted.
         */
        private int Amount;

        public String getBatchValue() {
            return BatchValue;
        }

        public void setBatchValue(String batchValue) {
            BatchValue = batchValue;
        }

        public String getProductBatchID() {
            return ProductBatchID;
        }

        public void setProductBatchID(String productBatchID) {
            ProductBatchID = productBatchID;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }
    }
}
