/*
 * Carries a container's ID, code and the order it belongs to, and can travel through an Android
 * Parcel, for example as an Intent extra.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSortContainerBean implements Parcelable {
    private String LPNID;
    private String LPNCode;
    private String OrderID;

    public String getLPNID() {
        return LPNID;
    }

    public void setLPNID(String LPNID) {
        this.LPNID = LPNID;
    }

    public String getLPNCode() {
        return LPNCode;
    }

    public void setLPNCode(String LPNCode) {
        this.LPNCode = LPNCode;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor; swapping two lines would
        // silently exchange LPNID and LPNCode after a round trip.
        dest.writeString(this.LPNID);
        dest.writeString(this.LPNCode);
        dest.writeString(this.OrderID);
    }

    public CarSortContainerBean() {
    }

    protected CarSortContainerBean(Parcel in) {
        this.LPNID = in.readString();
        this.LPNCode = in.readString();
        this.OrderID = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<CarSortContainerBean> CREATOR = new Parcelable.Creator<CarSortContainerBean>() {
        @Override
        public CarSortContainerBean createFromParcel(Parcel source) {
            return new CarSortContainerBean(source);
        }

        @Override
        public CarSortContainerBean[] newArray(int size) {
            return new CarSortContainerBean[size];
        }
    };
}
