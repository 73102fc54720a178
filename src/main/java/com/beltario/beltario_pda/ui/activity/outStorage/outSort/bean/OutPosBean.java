/*
 * Pairs a storage position's ID and code with an amount and a completion flag. It uses plain
 * accessors and is not Parcelable.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean;

public class OutPosBean {

    private long PosID;
    private String PosCode;
    private int Amount;

    /**
     * Defaults to false, and only setComplete changes it.
     */
    private boolean isComplete;

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long posID) {
        PosID = posID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }
}
