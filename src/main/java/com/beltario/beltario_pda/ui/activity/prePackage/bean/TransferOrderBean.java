/*
 * Holds a unit transfer's code, long ID and remaining amount, and moves them through an Android
 * Parcel. writeToParcel writes the code, ID and amount in that order, and the protected
 * constructor reads them in the same order, so a new field must go at the same position in both.
 * Its only constructor reads from a Parcel, and CREATOR builds single instances and arrays from
 * it.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferOrderBean implements Parcelable{
    private String UnitTransferCode;
    private long UnitTransferID;
    private int RemainingAmount;

    public String getUnitTransferCode() {
        return UnitTransferCode;
    }

    public void setUnitTransferCode(String unitTransferCode) {
        UnitTransferCode = unitTransferCode;
    }

    public long getUnitTransferID() {
        return UnitTransferID;
    }

    public void setUnitTransferID(long unitTransferID) {
        UnitTransferID = unitTransferID;
    }

    public int getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(int remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UnitTransferCode);
        dest.writeLong(this.UnitTransferID);
        // RemainingAmount is an int written with writeInt, so changing its type means changing
        // both this writer and the reader.
        dest.writeInt(this.RemainingAmount);
    }

    protected TransferOrderBean(Parcel in) {
        this.UnitTransferCode = in.readString();
        this.UnitTransferID = in.readLong();
        this.RemainingAmount = in.readInt();
    }

    public static final Creator<TransferOrderBean> CREATOR = new Creator<TransferOrderBean>() {
        @Override
        public TransferOrderBean createFromParcel(Parcel source) {
            return new TransferOrderBean(source);
        }

        @Override
        public TransferOrderBean[] newArray(int size) {
            return new TransferOrderBean[size];
        }
    };
}
