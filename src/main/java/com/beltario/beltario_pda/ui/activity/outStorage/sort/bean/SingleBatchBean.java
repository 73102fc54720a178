/*
 * Holds bill and task identifiers and codes, three flags, an accept type and a list of bound box
 * IDs, and moves them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step, since the parcel is read back purely by position. The code
 * getters turn null into an empty string, so callers need no null checks for them.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SingleBatchBean implements Parcelable {

    private long BillID;
    private String BillCode;
    private int BillType;
    private long TaskID;
    private String TaskCode;
    private boolean IsAllScan;
    private boolean IsRealtimeReduce;
    private int AcceptType;
    private boolean IsSortingDetach;
    /**
     * 绑定的箱子ID
     */
    private ArrayList<String> BindBoxList;

    public boolean isRealtimeReduce() {
        return IsRealtimeReduce;
    }

    public void setRealtimeReduce(boolean realtimeReduce) {
        IsRealtimeReduce = realtimeReduce;
    }

    public int getAcceptType() {
        return AcceptType;
    }

    public void setAcceptType(int acceptType) {
        AcceptType = acceptType;
    }

    public ArrayList<String> getBindBoxList() {
        return BindBoxList;
    }

    public void setBindBoxList(ArrayList<String> bindBoxList) {
        BindBoxList = bindBoxList;
    }

    public long getBillID() {
        return BillID;
    }

    public void setBillID(long billID) {
        BillID = billID;
    }

    public String getBillCode() {
        // Returns "" when no code was set; an empty string that was set is returned unchanged.
        return BillCode == null ? "" : BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public long getTaskID() {
        return TaskID;
    }

    public void setTaskID(long taskID) {
        TaskID = taskID;
    }

    public String getTaskCode() {
        // Follows the same null-to-empty rule as getBillCode; the raw field, possibly null, is
        // what goes into the parcel.
        return TaskCode == null ? "" : TaskCode;
    }

    public void setTaskCode(String taskCode) {
        TaskCode = taskCode;
    }

    public boolean isAllScan() {
        return IsAllScan;
    }

    public void setAllScan(boolean allScan) {
        IsAllScan = allScan;
    }

    public boolean isSortingDetach() {
        return IsSortingDetach;
    }

    public void setSortingDetach(boolean sortingDetach) {
        IsSortingDetach = sortingDetach;
    }

    public SingleBatchBean() {
    }

    //-------------------- Parcelable Method -------------------------
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: long, String, int, long, String, two flag bytes, the AcceptType int, one
        // more flag byte, then the box list. The reader must match this one for one.
        dest.writeLong(this.BillID);
        dest.writeString(this.BillCode);
        dest.writeInt(this.BillType);
        dest.writeLong(this.TaskID);
        dest.writeString(this.TaskCode);
        dest.writeByte(this.IsAllScan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRealtimeReduce ? (byte) 1 : (byte) 0);
        dest.writeInt(this.AcceptType);
        dest.writeByte(this.IsSortingDetach ? (byte) 1 : (byte) 0);
        // writeStringList keeps null distinct from empty: a null BindBoxList is written as length
        // -1 and read back as null by createStringArrayList.
        dest.writeStringList(this.BindBoxList);
    }

    protected SingleBatchBean(Parcel in) {
        this.BillID = in.readLong();
        this.BillCode = in.readString();
        this.BillType = in.readInt();
        this.TaskID = in.readLong();
        this.TaskCode = in.readString();
        this.IsAllScan = in.readByte() != 0;
        this.IsRealtimeReduce = in.readByte() != 0;
        this.AcceptType = in.readInt();
        this.IsSortingDetach = in.readByte() != 0;
        // Yields an ArrayList or null, which matches the field's declared ArrayList type.
        this.BindBoxList = in.createStringArrayList();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; the framework looks this field
     * up by the name CREATOR.
     */
    public static final Creator<SingleBatchBean> CREATOR = new Creator<SingleBatchBean>() {
        @Override
        public SingleBatchBean createFromParcel(Parcel source) {
            return new SingleBatchBean(source);
        }

        @Override
        public SingleBatchBean[] newArray(int size) {
            return new SingleBatchBean[size];
        }
    };
}
