/*
 * Represents one tray with its code, id, amount and position code, plus a selected flag, and is
 * Parcelable so trays can be passed between Android components. The selected flag travels in the
 * parcel too, so a selection made before the bean is passed survives the trip.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MergeTrayBean implements Parcelable {
    private String TrayCode;
    private long TrayID;
    private int Amount;
    private String PosCode;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Starts false for new objects; the Parcel constructor overwrites it with the value from the
     * stream.
     */
    private boolean isSelected = false;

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

    public String getTrayCode() {
        return TrayCode;
    }

    public void setTrayCode(String trayCode) {
        TrayCode = trayCode;
    }

    public long getTrayID() {
        return TrayID;
    }

    public void setTrayID(long trayID) {
        TrayID = trayID;
    }

    public MergeTrayBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TrayCode);
        dest.writeLong(TrayID);
        dest.writeInt(Amount);
        dest.writeString(PosCode);
        // A Parcel has no boolean writer used here, so the flag is written as a byte, 1 for true
        // and 0 for false; the reader treats any non-zero byte as true.
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in the exact order writeToParcel wrote: string, long, int, string, byte.
     */
    protected MergeTrayBean(Parcel in) {
        TrayCode = in.readString();
        TrayID = in.readLong();
        Amount = in.readInt();
        PosCode = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MergeTrayBean> CREATOR = new Creator<MergeTrayBean>() {
        @Override
        public MergeTrayBean createFromParcel(Parcel in) {
            return new MergeTrayBean(in);
        }

        @Override
        public MergeTrayBean[] newArray(int size) {
            return new MergeTrayBean[size];
        }
    };
}
