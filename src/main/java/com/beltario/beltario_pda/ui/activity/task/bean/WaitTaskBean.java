/*
 * Carries a task's bill and type strings between Android components by implementing Parcelable.
 * writeToParcel flattens the seven strings in a fixed order, and CREATOR rebuilds an instance
 * through the protected constructor, which reads them back in the same order. The getters and
 * setters are plain field access.
 */
package com.beltario.beltario_pda.ui.activity.task.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WaitTaskBean implements Parcelable {

    private String BillID;
    private String BillCode;
    private String BillType;
    private String TaskID;
    private String TaskTypeID;
    private String TaskTypeName;
    private String Url;

    public String getBillID() {
        return BillID;
    }

    public void setBillID(String BillID) {
        this.BillID = BillID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String BillCode) {
        this.BillCode = BillCode;
    }

    public String getBillType() {
        return BillType;
    }

    public void setBillType(String BillType) {
        this.BillType = BillType;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public String getTaskTypeID() {
        return TaskTypeID;
    }

    public void setTaskTypeID(String TaskTypeID) {
        this.TaskTypeID = TaskTypeID;
    }

    public String getTaskTypeName() {
        return TaskTypeName;
    }

    public void setTaskTypeName(String TaskTypeName) {
        this.TaskTypeName = TaskTypeName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; swapping
        // two lines on one side silently puts values in the wrong fields. Parcel strings may be
        // null and read back as null.
        dest.writeString(this.BillID);
        dest.writeString(this.BillCode);
        dest.writeString(this.BillType);
        dest.writeString(this.TaskID);
        dest.writeString(this.TaskTypeID);
        dest.writeString(this.TaskTypeName);
        dest.writeString(this.Url);
    }

    /**
     * Needed alongside the Parcel constructor so ordinary code can build an empty instance.
     */
    public WaitTaskBean() {
    }

    protected WaitTaskBean(Parcel in) {
        this.BillID = in.readString();
        this.BillCode = in.readString();
        this.BillType = in.readString();
        this.TaskID = in.readString();
        this.TaskTypeID = in.readString();
        this.TaskTypeName = in.readString();
        this.Url = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must stay named
     * CREATOR.
     */
    public static final Parcelable.Creator<WaitTaskBean> CREATOR = new Parcelable.Creator<WaitTaskBean>() {
        @Override
        public WaitTaskBean createFromParcel(Parcel source) {
            return new WaitTaskBean(source);
        }

        @Override
        public WaitTaskBean[] newArray(int size) {
            return new WaitTaskBean[size];
        }
    };
}
