/*
 * Describes one box: its number and ID, an int SKU field, a checked amount, and operator name and
 * number. It is Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor handle the six fields in one fixed order, and CREATOR calls that constructor to
 * rebuild instances.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OutBoxBean implements Parcelable {

    private String BoxNum;
    private long BoxID;
    private int SKU;
    private int CheckedAmount;
    private String Operator;
    private String OperatorNo;

    public String getBoxNum() {
        return BoxNum;
    }

    public void setBoxNum(String BoxNum) {
        this.BoxNum = BoxNum;
    }

    public long getBoxID() {
        return BoxID;
    }

    public void setBoxID(long BoxID) {
        this.BoxID = BoxID;
    }

    public int getSKU() {
        return SKU;
    }

    public void setSKU(int SKU) {
        this.SKU = SKU;
    }

    public int getCheckedAmount() {
        return CheckedAmount;
    }

    public void setCheckedAmount(int CheckedAmount) {
        this.CheckedAmount = CheckedAmount;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

    public String getOperatorNo() {
        return OperatorNo;
    }

    public void setOperatorNo(String OperatorNo) {
        this.OperatorNo = OperatorNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is string, long, int, int, string, string, and the Parcel constructor
        // must read in that order; changing the type or position of one field here without the
        // same change there misreads every field after it.
        dest.writeString(this.BoxNum);
        dest.writeLong(this.BoxID);
        dest.writeInt(this.SKU);
        dest.writeInt(this.CheckedAmount);
        dest.writeString(this.Operator);
        dest.writeString(this.OperatorNo);
    }

    public OutBoxBean() {
    }

    protected OutBoxBean(Parcel in) {
        // Parcel string writes and reads allow null, so an unset BoxNum, Operator or OperatorNo
        // comes back as null, not an empty string.
        this.BoxNum = in.readString();
        this.BoxID = in.readLong();
        this.SKU = in.readInt();
        this.CheckedAmount = in.readInt();
        this.Operator = in.readString();
        this.OperatorNo = in.readString();
    }

    /**
     * newArray only allocates an empty typed array of the given size; each element is built
     * through createFromParcel.
     */
    public static final Parcelable.Creator<OutBoxBean> CREATOR = new Parcelable.Creator<OutBoxBean>() {
        @Override
        public OutBoxBean createFromParcel(Parcel source) {
            return new OutBoxBean(source);
        }

        @Override
        public OutBoxBean[] newArray(int size) {
            return new OutBoxBean[size];
        }
    };
}
