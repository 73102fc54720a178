/*
 * Parcelable holder for one express delivery entry: TransGroupID and TransGroupName, a member,
 * FaceCode and FaceID, an IsOriginalOrder flag, and Remake. writeToParcel fixes a field order that
 * the Parcel constructor mirrors, and CREATOR calls that constructor to rebuild an instance.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressDeliveryBean implements Parcelable {

    private String TransGroupID;
    private String TransGroupName;
    private boolean IsOriginalOrder;
    private String MemberID;
    private String MemberName;
    private String FaceCode;
    private String FaceID;
    private String Remake;

    public String getRemake() {
        return Remake;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this.
     */
    public void setRemake(String remake) {
        Remake = remake;
    }

    public String getTransGroupID() {
        return TransGroupID;
    }

    public void setTransGroupID(String TransGroupID) {
        this.TransGroupID = TransGroupID;
    }

    public String getTransGroupName() {
        return TransGroupName;
    }

    public void setTransGroupName(String TransGroupName) {
        this.TransGroupName = TransGroupName;
    }

    public boolean isOriginalOrder() {
        return IsOriginalOrder;
    }

    public void setOriginalOrder(boolean originalOrder) {
        IsOriginalOrder = originalOrder;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String MemberID) {
        this.MemberID = MemberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getFaceCode() {
        return FaceCode;
    }

    public void setFaceCode(String FaceCode) {
        this.FaceCode = FaceCode;
    }

    public String getFaceID() {
        return FaceID;
    }

    public void setFaceID(String FaceID) {
        this.FaceID = FaceID;
    }

    public ExpressDeliveryBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is TransGroupID, TransGroupName, flag byte, MemberID, MemberName, FaceCode,
        // FaceID, Remake. Reordering one side alone would shift every later value.
        dest.writeString(this.TransGroupID);
        dest.writeString(this.TransGroupName);
        // The flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.IsOriginalOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.MemberID);
        dest.writeString(this.MemberName);
        dest.writeString(this.FaceCode);
        dest.writeString(this.FaceID);
        // Remake is written last even though its accessors come first in the class, and the
        // constructor reads it last to match.
        dest.writeString(this.Remake);
    }

    protected ExpressDeliveryBean(Parcel in) {
        this.TransGroupID = in.readString();
        this.TransGroupName = in.readString();
        // Any non-zero byte reads back as true, so a written 1 restores true and a 0 restores
        // false.
        this.IsOriginalOrder = in.readByte() != 0;
        this.MemberID = in.readString();
        this.MemberName = in.readString();
        this.FaceCode = in.readString();
        this.FaceID = in.readString();
        this.Remake = in.readString();
    }

    public static final Creator<ExpressDeliveryBean> CREATOR = new Creator<ExpressDeliveryBean>() {
        @Override
        public ExpressDeliveryBean createFromParcel(Parcel source) {
            return new ExpressDeliveryBean(source);
        }

        @Override
        public ExpressDeliveryBean[] newArray(int size) {
            return new ExpressDeliveryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
