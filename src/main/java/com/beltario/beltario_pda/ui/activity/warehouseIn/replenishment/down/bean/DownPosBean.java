/*
 * Describes a storage position, with its stock and used amount, as a Parcelable so lists of
 * positions can be passed between Android components; DownPresenter.loadPos receives a list of
 * these. Its four fields are written and read back in one fixed order.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 储位对象
 */

public class DownPosBean implements Parcelable{
    private String PosCode; //储位code
    private String PosID; //储位ID
    private int PosAmount; //储位库存

    private int UseAmount; //储位已使用的库存

    public int getUseAmount() {
        return UseAmount;
    }

    public void setUseAmount(int useAmount) {
        UseAmount = useAmount;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public int getPosAmount() {
        return PosAmount;
    }

    public void setPosAmount(int posAmount) {
        PosAmount = posAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, string, int, int must match the Parcel constructor exactly.
        dest.writeString(this.PosCode);
        dest.writeString(this.PosID);
        dest.writeInt(this.PosAmount);
        dest.writeInt(this.UseAmount);
    }

    public DownPosBean() {
    }

    /**
     * Mirrors writeToParcel field by field; a null string written there comes back as null.
     */
    protected DownPosBean(Parcel in) {
        this.PosCode = in.readString();
        this.PosID = in.readString();
        this.PosAmount = in.readInt();
        this.UseAmount = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances and typed arrays.
     */
    public static final Creator<DownPosBean> CREATOR = new Creator<DownPosBean>() {
        @Override
        public DownPosBean createFromParcel(Parcel source) {
            return new DownPosBean(source);
        }

        @Override
        public DownPosBean[] newArray(int size) {
            return new DownPosBean[size];
        }
    };
}
