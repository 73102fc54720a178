/*
 * Holds two counts, Amount and HoldAmount, as plain ints. The setters accept any value, and
 * nothing relates one count to the other.
 */
package com.beltario.beltario_pda.ui.bean;

public class StorageInfo {

    private int Amount;
    private int HoldAmount;

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getHoldAmount() {
        return HoldAmount;
    }

    public void setHoldAmount(int HoldAmount) {
        this.HoldAmount = HoldAmount;
    }
}
