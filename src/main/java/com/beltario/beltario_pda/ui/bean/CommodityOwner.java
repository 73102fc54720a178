/*
 * Holds an owner record (owner ID, member ID, owner name) and makes it a Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must use the same
 * field order.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityOwner implements Parcelable {

    private int CommodityOwnerID;
    private int MemberID;
    /**
     * The field has the same name as the class. In expressions the simple name means the field,
     * while in new CommodityOwner(...) and in the Creator type it means the class.
     */
    private String CommodityOwner;

    public int getCommodityOwnerID() {
        return CommodityOwnerID;
    }

    public void setCommodityOwnerID(int commodityOwnerID) {
        CommodityOwnerID = commodityOwnerID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getCommodityOwner() {
        return CommodityOwner;
    }

    public void setCommodityOwner(String commodityOwner) {
        CommodityOwner = commodityOwner;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CommodityOwnerID);
        dest.writeInt(MemberID);
        dest.writeString(CommodityOwner);

    }

    /**
     * An explicit no-argument constructor, needed because declaring the Parcel constructor removes
     * the implicit default one.
     */
    public CommodityOwner() {

    }

    protected CommodityOwner(Parcel in) {
        CommodityOwnerID = in.readInt();
        MemberID = in.readInt();
        CommodityOwner = in.readString();
    }

    /**
     * The static CREATOR that the Parcelable contract requires to rebuild instances and arrays.
     */
    public static final Creator<CommodityOwner> CREATOR = new Creator<CommodityOwner>() {
        @Override
        public CommodityOwner createFromParcel(Parcel source) {
            return new CommodityOwner(source);
        }

        @Override
        public CommodityOwner[] newArray(int size) {
            return new CommodityOwner[size];
        }
    };
}
