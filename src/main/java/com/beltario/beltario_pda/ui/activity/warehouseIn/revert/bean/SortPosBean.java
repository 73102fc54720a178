/*
 * Carries one storage position for a commodity, by numeric ID and code, together with an amount.
 * RevertPresenter.loadCommoditySortPos delivers a list of these to the view.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean;

public class SortPosBean {

    private int Amount;
    private long PosID;
    private String PosCode;

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long PosID) {
        this.PosID = PosID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }
}
