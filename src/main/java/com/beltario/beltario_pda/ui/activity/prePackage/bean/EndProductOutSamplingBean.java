/*
 * Holds a sampling record for a batch and an order: ids, a batch code, a check date kept as text,
 * sampling and total counts, an int flag, a boolean flag, an int Precent, a warehouse id as text
 * and per-commodity detail rows in OrderSamplingDetailBean. It implements Serializable, so an
 * instance can travel in an Intent extra or Bundle through Java serialization. The nested detail
 * class is Serializable too, which is required because the detail list is part of the serialized
 * object graph. No method computes or checks anything: every value is only stored and returned.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import java.io.Serializable;
import java.util.List;

public class EndProductOutSamplingBean implements Serializable{

    private long BatchID;
    private long OrderID;
    /**
     * Kept as a String; no date parsing or format check happens here.
     */
    private String CheckDate;
    private String BatchCode;
    private int SamplingAmount;
    private int TotalAmount;
    /**
     * An int rather than a boolean, unlike IsBH below; this class does not limit which values it
     * may hold.
     */
    private int ISSampling;
    private boolean IsBH;
    private int Precent;
    /**
     * Java serialization writes this list as well, so the List implementation stored here must
     * itself be serializable, or writing the object throws NotSerializableException.
     */
    private List<OrderSamplingDetailBean> OrderSamplingDetail;
    private String WarehouseID;

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    /**
     * Named isBH/setBH, the JavaBean form for a boolean property called BH, rather than getIsBH.
     */
    public boolean isBH() {
        return IsBH;
    }

    public void setBH(boolean BH) {
        IsBH = BH;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String CheckDate) {
        this.CheckDate = CheckDate;
    }

    public long getBatchID() {
        return BatchID;
    }

    public void setBatchID(long BatchID) {
        this.BatchID = BatchID;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long OrderID) {
        this.OrderID = OrderID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String BatchCode) {
        this.BatchCode = BatchCode;
    }

    public int getSamplingAmount() {
        return SamplingAmount;
    }

    public void setSamplingAmount(int SamplingAmount) {
        this.SamplingAmount = SamplingAmount;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public int getISSampling() {
        return ISSampling;
    }

    public void setISSampling(int ISSampling) {
        this.ISSampling = ISSampling;
    }

    public int getPrecent() {
        return Precent;
    }

    public void setPrecent(int Precent) {
        this.Precent = Precent;
    }

    public List<OrderSamplingDetailBean> getOrderSamplingDetail() {
        return OrderSamplingDetail;
    }

    public void setOrderSamplingDetail(List<OrderSamplingDetailBean> OrderSamplingDetail) {
        this.OrderSamplingDetail = OrderSamplingDetail;
    }

    public static class OrderSamplingDetailBean implements Serializable {

        private String Code;
        /**
         * Stored as an int, while the other beans in this package keep commodity ids as long.
         */
        private int CommodityID;
        private String BarCode;
        private String CommodityCode;
        private String CommodityName;
        private int Amount;
        /**
         * The only lower-case field; nothing in this class ties it to Amount, so any limit between
         * the two is left to callers.
         */
        private int currentAmmount;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getCurrentAmmount() {
            return currentAmmount;
        }

        public void setCurrentAmmount(int currentAmmount) {
            this.currentAmmount = currentAmmount;
        }

        public int getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(int CommodityID) {
            this.CommodityID = CommodityID;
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

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String CommodityName) {
            this.CommodityName = CommodityName;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }
    }
}
