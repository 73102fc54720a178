/*
 * Holds base data for an inbound registration, an id, a code and three string lists named for
 * transport, unload and unit types, and passes it between Android components as a Parcelable.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterBaseBean implements Parcelable {

    /**
     * CREATOR lets Android rebuild an instance from a Parcel through the protected constructor.
     */
    public static final Creator<RegisterBaseBean> CREATOR = new Creator<RegisterBaseBean>() {
        @Override
        public RegisterBaseBean createFromParcel(Parcel in) {
            return new RegisterBaseBean(in);
        }

        @Override
        public RegisterBaseBean[] newArray(int size) {
            return new RegisterBaseBean[size];
        }
    };

    /**
     * A primitive long, so an unset value is sent and restored as 0.
     */
    private long InID;
    private String InCode;
    private ArrayList<String> TransportType;
    private ArrayList<String> UnloadType;
    private ArrayList<String> UnitType;

    public long getInID() {
        return InID;
    }

    public void setInID(long InID) {
        this.InID = InID;
    }

    public String getInCode() {
        return InCode;
    }

    public void setInCode(String InCode) {
        this.InCode = InCode;
    }

    public ArrayList<String> getTransportType() {
        return TransportType;
    }

    public void setTransportType(ArrayList<String> TransportType) {
        this.TransportType = TransportType;
    }

    public ArrayList<String> getUnloadType() {
        return UnloadType;
    }

    public void setUnloadType(ArrayList<String> UnloadType) {
        this.UnloadType = UnloadType;
    }

    public ArrayList<String> getUnitType() {
        return UnitType;
    }

    public void setUnitType(ArrayList<String> UnitType) {
        this.UnitType = UnitType;
    }

    public RegisterBaseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is long, string, then three string lists; the Parcel constructor reads in
        // this same order, and a change to one side without the other misreads every later field.
        dest.writeLong(this.InID);
        dest.writeString(this.InCode);
        dest.writeStringList(this.TransportType);
        dest.writeStringList(this.UnloadType);
        dest.writeStringList(this.UnitType);
    }

    protected RegisterBaseBean(Parcel in) {
        this.InID = in.readLong();
        this.InCode = in.readString();
        // A list written as null comes back as null, and an empty list comes back empty.
        this.TransportType = in.createStringArrayList();
        this.UnloadType = in.createStringArrayList();
        this.UnitType = in.createStringArrayList();
    }
}
