/*
 * Pairs an out ID and code with a container ID and code as four strings with getters and setters.
 * It is Parcelable: writeToParcel writes OutID, OutCode, ContainerID and ContainerCode in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class B2BWaitSortBean implements Parcelable {
    private String OutID;
    private String OutCode;
    private String ContainerID;
    private String ContainerCode;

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

    public String getContainerID() {
        return ContainerID;
    }

    public void setContainerID(String containerID) {
        ContainerID = containerID;
    }

    public String getContainerCode() {
        return ContainerCode;
    }

    public void setContainerCode(String containerCode) {
        ContainerCode = containerCode;
    }

    /**
     * Declared on purpose, because the Parcel constructor would otherwise remove the default
     * no-argument constructor.
     */
    public B2BWaitSortBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OutID);
        dest.writeString(this.OutCode);
        dest.writeString(this.ContainerID);
        dest.writeString(this.ContainerCode);
    }

    /**
     * Strings are read by position, so swapping any two writes above would silently swap those
     * fields on the receiving side.
     */
    protected B2BWaitSortBean(Parcel in) {
        this.OutID = in.readString();
        this.OutCode = in.readString();
        this.ContainerID = in.readString();
        this.ContainerCode = in.readString();
    }

    public static final Parcelable.Creator<B2BWaitSortBean> CREATOR = new Parcelable.Creator<B2BWaitSortBean>() {
        @Override
        public B2BWaitSortBean createFromParcel(Parcel source) {
            return new B2BWaitSortBean(source);
        }

        @Override
        public B2BWaitSortBean[] newArray(int size) {
            return new B2BWaitSortBean[size];
        }
    };

    /**
     * Returns 0 since no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
