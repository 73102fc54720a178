/*
 * Holds the identifiers and timing of a task: task ID and code, batch ID and code, work group ID,
 * running number, start time and elapsed time. It passes them between Android components as a
 * Parcelable. All eight fields are strings, so writeToParcel and the Parcel constructor are a
 * straight run of writeString and readString calls in the same order, and CREATOR rebuilds an
 * instance from that run.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupCompleteBean implements Parcelable {

    private String TaskID;
    private String TaskCode;
    /**
     * Here the batch ID is a String, whereas GroupBatchBean and GroupSortBean keep it as a long,
     * so code that copies a batch ID between them has to convert it.
     */
    private String BatchID;
    private String BatchCode;
    private String WorkGroupID;
    private String RunningNo;
    /**
     * StartTime and ElapsedTime are kept as text and never parsed here; their format is whatever
     * the setter receives.
     */
    private String StartTime;
    //耗时
    private String ElapsedTime;

    public String getElapsedTime() {
        return ElapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        ElapsedTime = elapsedTime;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String TaskID) {
        this.TaskID = TaskID;
    }

    public String getTaskCode() {
        return TaskCode;
    }

    public void setTaskCode(String TaskCode) {
        this.TaskCode = TaskCode;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String BatchID) {
        this.BatchID = BatchID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String BatchCode) {
        this.BatchCode = BatchCode;
    }

    public String getWorkGroupID() {
        return WorkGroupID;
    }

    public void setWorkGroupID(String WorkGroupID) {
        this.WorkGroupID = WorkGroupID;
    }

    public String getRunningNo() {
        return RunningNo;
    }

    public void setRunningNo(String RunningNo) {
        this.RunningNo = RunningNo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public GroupCompleteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in declaration order and read back in the same order. Because every
        // value is a string, a mismatch would not fail; it would put values into the wrong fields
        // without any error.
        dest.writeString(this.TaskID);
        dest.writeString(this.TaskCode);
        dest.writeString(this.BatchID);
        dest.writeString(this.BatchCode);
        dest.writeString(this.WorkGroupID);
        dest.writeString(this.RunningNo);
        dest.writeString(this.StartTime);
        dest.writeString(this.ElapsedTime);
    }

    protected GroupCompleteBean(Parcel in) {
        this.TaskID = in.readString();
        this.TaskCode = in.readString();
        this.BatchID = in.readString();
        this.BatchCode = in.readString();
        this.WorkGroupID = in.readString();
        this.RunningNo = in.readString();
        this.StartTime = in.readString();
        this.ElapsedTime = in.readString();
    }

    /**
     * The framework calls this to unparcel; it delegates to the protected Parcel constructor.
     */
    public static final Creator<GroupCompleteBean> CREATOR = new Creator<GroupCompleteBean>() {
        @Override
        public GroupCompleteBean createFromParcel(Parcel source) {
            return new GroupCompleteBean(source);
        }

        @Override
        public GroupCompleteBean[] newArray(int size) {
            return new GroupCompleteBean[size];
        }
    };
}
