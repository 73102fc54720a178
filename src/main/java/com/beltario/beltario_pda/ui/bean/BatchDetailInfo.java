/*
 * Holds the attributes of one production batch and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is how the framework rebuilds instances. getDefaultBatch(String) looks up one
 * attribute by its field name and returns it as text.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchDetailInfo implements Parcelable {

    private long ProductBatchID;
    private String ProductBatchCode;
    private String ProductionDate;
    private String ExpirationDate;
    private String InDate;
    private String InBatch;
    private int CommodityOwner;
    private String CustomBatch;
    private String DefaultBatch;
    //防伪码
    private String ProduceCode;

    public String getProduceCode() {
        return ProduceCode;
    }

    public void setProduceCode(String produceCode) {
        ProduceCode = produceCode;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
    }

    public String getProductBatchCode() {
        return ProductBatchCode;
    }

    public void setProductBatchCode(String productBatchCode) {
        ProductBatchCode = productBatchCode;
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

    public int getCommodityOwner() {
        return CommodityOwner;
    }

    public void setCommodityOwner(int commodityOwner) {
        CommodityOwner = commodityOwner;
    }

    public String getCustomBatch() {
        return CustomBatch;
    }

    public void setCustomBatch(String customBatch) {
        CustomBatch = customBatch;
    }

    /**
     * Overloads the no-argument getter but does a different job: it returns the attribute whose
     * field name matches key. An unknown key such as "ProductBatchCode" falls through every case
     * and returns "". A null key throws NullPointerException, because a switch on a String does
     * that. A matching key can still return null if that field was never set. The only exception
     * is "CommodityOwner": it is an int turned into text, so 0 becomes "0". ProductBatchID,
     * ProductBatchCode and DefaultBatch cannot be reached by any key.
     */
    public String getDefaultBatch(String key) {
        String value = "";
        switch (key) {
            case "ProductionDate":
                value = getProductionDate();
                break;
            case "ExpirationDate":
                value = getExpirationDate();
                break;
            case "InDate":
                value = getInDate();
                break;
            case "InBatch":
                value = getInBatch();
                break;
            case "CommodityOwner":
                value = getCommodityOwner() + "";
                break;
            case "CustomBatch":
                value = getCustomBatch();
                break;
            case "ProduceCode":
                value = getProduceCode();
                break;
        }
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ProductBatchID);
        dest.writeString(ProductBatchCode);
        dest.writeString(DefaultBatch);
        dest.writeString(ProductionDate);
        dest.writeString(ExpirationDate);
        dest.writeString(InDate);
        dest.writeString(InBatch);
        dest.writeInt(CommodityOwner);
        dest.writeString(CustomBatch);
        dest.writeString(ProduceCode);
    }

    /**
     * A no-argument constructor so code can build an instance and fill it with setters, as
     * B2BDownShelvesInfo.getBatchDetailInfo does. Declaring the Parcel constructor removes the
     * implicit default one, so this explicit one is needed.
     */
    public BatchDetailInfo() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them; DefaultBatch is third here
     * because it is written third.
     */
    protected BatchDetailInfo(Parcel in) {
        ProductBatchID = in.readLong();
        ProductBatchCode = in.readString();
        DefaultBatch = in.readString();
        ProductionDate = in.readString();
        ExpirationDate = in.readString();
        InDate = in.readString();
        InBatch = in.readString();
        CommodityOwner = in.readInt();
        CustomBatch = in.readString();
        ProduceCode = in.readString();

    }

    /**
     * The public static CREATOR field that Parcelable requires; Parcel.readParcelable and Intent
     * extras look it up to rebuild instances through the Parcel constructor.
     */
    public static final Creator<BatchDetailInfo> CREATOR = new Creator<BatchDetailInfo>() {
        @Override
        public BatchDetailInfo createFromParcel(Parcel source) {
            return new BatchDetailInfo(source);
        }

        @Override
        public BatchDetailInfo[] newArray(int size) {
            return new BatchDetailInfo[size];
        }
    };

}
