/*
 * Holds a batch code and ID with a list of commodity lines, and passes the whole structure between
 * Android components as a Parcelable. The outer class writes the list with writeTypedList and
 * rebuilds it with createTypedArrayList through CommodityListBean.CREATOR, so no class names go
 * into the parcel. Each CommodityListBean can test an input code against its own barcode and
 * commodity code list with matchBarCode. Each line also carries an isConfirm flag that travels
 * with it.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupSortBean implements Parcelable {

    private String BatchCode;
    private long BatchID;
    /**
     * Kept as an ArrayList because createTypedArrayList returns one, which lets the Parcel
     * constructor assign the result directly.
     */
    private ArrayList<CommodityListBean> CommodityList;

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public long getBatchID() {
        return BatchID;
    }

    public void setBatchID(long batchID) {
        BatchID = batchID;
    }

    public ArrayList<CommodityListBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(ArrayList<CommodityListBean> commodityList) {
        CommodityList = commodityList;
    }

    public GroupSortBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BatchCode);
        dest.writeLong(this.BatchID);
        // writeTypedList stores elements without class names, so the list must be read back with
        // createTypedArrayList and the same CREATOR.
        dest.writeTypedList(this.CommodityList);
    }

    protected GroupSortBean(Parcel in) {
        this.BatchCode = in.readString();
        this.BatchID = in.readLong();
        // Returns null when a null list was written, so CommodityList can be null after
        // unparcelling.
        this.CommodityList = in.createTypedArrayList(CommodityListBean.CREATOR);
    }

    public static final Creator<GroupSortBean> CREATOR = new Creator<GroupSortBean>() {
        @Override
        public GroupSortBean createFromParcel(Parcel source) {
            return new GroupSortBean(source);
        }

        @Override
        public GroupSortBean[] newArray(int size) {
            return new GroupSortBean[size];
        }
    };

    /**
     * One commodity line in the batch, with its position, product batch, counts, and the commodity
     * codes that matchBarCode checks.
     */
    public static class CommodityListBean implements Parcelable {
        private String DefaultBatch;
        private long ProductBatchID;
        private String PosCode;
        private long PosID;
        private long CommodityID;
        private String CommodityName;
        private String BarCode;
        private int Amount;
        private int StockType;
        /**
         * Confirmation flag, parcelled as one byte alongside the other fields.
         */
        private boolean isConfirm;
        //商品码列表 (List<string>)
        private List<String> CommodityCodeList;

        /**
         * @param barCode 统一码或条形码
         * @return 返回true表示此barCode与当前商品的条形码或商品码匹配
         */
        public boolean matchBarCode(String barCode) {
            // An empty or null input never matches. Otherwise the barcode field is compared first,
            // ignoring case, so "ab12" matches a BarCode of "AB12". A null BarCode simply fails
            // this test, and the search moves on to the code list.
            if (TextUtils.isEmpty(barCode)) {
                return false;
            } else if (barCode.equalsIgnoreCase(getBarCode())) {
                return true;
            }

            // Falls back to each entry in CommodityCodeList, again ignoring case. A null or empty
            // list means no further match is possible.
            List<String> codeList = getCommodityCodeList();
            if (null != codeList && !codeList.isEmpty()) {
                for (int i = 0; i < codeList.size(); i++) {
                    if (barCode.equalsIgnoreCase(codeList.get(i))) {
                        return true;
                    }
                }
            }
            // Reached when neither the barcode nor any listed code equals the input.
            return false;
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

        public boolean isConfirm() {
            return isConfirm;
        }

        public void setConfirm(boolean confirm) {
            isConfirm = confirm;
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

        public long getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(long commodityID) {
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

        public int getStockType() {
            return StockType;
        }

        public void setStockType(int stockType) {
            StockType = stockType;
        }

        public List<String> getCommodityCodeList() {
            return CommodityCodeList;
        }

        public void setCommodityCodeList(List<String> commodityCodeList) {
            CommodityCodeList = commodityCodeList;
        }

        public CommodityListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eleven values go out in a fixed order that the Parcel constructor mirrors. The IDs
            // use writeLong and isConfirm becomes a 1 or 0 byte, so changing a field's type means
            // changing both methods.
            dest.writeString(this.DefaultBatch);
            dest.writeLong(this.ProductBatchID);
            dest.writeString(this.PosCode);
            dest.writeLong(this.PosID);
            dest.writeLong(this.CommodityID);
            dest.writeString(this.CommodityName);
            dest.writeString(this.BarCode);
            dest.writeInt(this.Amount);
            dest.writeInt(this.StockType);
            dest.writeByte(this.isConfirm ? (byte) 1 : (byte) 0);
            dest.writeStringList(this.CommodityCodeList);
        }

        protected CommodityListBean(Parcel in) {
            this.DefaultBatch = in.readString();
            this.ProductBatchID = in.readLong();
            this.PosCode = in.readString();
            this.PosID = in.readLong();
            this.CommodityID = in.readLong();
            this.CommodityName = in.readString();
            this.BarCode = in.readString();
            this.Amount = in.readInt();
            this.StockType = in.readInt();
            this.isConfirm = in.readByte() != 0;
            // The code list is read last, matching its place at the end of writeToParcel. A null
            // list stays null, so the null check in matchBarCode still applies after unparcelling.
            this.CommodityCodeList = in.createStringArrayList();
        }

        public static final Creator<CommodityListBean> CREATOR = new Creator<CommodityListBean>() {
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
