/*
 * Plain holder for one row of counts tied to a Tunnel and Area string: OrderNum, SkuAmount,
 * UrAmount and ComAount. Each has a getter and setter, with no checks or derived values.
 */
package com.beltario.beltario_pda.ui.bean;

public class RoadwayInfo {
    private int OrderNum;
    private int SkuAmount;
    private int UrAmount;
    /**
     * The accessors keep this same spelling, getComAount and setComAount, so callers must use them
     * as written.
     */
    private int ComAount;
    private String Tunnel;
    private String Area;

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public int getSkuAmount() {
        return SkuAmount;
    }

    public void setSkuAmount(int skuAmount) {
        SkuAmount = skuAmount;
    }

    public int getUrAmount() {
        return UrAmount;
    }

    public void setUrAmount(int urAmount) {
        UrAmount = urAmount;
    }

    public int getComAount() {
        return ComAount;
    }

    public void setComAount(int comAount) {
        ComAount = comAount;
    }

    public String getTunnel() {
        return Tunnel;
    }

    public void setTunnel(String tunnel) {
        Tunnel = tunnel;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }
}
