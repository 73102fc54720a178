/*
 * Holds one batch of a product (batch id and number, production and expiry dates, inbound date and
 * batch, quantity and a selected flag) and can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must stay in step. CREATOR is what
 * Android uses to rebuild the object on the receiving side.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxCollectionBatchBean implements Parcelable {
    /**
     * 批次ID
     */
    private String ProductBatchID;

    /**
     * 批次号
     */
    private String DefaultBatch;

    /**
     * 生产日期
     */
    private String ProductionDate;

    /**
     * 保质期
     */
    private String ExpirationDate;

    /**
     * 入库时间
     */
    private String InDate;

    /**
     * 入库批次
     */
    private String InBatch;

    /**
     * 数量
     */
    private int Amount;

    /**
     * 是否选中
     */
    private boolean IsCheck;

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public boolean isCheck() {
        return IsCheck;
    }

    public void setCheck(boolean check) {
        IsCheck = check;
    }

    public String getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(String productBatchID) {
        ProductBatchID = productBatchID;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        ExpirationDate = expirationDate;
    }

    public String getInDate() {
        return InDate;
    }

    public void setInDate(String inDate) {
        InDate = inDate;
    }

    public String getInBatch() {
        return InBatch;
    }

    public void setInBatch(String inBatch) {
        InBatch = inBatch;
    }

    /**
     * Leaves every string null, Amount 0 and IsCheck false until the setters run.
     */
    public BoxCollectionBatchBean() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes the six strings in declaration order, then Amount, then IsCheck as one byte. A new
     * field must be added at the same position here and in the Parcel constructor, or later values
     * are read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProductBatchID);
        dest.writeString(this.DefaultBatch);
        dest.writeString(this.ProductionDate);
        dest.writeString(this.ExpirationDate);
        dest.writeString(this.InDate);
        dest.writeString(this.InBatch);
        dest.writeInt(this.Amount);
        // true is written as 1 and false as 0.
        dest.writeByte(IsCheck ? (byte) 1 : (byte) 0);
    }

    protected BoxCollectionBatchBean(Parcel in) {
        this.ProductBatchID = in.readString();
        this.DefaultBatch = in.readString();
        this.ProductionDate = in.readString();
        this.ExpirationDate = in.readString();
        this.InDate = in.readString();
        this.InBatch = in.readString();
        this.Amount = in.readInt();
        // Any nonzero byte reads back as true, so a written 1 restores true and a written 0
        // restores false.
        this.IsCheck = in.readByte() != 0;
    }

    public static final Creator<BoxCollectionBatchBean> CREATOR = new Creator<BoxCollectionBatchBean>() {
        @Override
        public BoxCollectionBatchBean createFromParcel(Parcel source) {
            return new BoxCollectionBatchBean(source);
        }

        @Override
        public BoxCollectionBatchBean[] newArray(int size) {
            // Gives Parcelable arrays their element type; the entries start as null.
            return new BoxCollectionBatchBean[size];
        }
    };
}
