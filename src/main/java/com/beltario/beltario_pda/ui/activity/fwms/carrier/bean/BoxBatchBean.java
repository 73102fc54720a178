/*
 * Batch record for boxing: stock type, batch id and code, amount, position id, a selection flag
 * and a nested BatchInfoBean holding date, owner and custom-batch strings. Both classes implement
 * Parcelable so they can travel in Intents and Bundles. Parcel reads are positional, so each
 * writeToParcel and its Parcel constructor must list the same fields in the same order and with
 * the same write/read types; any mismatch shifts every later field. The outer bean writes its
 * nested BatchInfo through writeParcelable, which lets the nested CREATOR rebuild it.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 批次信息封装.
 */

public class BoxBatchBean implements Parcelable {

    private int StockType;
    private String DefaultBatch;
    private long ProductBatchID;
    private String ProductBatchCode;
    private int Amount;
    private String PosID;

    /**
     * Selection flag kept only in the app; it is still carried through the parcel as a single
     * byte.
     */
    private boolean isCheck;

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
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

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }


    /**
     * May be null: writeParcelable then writes a null marker and readParcelable returns null.
     */
    private BatchInfoBean BatchInfo;

    public BatchInfoBean getBatchInfo() {
        return BatchInfo;
    }

    public void setBatchInfo(BatchInfoBean batchInfo) {
        BatchInfo = batchInfo;
    }

    public static class BatchInfoBean implements Parcelable {

        /**
         * This default applies only to the no-arg constructor; the Parcel constructor overwrites
         * it with whatever was written, including null.
         */
        private String ProductionDate = "2020-01-01";
        private String ExpirationDate;
        private String InDate;
        private String InBatch;
        private String CommodityOwner;
        private String CustomBatch;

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

        public String getCommodityOwner() {
            return CommodityOwner;
        }

        public void setCommodityOwner(String commodityOwner) {
            CommodityOwner = commodityOwner;
        }

        public String getCustomBatch() {
            return CustomBatch;
        }

        public void setCustomBatch(String customBatch) {
            CustomBatch = customBatch;
        }

        @Override
        public int describeContents() {
            return 0;
        }
        public BatchInfoBean() {
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The six strings are written in declaration order; the Parcel constructor below reads
            // them back in that same order.
            dest.writeString(this.ProductionDate);
            dest.writeString(this.ExpirationDate);
            dest.writeString(this.InDate);
            dest.writeString(this.InBatch);
            dest.writeString(this.CommodityOwner);
            dest.writeString(this.CustomBatch);
        }

        protected BatchInfoBean(Parcel in) {
            this.ProductionDate = in.readString();
            this.ExpirationDate = in.readString();
            this.InDate = in.readString();
            this.InBatch = in.readString();
            this.CommodityOwner = in.readString();
            this.CustomBatch = in.readString();
        }

        public static final Creator<BatchInfoBean> CREATOR = new Creator<BatchInfoBean>() {
            @Override
            public BatchInfoBean createFromParcel(Parcel source) {
                return new BatchInfoBean(source);
            }

            @Override
            public BatchInfoBean[] newArray(int size) {
                return new BatchInfoBean[size];
            }
        };
    }

    public BoxBatchBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order (BatchInfo and isCheck come before
        // PosID); the Parcel constructor mirrors this exact order.
        dest.writeInt(this.StockType);
        dest.writeString(this.DefaultBatch);
        dest.writeLong(this.ProductBatchID);
        dest.writeString(this.ProductBatchCode);
        dest.writeInt(this.Amount);
        dest.writeParcelable(this.BatchInfo, flags);
        // Stored as 1 or 0 and read back as "not zero", so any non-zero byte becomes true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.PosID);
    }

    protected BoxBatchBean(Parcel in) {
        this.StockType = in.readInt();
        this.DefaultBatch = in.readString();
        this.ProductBatchID = in.readLong();
        this.ProductBatchCode = in.readString();
        this.Amount = in.readInt();
        // BatchInfoBean's class loader is used to resolve the class name written by
        // writeParcelable; without a suitable loader the nested object cannot be rebuilt.
        this.BatchInfo = in.readParcelable(BatchInfoBean.class.getClassLoader());
        this.isCheck = in.readByte() != 0;
        this.PosID = in.readString();
    }

    /**
     * Required by Parcelable; Android calls it to rebuild single beans and arrays from a parcel.
     */
    public static final Parcelable.Creator<BoxBatchBean> CREATOR = new Parcelable.Creator<BoxBatchBean>() {
        @Override
        public BoxBatchBean createFromParcel(Parcel source) {
            return new BoxBatchBean(source);
        }

        @Override
        public BoxBatchBean[] newArray(int size) {
            return new BoxBatchBean[size];
        }
    };
}
