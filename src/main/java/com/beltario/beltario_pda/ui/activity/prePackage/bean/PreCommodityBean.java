/*
 * Describes a commodity line with a name, id, default tray gauge, several quantities, a position,
 * a barcode and extra codes, and can match a scanned code against that barcode or any of those
 * codes. materialCommodityInfo holds child entries of this same type, so a bean can contain nested
 * commodities, and parcelling recurses through them using CREATOR. ScanAmount is parcelled along
 * with the rest, so a scanned count survives passing the bean to another component.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class PreCommodityBean implements Parcelable {

    private String CommodityName;
    private long CommodityID;
    private int DefaultTrayGauge;
    private int Amount;
    private int NeedAmount;
    private int RatioAmount;
    private int StockAmount;
    private String BarCode;
    private List<PreCommodityBean> materialCommodityInfo;//组品
    private List<String> CommodityCodeList;

    private String PosCode;
    private long PosID;

    //本地使用
    private int ScanAmount;

    /**
     * Returns true when the code equals BarCode or any CommodityCodeList entry, ignoring case; for
     * example, "ab12" matches a BarCode of "AB12". Null or empty input returns false at once, and
     * a null BarCode only fails the first compare, because equalsIgnoreCase(null) is false.
     */
    public boolean matchBarCode(String barCode) {
        if (TextUtils.isEmpty(barCode))
            return false;

        if (barCode.equalsIgnoreCase(getBarCode()))
            return true;

        // A null or empty code list means only BarCode could have matched.
        if (getCommodityCodeList() == null || getCommodityCodeList().isEmpty())
            return false;

        // A linear scan that stops at the first hit; duplicates in the list do not change the
        // result.
        for (int i = 0; i < getCommodityCodeList().size(); i++) {
            if (barCode.equalsIgnoreCase(getCommodityCodeList().get(i)))
                return true;
        }

        return false;
    }

    public int getRatioAmount() {
        return RatioAmount;
    }

    public void setRatioAmount(int ratioAmount) {
        RatioAmount = ratioAmount;
    }

    public int getDefaultTrayGauge() {
        return DefaultTrayGauge;
    }

    public void setDefaultTrayGauge(int defaultTrayGauge) {
        DefaultTrayGauge = defaultTrayGauge;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long CommodityID) {
        this.CommodityID = CommodityID;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getNeedAmount() {
        return NeedAmount;
    }

    public void setNeedAmount(int NeedAmount) {
        this.NeedAmount = NeedAmount;
    }

    public int getStockAmount() {
        return StockAmount;
    }

    public void setStockAmount(int StockAmount) {
        this.StockAmount = StockAmount;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        this.BarCode = barCode;
    }

    public List<PreCommodityBean> getMaterialCommodityInfo() {
        return materialCommodityInfo;
    }

    public void setMaterialCommodityInfo(List<PreCommodityBean> materialCommodityInfo) {
        this.materialCommodityInfo = materialCommodityInfo;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> CommodityCodeList) {
        this.CommodityCodeList = CommodityCodeList;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long posID) {
        PosID = posID;
    }

    public int getScanAmount() {
        return ScanAmount;
    }

    public void setScanAmount(int scanAmount) {
        ScanAmount = scanAmount;
    }

    public PreCommodityBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CommodityName);
        dest.writeLong(this.CommodityID);
        dest.writeInt(this.Amount);
        dest.writeInt(this.NeedAmount);
        dest.writeInt(this.StockAmount);
        dest.writeString(this.BarCode);
        // Writes each child through its own writeToParcel, so deep nesting means deep recursion; a
        // null list is recorded as null and read back as null.
        dest.writeTypedList(this.materialCommodityInfo);
        dest.writeStringList(this.CommodityCodeList);
        dest.writeString(this.PosCode);
        dest.writeLong(this.PosID);
        dest.writeInt(this.ScanAmount);
        // These three are written last, out of field declaration order; the constructor below
        // reads them in this same order, so both sides must change together.
        dest.writeInt(this.DefaultTrayGauge);
        dest.writeInt(this.RatioAmount);
    }

    protected PreCommodityBean(Parcel in) {
        this.CommodityName = in.readString();
        this.CommodityID = in.readLong();
        this.Amount = in.readInt();
        this.NeedAmount = in.readInt();
        this.StockAmount = in.readInt();
        this.BarCode = in.readString();
        // Rebuilds the nested list with this class's own CREATOR, to match the writeTypedList call
        // in writeToParcel.
        this.materialCommodityInfo = in.createTypedArrayList(PreCommodityBean.CREATOR);
        this.CommodityCodeList = in.createStringArrayList();

        this.PosCode = in.readString();
        this.PosID = in.readLong();

        this.ScanAmount = in.readInt();
        this.DefaultTrayGauge = in.readInt();
        this.RatioAmount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreCommodityBean> CREATOR = new Creator<PreCommodityBean>() {
        @Override
        public PreCommodityBean createFromParcel(Parcel source) {
            return new PreCommodityBean(source);
        }

        @Override
        public PreCommodityBean[] newArray(int size) {
            return new PreCommodityBean[size];
        }
    };
}
