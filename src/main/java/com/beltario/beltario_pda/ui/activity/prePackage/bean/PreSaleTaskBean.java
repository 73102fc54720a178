/*
 * Carries a bill and task pair, each as a numeric ID and a text code, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes BillID, BillCode, TaskID and TaskCode in
 * that order, and the protected constructor reads them back in the same order, so the two must be
 * edited together. CREATOR is what Parcel uses to create single instances and arrays.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreSaleTaskBean implements Parcelable{
    private long BillID;
    private String BillCode;
    private long TaskID;
    private String TaskCode;

    public long getBillID() {
        return BillID;
    }

    public void setBillID(long billID) {
        BillID = billID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public long getTaskID() {
        return TaskID;
    }

    public void setTaskID(long taskID) {
        TaskID = taskID;
    }

    public String getTaskCode() {
        return TaskCode;
    }

    public void setTaskCode(String taskCode) {
        TaskCode = taskCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.BillID);
        dest.writeString(this.BillCode);
        dest.writeLong(this.TaskID);
        dest.writeString(this.TaskCode);
    }

    /**
     * Leaves both IDs at 0 and both codes null until the setters fill them.
     */
    public PreSaleTaskBean() {
    }

    protected PreSaleTaskBean(Parcel in) {
        this.BillID = in.readLong();
        this.BillCode = in.readString();
        this.TaskID = in.readLong();
        this.TaskCode = in.readString();
    }

    public static final Creator<PreSaleTaskBean> CREATOR = new Creator<PreSaleTaskBean>() {
        @Override
        public PreSaleTaskBean createFromParcel(Parcel source) {
            return new PreSaleTaskBean(source);
        }

        @Override
        public PreSaleTaskBean[] newArray(int size) {
            return new PreSaleTaskBean[size];
        }
    };
}
