/*
 * Describes product batches: a recommended batch ID plus a list of batch details, each with dates,
 * batch labels, an owner, a custom batch and an amount. Both the outer type and the nested detail
 * type are Parcelable. The outer writeToParcel hands each list entry to that entry's own
 * writeToParcel, and the reading constructor rebuilds the entries through the nested CREATOR. The
 * nested type can also copy part of itself into a BatchDetailInfo.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReplenishOffBatchBean implements Parcelable {

    /**
     * A long, so it is written and read with writeLong and readLong rather than the int calls.
     */
    private long RecomProductBatchID;
    private List<ProductBatchdetailListBean> ProductBatchdetailList;

    public long getRecomProductBatchID() {
        return RecomProductBatchID;
    }

    public void setRecomProductBatchID(long RecomProductBatchID) {
        this.RecomProductBatchID = RecomProductBatchID;
    }

    public List<ProductBatchdetailListBean> getProductBatchdetailList() {
        return ProductBatchdetailList;
    }

    public void setProductBatchdetailList(List<ProductBatchdetailListBean> ProductBatchdetailList) {
        this.ProductBatchdetailList = ProductBatchdetailList;
    }

    public ReplenishOffBatchBean() {
    }

    /**
     * 代表当前实体的状态，它描述了带有可封送对象的 Parcel 对象的类型
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 把该对象的成员变量写入到Parcel对象中
     *
     * @param dest  将成员变量写入buffer
     * @param flags 辨别该对象是否可以作为返回值传递给其他进程 值为:0
     *              或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list length and then each element's own fields. A null list is
        // written as a length marker that createTypedArrayList turns back into null.
        dest.writeLong(this.RecomProductBatchID);
        dest.writeTypedList(this.ProductBatchdetailList);
    }

    /**
     * CREATOR 这个常量是不许变的，系统会自动调用的，
     * 自动完成parcelable对象的创建
     *
     * @param in 是从Parcel中来的新对象的数据
     */
    protected ReplenishOffBatchBean(Parcel in) {
        this.RecomProductBatchID = in.readLong();
        // Must come after the long read, mirroring the write order. The nested CREATOR builds each
        // element, so an empty list comes back as an empty ArrayList.
        this.ProductBatchdetailList = in.createTypedArrayList(ProductBatchdetailListBean.CREATOR);
    }

    /**
     * Static creator the framework calls to rebuild this bean from a Parcel or to allocate arrays
     * of it.
     */
    public static final Parcelable.Creator<ReplenishOffBatchBean> CREATOR = new Parcelable.Creator<ReplenishOffBatchBean>() {
        @Override
        public ReplenishOffBatchBean createFromParcel(Parcel source) {
            return new ReplenishOffBatchBean(source);
        }

        @Override
        public ReplenishOffBatchBean[] newArray(int size) {
            return new ReplenishOffBatchBean[size];
        }

    };

    /**
     * One batch entry; its nine fields travel through the Parcel in the order used by
     * writeToParcel below.
     */
    public static class ProductBatchdetailListBean implements Parcelable {
        /**
         * 商品批次信息
         */
        public BatchDetailInfo getBatchDetailInfo()
        {
            // Builds a fresh BatchDetailInfo on every call and copies six values into it: custom
            // batch, expiration date, in-batch, in-date, owner and production date. ProductBatch,
            // ProductBatchID and Amount are not carried over, so callers that need them must read
            // them from this entry.
            BatchDetailInfo info = new BatchDetailInfo();
            info.setCustomBatch(CustomBatch);
            info.setExpirationDate(ExpirationDate);
            info.setInBatch(InBatch);
            info.setInDate(InDate);
            info.setCommodityOwner(CommodityOwner);
            info.setProductionDate(ProductionDate);

            return info;
        }


        private String ProductBatch;
        private long ProductBatchID;
        private String ProductionDate;
        private String ExpirationDate;
        private String InDate;
        private String InBatch;
        private int CommodityOwner;
        private String CustomBatch;
        /**
         * Int amount, carried through the Parcel last, after CustomBatch.
         */
        private int Amount;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public String getProductBatch() {
            return ProductBatch;
        }

        public void setProductBatch(String ProductBatch) {
            this.ProductBatch = ProductBatch;
        }

        public long getProductBatchID() {
            return ProductBatchID;
        }

        public void setProductBatchID(int ProductBatchID) {
            this.ProductBatchID = ProductBatchID;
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

        public ProductBatchdetailListBean() {
        }

        /**
         * 代表当前实体的状态，它描述了带有可封送对象的 Parcel 对象的类型
         *
         * @return 0
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * 把该对象的成员变量写入到Parcel对象中
         *
         * @param dest  将成员变量写入buffer
         * @param flags 辨别该对象是否可以作为返回值传递给其他进程 值为:0
         *              或PARCELABLE_WRITE_RETURN_VALUE
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings go through writeString, so null dates or labels survive the round trip as
            // null instead of failing.
            dest.writeString(this.ProductBatch);
            dest.writeLong(this.ProductBatchID);
            dest.writeString(this.ProductionDate);
            dest.writeString(this.ExpirationDate);
            dest.writeString(this.InDate);
            dest.writeString(this.InBatch);
            dest.writeInt(this.CommodityOwner);
            dest.writeString(this.CustomBatch);
            dest.writeInt(this.Amount);
        }

        /**
         * CREATOR 这个常量是不许变的，系统会自动调用的，
         * 自动完成parcelable对象的创建
         *
         * @param in 是从Parcel中来的新对象的数据
         */
        protected ProductBatchdetailListBean(Parcel in) {
            // Reads the nine values in the order they were written. ProductBatchID is a long and
            // must be read with readLong so that the string reads after it stay aligned.
            this.ProductBatch = in.readString();
            this.ProductBatchID = in.readLong();
            this.ProductionDate = in.readString();
            this.ExpirationDate = in.readString();
            this.InDate = in.readString();
            this.InBatch = in.readString();
            this.CommodityOwner = in.readInt();
            this.CustomBatch = in.readString();
            this.Amount = in.readInt();
        }

        /**
         * Used by the outer bean's createTypedArrayList to rebuild each entry of
         * ProductBatchdetailList.
         */
        public static final Parcelable.Creator<ProductBatchdetailListBean> CREATOR = new Parcelable.Creator<ProductBatchdetailListBean>() {
            @Override
            public ProductBatchdetailListBean createFromParcel(Parcel source) {
                return new ProductBatchdetailListBean(source);
            }

            @Override
            public ProductBatchdetailListBean[] newArray(int size) {
                return new ProductBatchdetailListBean[size];
            }

        };
    }
}
