/*
 * Holds a storage position as an ID and code pair, with plain accessors and no checks.
 */
package com.beltario.beltario_pda.ui.bean;

/**
 * 补货入库
 */
public class ReplenishOnStock {

    private int PosID;
    private String PosCode;

    public int getPosID() {
        return PosID;
    }

    public void setPosID(int PosID) {
        this.PosID = PosID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }
}
