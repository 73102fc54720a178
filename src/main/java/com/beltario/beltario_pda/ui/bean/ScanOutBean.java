/*
 * Plain holder pairing a TransOrderIDS string with a Count and a NetPointID. The setters store
 * values as given, without validation.
 */
package com.beltario.beltario_pda.ui.bean;

public class ScanOutBean {

    /**
     * Kept as a single string rather than a list. Nothing here splits it or compares it with
     * Count.
     */
    private String TransOrderIDS;
    private int Count;
    private int NetPointID;

    public String getTransOrderIDS() {
        return TransOrderIDS;
    }

    public void setTransOrderIDS(String TransOrderIDS) {
        this.TransOrderIDS = TransOrderIDS;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getNetPointID() {
        return NetPointID;
    }

    public void setNetPointID(int NetPointID) {
        this.NetPointID = NetPointID;
    }
}
