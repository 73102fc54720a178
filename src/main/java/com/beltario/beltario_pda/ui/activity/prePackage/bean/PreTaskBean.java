/*
 * Holds a pre-task code and numeric ID and moves them through an Android Parcel, writing the code
 * string before the ID long and reading them back in that same order. Its only constructor is the
 * protected one that reads from a Parcel, and CREATOR calls it for each instance.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreTaskBean implements Parcelable{
    private String PreTaskCode;
    private long PreTaskID;

    public String getPreTaskCode() {
        return PreTaskCode;
    }

    public void setPreTaskCode(String preTaskCode) {
        PreTaskCode = preTaskCode;
    }

    public long getPreTaskID() {
        return PreTaskID;
    }

    public void setPreTaskID(long preTaskID) {
        PreTaskID = preTaskID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PreTaskCode);
        dest.writeLong(this.PreTaskID);
    }

    protected PreTaskBean(Parcel in) {
        this.PreTaskCode = in.readString();
        this.PreTaskID = in.readLong();
    }

    public static final Creator<PreTaskBean> CREATOR = new Creator<PreTaskBean>() {
        @Override
        public PreTaskBean createFromParcel(Parcel source) {
            return new PreTaskBean(source);
        }

        @Override
        public PreTaskBean[] newArray(int size) {
            return new PreTaskBean[size];
        }
    };
}
