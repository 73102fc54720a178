/*
 * Holds one unit transfer order as plain data: its ID and code, two int amounts, the commodity
 * units listed for it and a list of recommended positions. The outer class and both nested element
 * types implement Serializable, so the whole object graph can pass through Java serialization as
 * one object. Every member is a field with a getter and a setter, and nothing is computed or
 * checked on the way in or out.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Field names start with capitals and are kept as they stand. Java serialization records fields by
 * name, so renaming one changes the stored form and breaks reading copies serialized before the
 * rename.
 */
public class TransferOrderInfoBean implements Serializable {

    private int DownAmount;
    private String UnitTransferID;
    private String UnitTransferCode;
    private int RemainingAmount;
    /**
     * Both lists stay null until a setter is called. The getters hand back the stored list itself,
     * so callers must check for null, and any change they make to a returned list changes this
     * object.
     */
    private List<DownCommodityBean> DownCommodityUnitList;
    private List<RecommendPosBean> RecommendPosList;

    public int getDownAmount() {
        return DownAmount;
    }

    public void setDownAmount(int downAmount) {
        DownAmount = downAmount;
    }

    public String getUnitTransferID() {
        return UnitTransferID;
    }

    public void setUnitTransferID(String unitTransferID) {
        UnitTransferID = unitTransferID;
    }

    public String getUnitTransferCode() {
        return UnitTransferCode;
    }

    public void setUnitTransferCode(String unitTransferCode) {
        UnitTransferCode = unitTransferCode;
    }

    public int getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(int remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    public List<DownCommodityBean> getDownCommodityUnitList() {
        return DownCommodityUnitList;
    }

    public void setDownCommodityUnitList(List<DownCommodityBean> downCommodityUnitList) {
        DownCommodityUnitList = downCommodityUnitList;
    }

    public List<RecommendPosBean> getRecommendPosList() {
        return RecommendPosList;
    }

    public void setRecommendPosList(List<RecommendPosBean> recommendPosList) {
        RecommendPosList = recommendPosList;
    }

    /**
     * Must stay Serializable because the outer list holds these, and serializing a list element
     * that is not Serializable throws NotSerializableException.
     */
    public static class DownCommodityBean implements Serializable {

        private String CommodityUnitID;
        private String CommodityUnitCode;
        private String CommodityUnitName;
        /**
         * Nothing here ties CommodityUnitDownAmount to CommodityUnitAmount or to the outer
         * DownAmount. Any bound between them has to be kept by the code that fills them in.
         */
        private int CommodityUnitAmount;
        private int CommodityUnitDownAmount;

        public int getCommodityUnitDownAmount() {
            return CommodityUnitDownAmount;
        }

        public void setCommodityUnitDownAmount(int commodityUnitDownAmount) {
            CommodityUnitDownAmount = commodityUnitDownAmount;
        }

        public String getCommodityUnitName() {
            return CommodityUnitName;
        }

        public void setCommodityUnitName(String commodityUnitName) {
            CommodityUnitName = commodityUnitName;
        }

        public String getCommodityUnitID() {
            return CommodityUnitID;
        }

        public void setCommodityUnitID(String commodityUnitID) {
            CommodityUnitID = commodityUnitID;
        }

        public String getCommodityUnitCode() {
            return CommodityUnitCode;
        }

        public void setCommodityUnitCode(String commodityUnitCode) {
            CommodityUnitCode = commodityUnitCode;
        }

        public int getCommodityUnitAmount() {
            return CommodityUnitAmount;
        }

        public void setCommodityUnitAmount(int commodityUnitAmount) {
            CommodityUnitAmount = commodityUnitAmount;
        }
    }

    /**
     * Only a position ID and code pair, and it is Serializable for the same reason as
     * DownCommodityBean.
     */
    public static class RecommendPosBean implements Serializable {

        private String PosID;
        private String PosCode;

        public String getPosID() {
            return PosID;
        }

        public void setPosID(String posID) {
            PosID = posID;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String posCode) {
            PosCode = posCode;
        }
    }
}
