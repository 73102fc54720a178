/*
 * Holds the sampling check of one order batch: flags, counts, a percentage, the check date and a
 * list of commodity lines to sample. Both the outer class and the nested line class are
 * Serializable, so the bean and its list can be serialized together. Each line carries an expected
 * Amount and a separate currentAmmount counter that the caller updates.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;
import java.util.List;

public class GroupOrderBean implements Serializable {
    /**
     * The accessors are isBH/setBH rather than isIsBH, so any mapping that goes by property name
     * sees "BH".
     */
    private boolean IsBH;
    private long OrderID;
    private long BatchID;
    private String BatchCode;
    private int SamplingAmount;
    /**
     * The sampling flag is an int, not a boolean, so callers compare it to a number.
     */
    private int ISSampling;
    /**
     * Stored as an int, so a percentage has no fractional part here.
     */
    private int Precent;
    private int TotalAmount;
    private String CheckDate;
    /**
     * Null until set; callers iterating it must check for null first.
     */
    private List<GroupOrderBean.OrderSamplingDetailBean> OrderSamplingDetail;

    public boolean isBH() {
        return IsBH;
    }

    public void setBH(boolean BH) {
        IsBH = BH;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public long getBatchID() {
        return BatchID;
    }
    public void setBatchID(long batchID) {
        BatchID = batchID;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public int getSamplingAmount() {
        return SamplingAmount;
    }

    public void setSamplingAmount(int samplingAmount) {
        SamplingAmount = samplingAmount;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        TotalAmount = totalAmount;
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

    public void setPrecent(int precent) {
        Precent = precent;
    }

    public List<GroupOrderBean.OrderSamplingDetailBean> getOrderSamplingDetail() {
        return OrderSamplingDetail;
    }

    public void setOrderSamplingDetail(List<GroupOrderBean.OrderSamplingDetailBean> orderSamplingDetail) {
        OrderSamplingDetail = orderSamplingDetail;
    }

    /**
     * Must implement Serializable itself. Serializing the outer bean also writes every element of
     * the list, and a non-serializable element would throw NotSerializableException.
     */
    public static class OrderSamplingDetailBean implements Serializable {


        /**
         * The commodity ID here is a long, while most other beans in this package use an int.
         */
        private long CommodityID;
        private String BarCode;
        private String CommodityCode;
        private String CommodityName;
        private int Amount;
        private String Code;

        /**
         * A running count separate from Amount. It starts at 0 by Java default, and the caller
         * changes it through setCurrentAmmount; this class never compares it with Amount.
         */
        private int currentAmmount;

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public int getCurrentAmmount() {
            return currentAmmount;
        }

        public void setCurrentAmmount(int currentAmmount) {
            this.currentAmmount = currentAmmount;
        }

        public long getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(long commodityID) {
            CommodityID = commodityID;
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

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String commodityName) {
            CommodityName = commodityName;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }
    }
}
