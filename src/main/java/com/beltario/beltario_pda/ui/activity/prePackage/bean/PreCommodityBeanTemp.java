/*
 * Holds a commodity line like PreCommodityBean, but uses a separate child type,
 * MaterialCommodityInfoBean, for its parts and adds a list of DownPosBean positions; all of these
 * are Parcelable, so the whole tree can be passed between Android components. The outer bean and
 * each child carry their own matchBarCode with the same rule, so a scanned code can be tested
 * against the parent line or against any single part. Per-part scanned counts live in the child as
 * ScanAmount; the outer bean has neither a scan counter nor a default tray gauge.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class PreCommodityBeanTemp implements Parcelable {

    private String CommodityName;
    private long CommodityID;
    private int Amount;
    private int NeedAmount;
    private int RatioAmount;
    private int StockAmount;
    private String BarCode;
    /**
     * The child type differs from PreCommodityBean, which nests its own class, and the parcel
     * layouts differ too, so a parcel written by one of these classes cannot be read as the other.
     */
    private List<MaterialCommodityInfoBean> materialCommodityInfo;//组品
    private List<String> CommodityCodeList;

    private String PosCode;
    private long PosID;
    /**
     * Each entry is parcelled through DownPosBean's own writer and CREATOR; the list is null if
     * never set.
     */
    private List<DownPosBean> recommendPosList;

    /**
     * Compares the code with BarCode and then with each CommodityCodeList entry, ignoring case;
     * null or empty input gives false. Example: with BarCode null and the list ["X1", "x2"], "X2"
     * fails the BarCode compare, skips "X1" and matches "x2".
     */
    public boolean matchBarCode(String barCode) {
        if (TextUtils.isEmpty(barCode))
            return false;

        if (barCode.equalsIgnoreCase(getBarCode()))
            return true;

        if (getCommodityCodeList() == null || getCommodityCodeList().isEmpty())
            return false;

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

    public List<DownPosBean> getRecommendPosList() {
        return recommendPosList;
    }

    public void setRecommendPosList(List<DownPosBean> recommendPosList) {
        this.recommendPosList = recommendPosList;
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

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        this.BarCode = barCode;
    }

    public List<MaterialCommodityInfoBean> getMaterialCommodityInfo() {
        return materialCommodityInfo;
    }

    public void setMaterialCommodityInfo(List<MaterialCommodityInfoBean> materialCommodityInfo) {
        this.materialCommodityInfo = materialCommodityInfo;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> CommodityCodeList) {
        this.CommodityCodeList = CommodityCodeList;
    }

    public PreCommodityBeanTemp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CommodityName);
        dest.writeLong(this.CommodityID);
        dest.writeInt(this.Amount);
        dest.writeInt(this.NeedAmount);
        // RatioAmount comes right after NeedAmount here, while PreCommodityBean writes it last;
        // each class's constructor follows its own order.
        dest.writeInt(this.RatioAmount);
        dest.writeInt(this.StockAmount);
        dest.writeString(this.BarCode);
        // This parcel holds three typed lists, written here, here and at the end; the constructor
        // must read each with the matching CREATOR in the same place.
        dest.writeTypedList(this.materialCommodityInfo);
        dest.writeStringList(this.CommodityCodeList);

        dest.writeString(this.PosCode);
        dest.writeLong(this.PosID);

        dest.writeTypedList(this.recommendPosList);
    }

    protected PreCommodityBeanTemp(Parcel in) {
        this.CommodityName = in.readString();
        this.CommodityID = in.readLong();
        this.Amount = in.readInt();
        this.NeedAmount = in.readInt();
        this.RatioAmount = in.readInt();
        this.StockAmount = in.readInt();
        this.BarCode = in.readString();
        this.materialCommodityInfo = in.createTypedArrayList(MaterialCommodityInfoBean.CREATOR);
        this.CommodityCodeList = in.createStringArrayList();

        this.PosCode = in.readString();
        this.PosID = in.readLong();

        // Must remain the final read, to mirror the last write in writeToParcel.
        this.recommendPosList = in.createTypedArrayList(DownPosBean.CREATOR);
    }

    public static final Creator<PreCommodityBeanTemp> CREATOR = new Creator<PreCommodityBeanTemp>() {
        @Override
        public PreCommodityBeanTemp createFromParcel(Parcel source) {
            return new PreCommodityBeanTemp(source);
        }

        @Override
        public PreCommodityBeanTemp[] newArray(int size) {
            return new PreCommodityBeanTemp[size];
        }
    };

    /**
     * One part entry of the outer commodity, with a name, barcode, extra codes, an amount and a
     * scanned count; it holds no position or stock data.
     */
    public static class MaterialCommodityInfoBean implements Parcelable {

        private String CommodityName;
        private String BarCode;
        private int Amount;
        private int ScanAmount;
        private long CommodityID;
        private List<String> CommodityCodeList;

        /**
         * Uses the same rule as the outer matchBarCode: null or empty input is false, then BarCode
         * is checked, then each code in the list, all ignoring case.
         */
        public boolean matchBarCode(String barCode) {
            if (TextUtils.isEmpty(barCode))
                return false;

            if (barCode.equalsIgnoreCase(getBarCode()))
                return true;

            if (getCommodityCodeList() == null || getCommodityCodeList().isEmpty())
                return false;

            for (int i = 0; i < getCommodityCodeList().size(); i++) {
                if (barCode.equalsIgnoreCase(getCommodityCodeList().get(i)))
                    return true;
            }

            return false;
        }

        public int getScanAmount() {
            return ScanAmount;
        }

        public void setScanAmount(int scanAmount) {
            ScanAmount = scanAmount;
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

        public long getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(long CommodityID) {
            this.CommodityID = CommodityID;
        }

        public List<String> getCommodityCodeList() {
            return CommodityCodeList;
        }

        public void setCommodityCodeList(List<String> CommodityCodeList) {
            this.CommodityCodeList = CommodityCodeList;
        }

        public MaterialCommodityInfoBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CommodityName);
            dest.writeString(this.BarCode);
            dest.writeInt(this.Amount);
            // ScanAmount is parcelled, so a part's running count survives passing the parent bean
            // to another component.
            dest.writeInt(this.ScanAmount);
            dest.writeLong(this.CommodityID);
            dest.writeStringList(this.CommodityCodeList);
        }

        /**
         * Reads the six values in the order writeToParcel wrote them; the outer constructor
         * reaches this code through MaterialCommodityInfoBean.CREATOR for each list entry.
         */
        protected MaterialCommodityInfoBean(Parcel in) {
            this.CommodityName = in.readString();
            this.BarCode = in.readString();
            this.Amount = in.readInt();
            this.ScanAmount = in.readInt();
            this.CommodityID = in.readLong();
            this.CommodityCodeList = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MaterialCommodityInfoBean> CREATOR = new Creator<MaterialCommodityInfoBean>() {
            @Override
            public MaterialCommodityInfoBean createFromParcel(Parcel source) {
                return new MaterialCommodityInfoBean(source);
            }

            @Override
            public MaterialCommodityInfoBean[] newArray(int size) {
                return new MaterialCommodityInfoBean[size];
            }
        };
    }
}
