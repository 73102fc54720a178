/*
 * greenDAO table row that links a carry code to a warehouse, a transport order and a network point
 * by their ids and name. It has a nullable Long key that the database assigns when the key is left
 * null on insert.
 */
package com.beltario.beltario_pda.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CarryCodeEntity {

    @Id
    private Long Id;
    private int WarehouseID;
    private long TransOrderID;
    private String Carrycode;
    private String NetPointName;
    private int NetPointID;

    /**
     * Takes every column including the key; pass null as id so the database assigns one.
     */
    public CarryCodeEntity(Long id, int warehouseID, long transOrderID, String carrycode, String netPointName, int netPointID) {
        Id = id;
        WarehouseID = warehouseID;
        TransOrderID = transOrderID;
        Carrycode = carrycode;
        NetPointName = netPointName;
        NetPointID = netPointID;
    }

    public CarryCodeEntity() {

    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public int getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        WarehouseID = warehouseID;
    }

    public long getTransOrderID() {
        return TransOrderID;
    }

    /**
     * The int argument widens into the long field. A call with a long argument resolves to the
     * overload at the end of the class instead, and both overloads store the same field.
     */
    public void setTransOrderID(int transOrderID) {
        TransOrderID = transOrderID;
    }

    public String getCarrycode() {
        return Carrycode;
    }

    public void setCarrycode(String carrycode) {
        Carrycode = carrycode;
    }

    public String getNetPointName() {
        return NetPointName;
    }

    public void setNetPointName(String netPointName) {
        NetPointName = netPointName;
    }

    public int getNetPointID() {
        return NetPointID;
    }

    public void setNetPointID(int netPointID) {
        NetPointID = netPointID;
    }

    public void setTransOrderID(long transOrderID) {
        TransOrderID = transOrderID;
    }
}
