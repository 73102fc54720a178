/*
 * Holds one returned commodity from the return-goods list query and lets a scanned code be matched
 * against it. It can be passed between screens as a Parcelable: writeToParcel and the Parcel
 * constructor handle the same five fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 退货商品bean
 */
public class RevertCommodityBean implements Parcelable {

    private long CommodityID;
    private String CommodityName;
    private String BarCode;
    private int Amount;
    /**
     * Extra codes that also identify this commodity besides BarCode. It may be null, which
     * matchBarCode treats the same as having no extra codes.
     */
    private List<String> CommodityCodeList;

    // 判断商品码
    public boolean matchBarCode(String barCode) {
        // An empty or null scan is rejected before any comparison is made.
        if (TextUtils.isEmpty(barCode)) {
            return false;
        }
        // The comparison ignores case, so a scan of "abc123" matches a BarCode of "ABC123". A null
        // BarCode never matches here, and the code list below is still searched.
        if (barCode.equalsIgnoreCase(getBarCode())) {
            return true;
        } else {
            if (getCommodityCodeList() != null && !getCommodityCodeList().isEmpty()) {
                for (int i = 0; i < getCommodityCodeList().size(); i++) {
                    if (barCode.equalsIgnoreCase(getCommodityCodeList().get(i))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long CommodityID) {
        this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> CommodityCodeList) {
        this.CommodityCodeList = CommodityCodeList;
    }

    public static final Parcelable.Creator<RevertCommodityBean> CREATOR = new Parcelable.Creator<RevertCommodityBean>() {
        @Override
        public RevertCommodityBean createFromParcel(Parcel source) {
            return new RevertCommodityBean(source);
        }

        @Override
        public RevertCommodityBean[] newArray(int size) {
            return new RevertCommodityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is long, string, string, int, string list, and it must match the reads
        // in the Parcel constructor. Changing one side alone shifts every later field.
        dest.writeLong(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeInt(this.Amount);
        dest.writeStringList(this.CommodityCodeList);
    }

    public RevertCommodityBean() {
    }

    protected RevertCommodityBean(Parcel in) {
        this.CommodityID = in.readLong();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.Amount = in.readInt();
        // A list written as null is read back as null, so the null check in matchBarCode still
        // applies after the object passes through a Parcel.
        this.CommodityCodeList = in.createStringArrayList();
    }
}
