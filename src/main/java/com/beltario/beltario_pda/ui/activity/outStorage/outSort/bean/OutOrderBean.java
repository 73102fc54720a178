/*
 * Holds the header of an outbound order: its ID and code, the member it belongs to, the order type
 * name, an accepted flag and a creation date. The class is Parcelable so a selected order can be
 * handed between Android components. getCreatDate returns the stored date prepared for display,
 * while the parcel always carries the raw stored string.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OutOrderBean implements Parcelable {

    private long OutID;
    private String OutCode;
    private long MemberID;
    private String OutTypeName;
    private String MemberNo;
    private String MemberName;
    private boolean IsAccept;
    private String CreatDate;

    public String getOutTypeName() {
        return OutTypeName;
    }

    public void setOutTypeName(String outTypeName) {
        OutTypeName = outTypeName;
    }

    public long getOutID() {
        return OutID;
    }

    public void setOutID(long outID) {
        OutID = outID;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String outCode) {
        OutCode = outCode;
    }

    public long getMemberID() {
        return MemberID;
    }

    public void setMemberID(long memberID) {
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

    public boolean isIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(boolean isAccept) {
        IsAccept = isAccept;
    }

    public String getCreatDate() {
        // A null or empty date comes back as "", so callers never receive null from this getter.
        if (TextUtils.isEmpty(CreatDate)) {
            return "";
        }
        // String.replace swaps every "T", not only the first. An ISO-style value with a date part,
        // a T and a time part comes back with a space between them. The stored field itself is
        // left unchanged.
        return CreatDate.replace("T", " ");
    }

    public void setCreatDate(String creatDate) {
        CreatDate = creatDate;
    }


    public OutOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is OutID, OutCode, MemberID, MemberNo, MemberName, IsAccept, CreatDate,
        // then OutTypeName last, which differs from the declaration order. The Parcel constructor
        // must follow this same order. CreatDate is written from the field, not from the getter,
        // so the "T" survives a round trip.
        dest.writeLong(this.OutID);
        dest.writeString(this.OutCode);
        dest.writeLong(this.MemberID);
        dest.writeString(this.MemberNo);
        dest.writeString(this.MemberName);
        // IsAccept goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.IsAccept ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreatDate);
        dest.writeString(this.OutTypeName);
    }

    /**
     * Mirrors writeToParcel field by field; reordering either side alone would shift every later
     * value.
     */
    protected OutOrderBean(Parcel in) {
        this.OutID = in.readLong();
        this.OutCode = in.readString();
        this.MemberID = in.readLong();
        this.MemberNo = in.readString();
        this.MemberName = in.readString();
        this.IsAccept = in.readByte() != 0;
        this.CreatDate = in.readString();
        this.OutTypeName = in.readString();
    }

    /**
     * Android looks up this static field, named CREATOR, to rebuild instances. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<OutOrderBean> CREATOR = new Creator<OutOrderBean>() {
        @Override
        public OutOrderBean createFromParcel(Parcel source) {
            return new OutOrderBean(source);
        }

        @Override
        public OutOrderBean[] newArray(int size) {
            return new OutOrderBean[size];
        }
    };
}
