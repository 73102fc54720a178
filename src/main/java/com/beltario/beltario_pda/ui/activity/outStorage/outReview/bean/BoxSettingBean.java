/*
 * Holds five on/off box-packing settings, each starting as true, and passes them between Android
 * components as a Parcelable. writeToParcel packs each flag into one byte. The Parcel constructor
 * reads them back in the same order, so CREATOR can rebuild an equal copy from a Parcel.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxSettingBean implements Parcelable {

    /**
     * All five flags default to true, so a bean made with the no-argument constructor has every
     * setting on until a setter clears it.
     */
    private boolean stockType = true;
    private boolean skuType = true;
    private boolean batchType = true;
    private boolean boxNumType = true;
    private boolean printType = true;

    public boolean isStockType() {
        return stockType;
    }

    public void setStockType(boolean stockType) {
        this.stockType = stockType;
    }

    public boolean isSkuType() {
        return skuType;
    }

    public void setSkuType(boolean skuType) {
        this.skuType = skuType;
    }

    public boolean isBatchType() {
        return batchType;
    }

    public void setBatchType(boolean batchType) {
        this.batchType = batchType;
    }

    public boolean isBoxNumType() {
        return boxNumType;
    }

    public void setBoxNumType(boolean boxNumType) {
        this.boxNumType = boxNumType;
    }

    public boolean isPrintType() {
        return printType;
    }

    public void setPrintType(boolean printType) {
        this.printType = printType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This byte order must match the reads in the Parcel constructor; adding, removing or
        // reordering a flag in one place but not the other shifts every later value.
        dest.writeByte(this.stockType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skuType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.batchType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.boxNumType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.printType ? (byte) 1 : (byte) 0);
    }

    public BoxSettingBean() {
    }

    protected BoxSettingBean(Parcel in) {
        // Any nonzero byte reads as true, so 1 comes back as true and 0 as false, mirroring the
        // encoding in writeToParcel.
        this.stockType = in.readByte() != 0;
        this.skuType = in.readByte() != 0;
        this.batchType = in.readByte() != 0;
        this.boxNumType = in.readByte() != 0;
        this.printType = in.readByte() != 0;
    }

    public static final Creator<BoxSettingBean> CREATOR = new Creator<BoxSettingBean>() {
        @Override
        public BoxSettingBean createFromParcel(Parcel source) {
            return new BoxSettingBean(source);
        }

        @Override
        public BoxSettingBean[] newArray(int size) {
            return new BoxSettingBean[size];
        }
    };
}
