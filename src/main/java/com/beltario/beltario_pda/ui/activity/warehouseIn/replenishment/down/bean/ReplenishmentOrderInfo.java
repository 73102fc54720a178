/*
 * Describes the header of a replenishment order, with its IDs, member details and creator details,
 * as a Parcelable; DownPresenter.loadReplenish receives a page of these. All eight fields are
 * strings, so writeToParcel and the Parcel constructor are plain sequences of writeString and
 * readString calls in one shared order. Any field left null survives the round trip as null. No
 * field is checked or converted, and that includes CreateDate, which stays in whatever text form
 * it was given.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 补货单对象
 */

public class ReplenishmentOrderInfo implements Parcelable{
    private String ReplenishID; //补货单ID
    private String ReplenishCode; //补货单编号
    private String MemberID;
    private String MemberName; //会员名
    private String MemberNO; //会员NO
    private String CreateDate; //创建日期
    private String CreateBy; //创建人
    private String CreateName; //创建人名称

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getReplenishID() {
        return ReplenishID;
    }

    public void setReplenishID(String replenishID) {
        ReplenishID = replenishID;
    }

    public String getReplenishCode() {
        return ReplenishCode;
    }

    public void setReplenishCode(String replenishCode) {
        ReplenishCode = replenishCode;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getMemberNO() {
        return MemberNO;
    }

    public void setMemberNO(String memberNO) {
        MemberNO = memberNO;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the field below.
     */
    public static Creator<ReplenishmentOrderInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order, or adding a field here without reading it at the same place in the
        // Parcel constructor, shifts every later string onto the wrong field.
        dest.writeString(this.ReplenishID);
        dest.writeString(this.ReplenishCode);
        dest.writeString(this.MemberID);
        dest.writeString(this.MemberName);
        dest.writeString(this.MemberNO);
        dest.writeString(this.CreateDate);
        dest.writeString(this.CreateBy);
        dest.writeString(this.CreateName);
    }

    public ReplenishmentOrderInfo() {
    }

    /**
     * Reads the eight strings back in the order writeToParcel wrote them; CREATOR calls it when a
     * parcel is unpacked.
     */
    protected ReplenishmentOrderInfo(Parcel in) {
        this.ReplenishID = in.readString();
        this.ReplenishCode = in.readString();
        this.MemberID = in.readString();
        this.MemberName = in.readString();
        this.MemberNO = in.readString();
        this.CreateDate = in.readString();
        this.CreateBy = in.readString();
        this.CreateName = in.readString();
    }

    public static final Creator<ReplenishmentOrderInfo> CREATOR = new Creator<ReplenishmentOrderInfo>() {
        @Override
        public ReplenishmentOrderInfo createFromParcel(Parcel source) {
            return new ReplenishmentOrderInfo(source);
        }

        @Override
        public ReplenishmentOrderInfo[] newArray(int size) {
            // Returns an array of nulls sized for the system to fill.
            return new ReplenishmentOrderInfo[size];
        }
    };
}
