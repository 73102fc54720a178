/*
 * Commodity record with id, name, barcode, amount, the list of BoxBatchBean batches and a list of
 * code strings, made Parcelable so it can be passed between screens. Batches are written as a
 * typed list and rebuilt through BoxBatchBean.CREATOR, so each one's full parcel layout, including
 * its nested BatchInfo, is part of this class's layout. The write and read sides must keep the
 * same order.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品Bean.
 */

public class BoxCommodityBean implements Parcelable {

    private String CommodityID;
    private String CommodityName;
    private String BarCode;
    private int Amount;
    /**
     * Whatever List type is set here, after a parcel round trip it comes back as an ArrayList
     * built by createTypedArrayList.
     */
    private List<BoxBatchBean> batchBeans;
    private List<String> CommodityCodeList;

    public List<BoxBatchBean> getBatchBeans() {
        return batchBeans;
    }

    public void setBatchBeans(List<BoxBatchBean> batchBeans) {
        this.batchBeans = batchBeans;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public BoxCommodityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order (BarCode, CommodityName, CommodityID, Amount, batches, codes) differs
        // from the declaration order; the Parcel constructor reads it in this same order.
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityName);
        dest.writeString(this.CommodityID);
        dest.writeInt(this.Amount);
        // A null list is written as a size of -1; createTypedArrayList and createStringArrayList
        // then return null, so null lists stay null and are not turned into empty ones.
        dest.writeTypedList(this.batchBeans);
        dest.writeStringList(this.CommodityCodeList);
    }

    protected BoxCommodityBean(Parcel in) {
        this.BarCode = in.readString();
        this.CommodityName = in.readString();
        this.CommodityID = in.readString();
        this.Amount = in.readInt();
        this.batchBeans = in.createTypedArrayList(BoxBatchBean.CREATOR);
        this.CommodityCodeList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BoxCommodityBean> CREATOR = new Parcelable.Creator<BoxCommodityBean>() {
        @Override
        public BoxCommodityBean createFromParcel(Parcel source) {
            return new BoxCommodityBean(source);
        }

        @Override
        public BoxCommodityBean[] newArray(int size) {
            return new BoxCommodityBean[size];
        }
    };
}
