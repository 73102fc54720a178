/*
 * A Serializable holder for a warehouse's ID, name and code, an ISnew int, and the owning member's
 * ID and name. Being Serializable lets instances be passed or stored through Java serialization.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping fields changes that ID, and previously serialized forms then fail to deserialize.
 */
public class WarehouseInfo implements Serializable{

    private int WarehouseID;
    private String WareHouseName;
    private String WareHouseCode;
    /**
     * An int flag whose values are not interpreted anywhere in this class.
     */
    private int ISnew;
    private int MemberID;
    private String MemberName;

    public int getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        WarehouseID = warehouseID;
    }

    public String getWareHouseName() {
        return WareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        WareHouseName = wareHouseName;
    }

    public String getWareHouseCode() {
        return WareHouseCode;
    }

    public void setWareHouseCode(String wareHouseCode) {
        WareHouseCode = wareHouseCode;
    }

    public int getISnew() {
        return ISnew;
    }

    public void setISnew(int ISnew) {
        this.ISnew = ISnew;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }
}
