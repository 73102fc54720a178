/*
 * Carries one box receipt result: an IsRepeat flag plus the list of ReceiptBoxCommodityBean lines
 * for that box, reached only through plain getters and setters that store and return the same
 * references.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import java.util.ArrayList;

public class ReceiptBoxBean {

    private boolean IsRepeat;
    private ArrayList<ReceiptBoxCommodityBean> CommodityList;

    public boolean isRepeat() {
        return IsRepeat;
    }

    public void setRepeat(boolean repeat) {
        IsRepeat = repeat;
    }

    public ArrayList<ReceiptBoxCommodityBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(ArrayList<ReceiptBoxCommodityBean> commodityList) {
        CommodityList = commodityList;
    }

}
