/*
 * Holds one batch type with its count and numeric ID. It can be built in one call or through
 * setters, and is parcelled as int, String, long in that order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单号类型Bean
 * **/
public class SingleBatchTypeBean implements Parcelable {

    private int BatchCount;
    private String BatchType;
    private long BatchTypeID;

    /**
     * Sets all three fields in one call; the no-argument constructor below leaves them at 0 and
     * null.
     */
    public SingleBatchTypeBean(int batchCount, String batchType, long batchTypeID) {
        BatchCount = batchCount;
        BatchType = batchType;
        BatchTypeID = batchTypeID;
    }

    public int getBatchCount() {
        return BatchCount;
    }

    public void setBatchCount(int batchCount) {
        BatchCount = batchCount;
    }

    public String getBatchType() {
        // Returns "" instead of null so the type name can be shown directly.
        return BatchType == null ? "" : BatchType;
    }

    public void setBatchType(String batchType) {
        BatchType = batchType;
    }

    public long getBatchTypeID() {
        return BatchTypeID;
    }

    public void setBatchTypeID(long batchTypeID) {
        BatchTypeID = batchTypeID;
    }

    public SingleBatchTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.BatchCount);
        dest.writeString(this.BatchType);
        dest.writeLong(this.BatchTypeID);
    }

    /**
     * Reads int, String, long in the same order writeToParcel wrote them; swapping any two would
     * misread every value after them.
     */
    protected SingleBatchTypeBean(Parcel in) {
        this.BatchCount = in.readInt();
        this.BatchType = in.readString();
        this.BatchTypeID = in.readLong();
    }

    public static final Creator<SingleBatchTypeBean> CREATOR = new Creator<SingleBatchTypeBean>() {
        @Override
        public SingleBatchTypeBean createFromParcel(Parcel source) {
            return new SingleBatchTypeBean(source);
        }

        @Override
        public SingleBatchTypeBean[] newArray(int size) {
            return new SingleBatchTypeBean[size];
        }
    };
}
