/*
 * Mutable holder for one outbound order's warehouse ID, order ID, order code and package count;
 * OutPhotoPresenter receives it as the typed result of the order query and passes it to the view
 * inside a message.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.bean;

public class OutInfoBean {

    public long getWareHouseID() {
        return WareHouseID;
    }

    public void setWareHouseID(long wareHouseID) {
        WareHouseID = wareHouseID;
    }

    public long getOutID() {
        return OutID;
    }

    public void setOutID(long outID) {
        OutID = outID;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String outCode) {
        OutCode = outCode;
    }

    public int getPackageAmount() {
        return PackageAmount;
    }

    public void setPackageAmount(int packageAmount) {
        PackageAmount = packageAmount;
    }

    /**
     * The capitalised fields are read and written directly by the accessors above, with no
     * validation or defaults beyond Java's zero and null.
     */
    private long WareHouseID;
    private long OutID;
    private String OutCode;
    private int PackageAmount;
}
