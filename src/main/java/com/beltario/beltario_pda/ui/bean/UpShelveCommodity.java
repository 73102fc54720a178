/*
 * A plain holder that groups one InID and MemberID with a default batch string and two lists: the
 * UpShelveGoods entries and the CodeReference entries. Nothing here links or checks the lists
 * against each other. Both lists are null until set.
 */
package com.beltario.beltario_pda.ui.bean;

import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;

import java.util.List;

public class UpShelveCommodity {
    private int InID;
    private int MemberID;
    private String DefaultBatch;
    /**
     * The getter returns the stored list itself, not a copy, so changes made through it show up in
     * this object.
     */
    private List<UpShelveGoods> Commodities;
    /**
     * Kept as a separate list from Commodities. This class does not require the two lists to match
     * in size or order.
     */
    private List<CodeReference> CommodityIdAndCodes;

    public int getInID() {
        return InID;
    }

    public void setInID(int inID) {
        InID = inID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public List<UpShelveGoods> getCommodities() {
        return Commodities;
    }

    public void setCommodities(List<UpShelveGoods> commodities) {
        Commodities = commodities;
    }

    public List<CodeReference> getCommodityIdAndCodes() {
        return CommodityIdAndCodes;
    }

    public void setCommodityIdAndCodes(List<CodeReference> commodityIdAndCodes) {
        CommodityIdAndCodes = commodityIdAndCodes;
    }
}
