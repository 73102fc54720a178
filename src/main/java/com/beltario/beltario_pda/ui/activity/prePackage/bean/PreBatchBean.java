/*
 * Groups an int shelf life with a list of batch keys and a list of CommodityOwner records. It only
 * stores and returns values, with no Parcelable or Serializable support. Both lists have no
 * initializer, so they stay null until set.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import com.beltario.beltario_pda.ui.bean.CommodityOwner;

import java.util.List;

public class PreBatchBean {

    private int ShelfLife;
    private List<String> batchKeyList;
    private List<CommodityOwner> commodityOwnerList;

    public int getShelfLife() {
        return ShelfLife;
    }

    public void setShelfLife(int ShelfLife) {
        this.ShelfLife = ShelfLife;
    }

    public List<String> getBatchKeyList() {
        return batchKeyList;
    }

    public void setBatchKeyList(List<String> batchKeyList) {
        this.batchKeyList = batchKeyList;
    }

    public List<CommodityOwner> getCommodityOwnerList() {
        return commodityOwnerList;
    }

    public void setCommodityOwnerList(List<CommodityOwner> commodityOwnerList) {
        this.commodityOwnerList = commodityOwnerList;
    }

}
