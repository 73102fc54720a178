/*
 * Serializable record for splitting marks by commodity and batch: an amount, the batch's actual
 * amount, batch fields, commodity fields, one commodity code and a list of codes. A nested
 * GoodsBatchInfo holds a separate batch line with its own amounts. Both classes rely on default
 * Java serialization without a declared serialVersionUID, so changing their fields changes the
 * computed id.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

import java.io.Serializable;
import java.util.List;

public class BoxMarkSplitBean implements Serializable {

    /**
     * The accessors for this field are named getAmonut/setAmonut, so code or tools looking for
     * getAmount/setAmount will not find them.
     */
    private int Amount;
    private int BatchActualAmount;
    private String DefaultBatch;
    /**
     * Held as a String here, while BoxBatchBean and BoxPosInfo hold ProductBatchID as a long, so
     * values copied between them need converting.
     */
    private String ProductBatchID;
    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    private String CommodityCode;
    /**
     * Kept next to the single CommodityCode field; nothing in this class keeps the two consistent.
     */
    private List<String> CommodityCodeList;

    public int getAmonut() {
        return Amount;
    }

    public void setAmonut(int Amonut) {
        this.Amount = Amonut;
    }

    public int getBatchActualAmount() {
        return BatchActualAmount;
    }

    public void setBatchActualAmount(int BatchActualAmount) {
        this.BatchActualAmount = BatchActualAmount;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String DefaultBatch) {
        this.DefaultBatch = DefaultBatch;
    }

    public String getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(String ProductBatchID) {
        this.ProductBatchID = ProductBatchID;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String CommodityCode) {
        this.CommodityCode = CommodityCode;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    /**
     * Static nested class, so serializing it does not pull in an outer instance; no field of the
     * outer class holds one.
     */
    public static class GoodsBatchInfo implements Serializable {

        private String ProductBatchID;
        private String DefaultBatch;
        private String ProductBatchCode;
        private int Amount;
        /**
         * Stored next to Amount with no check between them, e.g. Amount 10 with BatchActualAmount
         * 7 is accepted as is.
         */
        private int BatchActualAmount;

        public String getProductBatchID() {
            return ProductBatchID;
        }

        public void setProductBatchID(String ProductBatchID) {
            this.ProductBatchID = ProductBatchID;
        }

        public String getDefaultBatch() {
            return DefaultBatch;
        }

        public void setDefaultBatch(String DefaultBatch) {
            this.DefaultBatch = DefaultBatch;
        }

        public String getProductBatchCode() {
            return ProductBatchCode;
        }

        public void setProductBatchCode(String ProductBatchCode) {
            this.ProductBatchCode = ProductBatchCode;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getBatchActualAmount() {
            return BatchActualAmount;
        }

        public void setBatchActualAmount(int BatchActualAmount) {
            this.BatchActualAmount = BatchActualAmount;
        }
    }
}
