/*
 * Holds one commodity's name, id, barcode, three integer quantities, a list of extra codes and a
 * list of recommended positions, with nested RecommendPosListBean giving each position's code, id
 * and stock amount. It only stores and returns values and has no logic. Unlike its sibling beans
 * it implements neither Parcelable nor Serializable, so it cannot be put into an Intent or Bundle
 * as it is.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import java.util.List;

public class DownCommodityBean {

    private String CommodityName;
    private int Amount;
    private int RatioAmount;
    private int NeedAmount;
    private long CommodityID;
    private String BarCode;
    /**
     * Null until set; the getter returns this same list reference, so any change a caller makes to
     * it shows up in this object.
     */
    private List<RecommendPosListBean> RecommendPosList;
    /**
     * Extra codes besides BarCode; unlike PreCommodityBean, this class has no matcher that
     * searches them.
     */
    private List<String> CommodityCodeList;

    public int getRatioAmount() {
        return RatioAmount;
    }

    public void setRatioAmount(int ratioAmount) {
        RatioAmount = ratioAmount;
    }

    public int getNeedAmount() {
        return NeedAmount;
    }

    public void setNeedAmount(int needAmount) {
        NeedAmount = needAmount;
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

    public void setBarCode(String barCode) {
        this.BarCode = barCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long CommodityID) {
        this.CommodityID = CommodityID;
    }

    public List<RecommendPosListBean> getRecommendPosList() {
        return RecommendPosList;
    }

    public void setRecommendPosList(List<RecommendPosListBean> RecommendPosList) {
        this.RecommendPosList = RecommendPosList;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> CommodityCodeList) {
        this.CommodityCodeList = CommodityCodeList;
    }

    /**
     * Has the same three fields as DownPosBean but is not Parcelable; being static, it needs no
     * outer instance and can be created on its own.
     */
    public static class RecommendPosListBean {

        private String PosCode;
        private long PosID;
        private int StockAmount;

        public long getPosID() {
            return PosID;
        }

        public void setPosID(long PosID) {
            this.PosID = PosID;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String PosCode) {
            this.PosCode = PosCode;
        }
    }
}
