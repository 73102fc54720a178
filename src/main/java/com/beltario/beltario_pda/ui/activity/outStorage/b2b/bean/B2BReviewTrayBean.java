/*
 * Holds one tray as an ID string and a code string and makes it Parcelable. writeToParcel stores
 * TrayID and then TrayCode, and the Parcel constructor reads them back in that same order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean;

import android.os.Parcel;
import android.os.Parcelable;

//托盘
public class B2BReviewTrayBean implements Parcelable {
    //托盘ID
    private String TrayID;
    //托盘码
    private String TrayCode;


    public String getTrayID() {
        return TrayID;
    }

    public void setTrayID(String trayID) {
        TrayID = trayID;
    }

    public String getTrayCode() {
        return TrayCode;
    }

    public void setTrayCode(String trayCode) {
        TrayCode = trayCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TrayID);
        dest.writeString(this.TrayCode);
    }

    /**
     * This is the only declared constructor, so there is no public no-argument one. Outside this
     * package and its subclasses, instances come from CREATOR.
     */
    protected B2BReviewTrayBean(Parcel in) {
        this.TrayID = in.readString();
        this.TrayCode = in.readString();
    }

    public static final Creator<B2BReviewTrayBean> CREATOR = new Creator<B2BReviewTrayBean>() {
        @Override
        public B2BReviewTrayBean createFromParcel(Parcel source) {
            return new B2BReviewTrayBean(source);
        }

        @Override
        public B2BReviewTrayBean[] newArray(int size) {
            return new B2BReviewTrayBean[size];
        }
    };
}
