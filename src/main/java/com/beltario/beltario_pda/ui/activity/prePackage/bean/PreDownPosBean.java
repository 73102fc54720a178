/*
 * Holds one position record with its ID, code, amount and batch list, plus the nested
 * BatchListBean that carries per-batch quantities, dates, codes and a selected flag. The outer
 * class has only getters and setters and does not implement Parcelable, while each BatchListBean
 * can be flattened into an Android Parcel and rebuilt through its CREATOR. writeToParcel and the
 * Parcel constructor walk the same thirteen values in the same order, so a new batch field must be
 * added at the same position in both.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PreDownPosBean{
    private long PosID;
    private String PosCode;
    private int Amount;
    /**
     * The list is stored and returned as the same object with no copy, so changes made through
     * getBatchList show up in this bean; it stays null until setBatchList is called.
     */
    private List<BatchListBean> batchList;

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long posID) {
        PosID = posID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public List<BatchListBean> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<BatchListBean> batchList) {
        this.batchList = batchList;
    }
    /**
     * Implements Parcelable, so a batch can be written into a Parcel and come back through CREATOR
     * with its selected flag and DownAmount intact.
     */
    public static class BatchListBean implements Parcelable{

        private int Amount;
        private String DefaultBatch;
        private long ProductBatchID;
        private String ProductBatchCode;
        private String ProductionDate;
        private String ExpirationDate;
        private String InDate;
        private String InBatch;
        private int CommodityOwner;
        private String CustomBatch;
        private String ProduceCode;
        /**
         * Held independently of Amount; no code in this class compares the two or limits one by
         * the other.
         */
        private int DownAmount;

        public String getProduceCode() {
            return ProduceCode;
        }

        public void setProduceCode(String produceCode) {
            ProduceCode = produceCode;
        }

        public int getDownAmount() {
            return DownAmount;
        }

        public void setDownAmount(int downAmount) {
            DownAmount = downAmount;
        }

        public void setProductBatchID(long productBatchID) {
            ProductBatchID = productBatchID;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Starts false for a new batch and is carried through the Parcel as a single byte.
         */
        private boolean isSelected;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getDefaultBatch() {
            return DefaultBatch;
        }

        public void setDefaultBatch(String DefaultBatch) {
            this.DefaultBatch = DefaultBatch;
        }

        public long getProductBatchID() {
            return ProductBatchID;
        }

        /**
         * Overload taking an int, which is widened to long, so setProductBatchID(5) and
         * setProductBatchID(5L) store the same value 5.
         */
        public void setProductBatchID(int ProductBatchID) {
            this.ProductBatchID = ProductBatchID;
        }

        public String getProductBatchCode() {
            return ProductBatchCode;
        }

        public void setProductBatchCode(String ProductBatchCode) {
            this.ProductBatchCode = ProductBatchCode;
        }

        public String getProductionDate() {
            return ProductionDate;
        }

        public void setProductionDate(String ProductionDate) {
            this.ProductionDate = ProductionDate;
        }

        public String getExpirationDate() {
            return ExpirationDate;
        }

        public void setExpirationDate(String ExpirationDate) {
            this.ExpirationDate = ExpirationDate;
        }

        public String getInDate() {
            return InDate;
        }

        public void setInDate(String InDate) {
            this.InDate = InDate;
        }

        public String getInBatch() {
            return InBatch;
        }

        public void setInBatch(String InBatch) {
            this.InBatch = InBatch;
        }

        public int getCommodityOwner() {
            return CommodityOwner;
        }

        public void setCommodityOwner(int CommodityOwner) {
            this.CommodityOwner = CommodityOwner;
        }

        public String getCustomBatch() {
            return CustomBatch;
        }

        public void setCustomBatch(String CustomBatch) {
            this.CustomBatch = CustomBatch;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format: DownAmount goes second, right after Amount and
            // not in field-declaration order, and the Parcel constructor must read in exactly this
            // sequence.
            dest.writeInt(this.Amount);
            dest.writeInt(this.DownAmount);
            dest.writeString(this.DefaultBatch);
            // Written with writeLong to match the long field; reading it back with readInt would
            // shift every value that follows.
            dest.writeLong(this.ProductBatchID);
            dest.writeString(this.ProductBatchCode);
            dest.writeString(this.ProductionDate);
            dest.writeString(this.ExpirationDate);
            dest.writeString(this.InDate);
            dest.writeString(this.InBatch);
            dest.writeInt(this.CommodityOwner);
            dest.writeString(this.CustomBatch);
            dest.writeString(this.ProduceCode);
            // The boolean is stored as byte 1 for true and 0 for false.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves ints and the ID at 0, strings null and isSelected false until setters fill them.
         */
        public BatchListBean() {
        }

        /**
         * Reads values in the order writeToParcel wrote them; any mismatch would put values, or
         * values of the wrong type, into the wrong fields.
         */
        protected BatchListBean(Parcel in) {
            this.Amount = in.readInt();
            this.DownAmount = in.readInt();
            this.DefaultBatch = in.readString();
            this.ProductBatchID = in.readLong();
            this.ProductBatchCode = in.readString();
            this.ProductionDate = in.readString();
            this.ExpirationDate = in.readString();
            this.InDate = in.readString();
            this.InBatch = in.readString();
            this.CommodityOwner = in.readInt();
            this.CustomBatch = in.readString();
            this.ProduceCode = in.readString();
            // Any nonzero byte reads as true, so 1 becomes true and 0 becomes false.
            this.isSelected = in.readByte() != 0;
        }

        /**
         * Parcel looks up this static CREATOR to rebuild single batches, and newArray sizes the
         * array when a batch array is read.
         */
        public static final Creator<BatchListBean> CREATOR = new Creator<BatchListBean>() {
            @Override
            public BatchListBean createFromParcel(Parcel source) {
                return new BatchListBean(source);
            }

            @Override
            public BatchListBean[] newArray(int size) {
                return new BatchListBean[size];
            }
        };
    }
}
