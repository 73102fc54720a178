/*
 * Serializable holder for one code record: mark id and code, a second id and code pair, an int
 * Flat, an amount, a position id and code, and a boolean for replenishment up. Java serialization
 * lets it go into Intent extras or Bundles without Parcel code. No serialVersionUID is declared,
 * so the JVM derives one from the class shape, and changing the fields can make older serialized
 * copies unreadable.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

import java.io.Serializable;

/**
 * 码信息.
 */

public class BoxMarkBean implements Serializable {
    private String MarkID;
    private String MarkCode;
    private String ID;
    private String Code;
    private int Flat;
    private int Amount;
    private String PosID;
    private String PosCode;
    /**
     * Defaults to false; it is exposed as isRepleishmentUp/setRepleishmentUp, the setter dropping
     * the "is" prefix.
     */
    private boolean isRepleishmentUp;

    public boolean isRepleishmentUp() {
        return isRepleishmentUp;
    }

    public void setRepleishmentUp(boolean repleishmentUp) {
        isRepleishmentUp = repleishmentUp;
    }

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

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getMarkID() {
        return MarkID;
    }

    public void setMarkID(String markID) {
        MarkID = markID;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getFlat() {
        return Flat;
    }

    public void setFlat(int flat) {
        Flat = flat;
    }
}
