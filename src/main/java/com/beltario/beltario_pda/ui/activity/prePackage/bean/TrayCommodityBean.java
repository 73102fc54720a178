/*
 * Carries one tray's data between Android components through Parcel: the tray's code and ID, one
 * commodity unit's code, ID and amount, and the commodities on the tray. Each commodity entry has
 * a bar code, an ID, an expected amount, a scanned amount and extra codes, and matchBarCode
 * decides whether a scanned string belongs to that entry. Each class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in exactly the same order. The outer
 * class rebuilds its list through the nested CREATOR, so the two classes must change together.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class TrayCommodityBean implements Parcelable {

    private String TrayCode;
    private long TrayID;
    private String CommodityUnitCode;
    private long CommodityUnitID;
    private int CommodityUnitAmount;
    private List<CommodityListBean> CommodityList;

    public int getCommodityUnitAmount() {
        return CommodityUnitAmount;
    }

    public void setCommodityUnitAmount(int commodityUnitAmount) {
        CommodityUnitAmount = commodityUnitAmount;
    }

    public String getTrayCode() {
        return TrayCode;
    }

    public void setTrayCode(String trayCode) {
        TrayCode = trayCode;
    }

    public long getTrayID() {
        return TrayID;
    }

    public void setTrayID(long trayID) {
        TrayID = trayID;
    }

    public String getCommodityUnitCode() {
        return CommodityUnitCode;
    }

    public void setCommodityUnitCode(String commodityUnitCode) {
        CommodityUnitCode = commodityUnitCode;
    }

    public long getCommodityUnitID() {
        return CommodityUnitID;
    }

    public void setCommodityUnitID(long commodityUnitID) {
        CommodityUnitID = commodityUnitID;
    }

    public List<CommodityListBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        CommodityList = commodityList;
    }

    /**
     * Empty constructor for building the object through setters; CREATOR uses the Parcel
     * constructor below instead.
     */
    public TrayCommodityBean() {
    }

    /**
     * Write order is TrayCode, TrayID, CommodityUnitCode, CommodityUnitID, CommodityUnitAmount,
     * CommodityList. The Parcel constructor reads in this same order, so adding, removing or
     * reordering a field in only one of them shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TrayCode);
        dest.writeLong(this.TrayID);
        dest.writeString(this.CommodityUnitCode);
        dest.writeLong(this.CommodityUnitID);
        dest.writeInt(this.CommodityUnitAmount);
        // writeTypedList stores a null list as a marker, and createTypedArrayList turns that
        // marker back into null, so a null CommodityList survives the round trip.
        dest.writeTypedList(this.CommodityList);
    }

    @Override
    public int describeContents() {
        // A value of 0 means none of the written values is a file descriptor.
        return 0;
    }

    protected TrayCommodityBean(Parcel in) {
        this.TrayCode = in.readString();
        this.TrayID = in.readLong();
        this.CommodityUnitCode = in.readString();
        this.CommodityUnitID = in.readLong();
        this.CommodityUnitAmount = in.readInt();
        // Entries are rebuilt with CommodityListBean.CREATOR, so the nested class must keep its
        // CREATOR field.
        this.CommodityList = in.createTypedArrayList(CommodityListBean.CREATOR);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild the object from a Parcel, and
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Parcelable.Creator<TrayCommodityBean> CREATOR = new Parcelable.Creator<TrayCommodityBean>() {
        @Override
        public TrayCommodityBean createFromParcel(Parcel source) {
            return new TrayCommodityBean(source);
        }

        @Override
        public TrayCommodityBean[] newArray(int size) {
            return new TrayCommodityBean[size];
        }
    };


    public static class CommodityListBean implements Parcelable {

        private String BarCode;
        private long CommodityID;
        /**
         * Amount and ScanAmount are independent ints, and nothing here limits ScanAmount to
         * Amount.
         */
        private int Amount;
        private int ScanAmount;
        private List<String> CommodityCodeList;

        /**
         * Returns true when the scanned string equals BarCode or any entry of CommodityCodeList,
         * ignoring case. For example, with BarCode "X1" and codes ["Y2"], scanning "y2" fails the
         * first check and then matches in the list. A null or empty scan returns false at once. A
         * null BarCode or null list entry just doesn't match, because equalsIgnoreCase(null) is
         * false.
         */
        public boolean matchBarCode(String barcode) {
            if (TextUtils.isEmpty(barcode))
                return false;
            if (barcode.equalsIgnoreCase(getBarCode()))
                return true;
            // A null or empty code list skips the loop and falls through to false.
            if (getCommodityCodeList() != null && !getCommodityCodeList().isEmpty()) {
                for (int i = 0; i < getCommodityCodeList().size(); i++) {
                    if (barcode.equalsIgnoreCase(getCommodityCodeList().get(i)))
                        return true;
                }
            }
            return false;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public long getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(long commodityID) {
            CommodityID = commodityID;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public int getScanAmount() {
            return ScanAmount;
        }

        public void setScanAmount(int scanAmount) {
            ScanAmount = scanAmount;
        }

        public List<String> getCommodityCodeList() {
            return CommodityCodeList;
        }

        public void setCommodityCodeList(List<String> commodityCodeList) {
            CommodityCodeList = commodityCodeList;
        }

        /**
         * The same order rule applies here: BarCode, CommodityID, Amount, ScanAmount,
         * CommodityCodeList, mirrored by the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.BarCode);
            dest.writeLong(this.CommodityID);
            dest.writeInt(this.Amount);
            dest.writeInt(this.ScanAmount);
            dest.writeStringList(this.CommodityCodeList);
        }

        public CommodityListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected CommodityListBean(Parcel in) {
            this.BarCode = in.readString();
            this.CommodityID = in.readLong();
            this.Amount = in.readInt();
            this.ScanAmount = in.readInt();
            // createStringArrayList pairs with writeStringList and gives back null when null was
            // written.
            this.CommodityCodeList = in.createStringArrayList();
        }

        public static final Parcelable.Creator<CommodityListBean> CREATOR = new Parcelable.Creator<CommodityListBean>() {
            @Override
            public CommodityListBean createFromParcel(Parcel source) {
                return new CommodityListBean(source);
            }

            @Override
            public CommodityListBean[] newArray(int size) {
                return new CommodityListBean[size];
            }
        };
    }
}
