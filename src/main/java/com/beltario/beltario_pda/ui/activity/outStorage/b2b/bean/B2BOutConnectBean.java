/*
 * Carries one outbound shipment row: order, waybill, tray, box, carrier, warehouse and member
 * strings, two counts and a scanned flag, each with a getter and setter. It implements Parcelable
 * so a row can be put into an Intent or Bundle and rebuilt on the other side. writeToParcel and
 * the Parcel constructor handle the eleven fields in the same fixed order, and that order is the
 * only thing linking what is written to what is read.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * B2B出货单
 */
public class B2BOutConnectBean implements Parcelable {

    //出库单ID
    private String OutID;
    //出库单号（订单号）
    private String OutCode;
    //面单号
    private String ShipmentCode;
    //托号
    private String TrayCode;
    //小车号（纸箱号）
    private String BoxCode;
    //数量
    private int Amount;
    //承运商
    private String Transport;
    //归集号SKU数
    private int SKUAmount;
    //仓库名称
    private String WareHouse;
    //会员名称
    private String MemberName;
    //是否被扫码了
    private boolean IsScan;


    /**
     * The scanned flag starts as false and is parcelled like the other fields, so a scan mark
     * survives a parcel round trip.
     */
    public boolean isScan() {
        return IsScan;
    }

    public void setScan(boolean scan) {
        IsScan = scan;
    }

    public String getOutID() {
        return OutID;
    }

    public void setOutID(String outID) {
        OutID = outID;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String outCode) {
        OutCode = outCode;
    }

    public String getShipmentCode() {
        return ShipmentCode;
    }

    public void setShipmentCode(String shipmentCode) {
        ShipmentCode = shipmentCode;
    }

    public String getTrayCode() {
        return TrayCode;
    }

    public void setTrayCode(String trayCode) {
        TrayCode = trayCode;
    }

    public String getBoxCode() {
        return BoxCode;
    }

    public void setBoxCode(String boxCode) {
        BoxCode = boxCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getTransport() {
        return Transport;
    }

    public void setTransport(String transport) {
        Transport = transport;
    }

    public int getSKUAmount() {
        return SKUAmount;
    }

    public void setSKUAmount(int SKUAmount) {
        this.SKUAmount = SKUAmount;
    }

    public String getWareHouse() {
        return WareHouse;
    }

    public void setWareHouse(String wareHouse) {
        WareHouse = wareHouse;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    /**
     * The no-argument constructor must be declared here, because declaring the Parcel constructor
     * below removes the default one.
     */
    public B2BOutConnectBean() {
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must match exactly. Adding,
     * removing or reordering a field here without the same change there moves every later read
     * onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OutID);
        dest.writeString(this.OutCode);
        dest.writeString(this.ShipmentCode);
        dest.writeString(this.TrayCode);
        dest.writeString(this.BoxCode);
        dest.writeInt(this.Amount);
        dest.writeString(this.Transport);
        dest.writeInt(this.SKUAmount);
        dest.writeString(this.WareHouse);
        dest.writeString(this.MemberName);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.IsScan ? (byte) 1 : (byte) 0);
    }

    protected B2BOutConnectBean(Parcel in) {
        this.OutID = in.readString();
        this.OutCode = in.readString();
        this.ShipmentCode = in.readString();
        this.TrayCode = in.readString();
        this.BoxCode = in.readString();
        this.Amount = in.readInt();
        this.Transport = in.readString();
        this.SKUAmount = in.readInt();
        this.WareHouse = in.readString();
        this.MemberName = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for a scanned row.
        this.IsScan = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static CREATOR. Android uses it to rebuild single rows and
     * to allocate typed arrays when unparcelling lists.
     */
    public static final Parcelable.Creator<B2BOutConnectBean> CREATOR = new Parcelable.Creator<B2BOutConnectBean>() {
        @Override
        public B2BOutConnectBean createFromParcel(Parcel source) {
            return new B2BOutConnectBean(source);
        }

        @Override
        public B2BOutConnectBean[] newArray(int size) {
            return new B2BOutConnectBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
