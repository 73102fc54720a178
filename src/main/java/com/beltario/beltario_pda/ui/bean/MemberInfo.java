/*
 * Holds a member's id, number and name plus two task counts, and implements Parcelable so the
 * record can be passed between Android components. writeToParcel writes the five fields as int,
 * string, string, int, int, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfo implements Parcelable {

    private int MemberID;
    private String MemberNo;
    private String MemberName;
    /**
     * TotalTaskNum and AlsoTaskNum are independent counts; nothing here keeps one less than or
     * equal to the other.
     */
    private int TotalTaskNum;
    private int AlsoTaskNum;

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getMemberNo() {
        return MemberNo;
    }

    public void setMemberNo(String memberNo) {
        MemberNo = memberNo;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public int getTotalTaskNum() {
        return TotalTaskNum;
    }

    public void setTotalTaskNum(int totalTaskNum) {
        TotalTaskNum = totalTaskNum;
    }

    public int getAlsoTaskNum() {
        return AlsoTaskNum;
    }

    public void setAlsoTaskNum(int alsoTaskNum) {
        AlsoTaskNum = alsoTaskNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MemberID);
        dest.writeString(MemberNo);
        dest.writeString(MemberName);
        dest.writeInt(TotalTaskNum);
        dest.writeInt(AlsoTaskNum);
    }

    public MemberInfo() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reading MemberNo before
     * MemberID, for instance, would misread every later field.
     */
    protected MemberInfo(Parcel in) {
        MemberID = in.readInt();
        MemberNo = in.readString();
        MemberName = in.readString();
        TotalTaskNum = in.readInt();
        AlsoTaskNum = in.readInt();
    }

    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel in) {
            return new MemberInfo(in);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };
}
