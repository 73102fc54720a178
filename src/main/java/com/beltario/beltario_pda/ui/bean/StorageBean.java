/*
 * Groups what a storage-in step needs: a WareHouseInInfoBean header, a list of WarehouseIn detail
 * rows and a list of CodeReference entries. Only the nested WareHouseInInfoBean is Parcelable. It
 * carries its production batches as Serializable ProductionBatch objects, each holding a
 * BatchConfigBean with a default batch and a list of batch names. The outer class exposes its
 * lists through plain getters and setters, with no copying.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageBean {

    private WareHouseInInfoBean wareHouseInInfo;
    private List<WarehouseIn> wareHouseInDetailList;
    private List<CodeReference> commdityCodeList;

    public WareHouseInInfoBean getWareHouseInInfo() {
        return wareHouseInInfo;
    }

    public void setWareHouseInInfo(WareHouseInInfoBean wareHouseInInfo) {
        this.wareHouseInInfo = wareHouseInInfo;
    }

    public List<WarehouseIn> getWareHouseInDetailList() {
        return wareHouseInDetailList;
    }

    public void setWareHouseInDetailList(List<WarehouseIn> wareHouseInDetailList) {
        this.wareHouseInDetailList = wareHouseInDetailList;
    }

    public List<CodeReference> getCommdityCodeList() {
        return commdityCodeList;
    }

    public void setCommdityCodeList(List<CodeReference> commdityCodeList) {
        this.commdityCodeList = commdityCodeList;
    }

    /**
     * Parcelable header of the scan. Its ProductionBatch list goes through writeList and readList
     * rather than typed Parcelable calls, which is why ProductionBatch and BatchConfigBean
     * implement Serializable.
     */
    public static class WareHouseInInfoBean implements Parcelable {

        private int InID;
        private int MemberID;
        private String BarCodeOrCommodity;
        /**
         * This field shares its name with the nested ProductionBatch class and is reached only
         * through getProductionBatchList and setProductionBatchList.
         */
        private List<ProductionBatch> ProductionBatch;

        public List<ProductionBatch> getProductionBatchList() {
            return ProductionBatch;
        }

        public void setProductionBatchList(List<ProductionBatch> productionBatch) {
            ProductionBatch = productionBatch;
        }

        /**
         *扫描的商品名称
         * @return
         */
        public String getBarCodeOrCommodity() {
            return BarCodeOrCommodity;
        }

        public void setBarCodeOrCommodity(String barCodeOrCommodity) {
            BarCodeOrCommodity = barCodeOrCommodity;
        }

        public int getInID() {
            return InID;
        }

        public void setInID(int inID) {
            InID = inID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.InID);
            dest.writeInt(this.MemberID);
            dest.writeString(this.BarCodeOrCommodity);
            // writeList stores each element by its runtime type. ProductionBatch elements are
            // written as Serializable objects, so everything they reference, including
            // BatchConfigBean and its list, must be serializable too.
            dest.writeList(this.ProductionBatch);
        }

        public WareHouseInInfoBean() {
        }

        protected WareHouseInInfoBean(Parcel in) {
            this.InID = in.readInt();
            this.MemberID = in.readInt();
            this.BarCodeOrCommodity = in.readString();
            // A fresh ArrayList is created before readList fills it, so after unparceling this
            // field is a non-null list even when no batches were read.
            this.ProductionBatch = new ArrayList<ProductionBatch>();
            // The class loader of ProductionBatch is passed so that the serialized elements
            // resolve to the app's classes.
            in.readList(this.ProductionBatch, ProductionBatch.class.getClassLoader());
        }

        /**
         * Rebuilds the header from a Parcel through the protected constructor, whose field order
         * must match writeToParcel.
         */
        public static final Parcelable.Creator<WareHouseInInfoBean> CREATOR = new Parcelable.Creator<WareHouseInInfoBean>() {
            @Override
            public WareHouseInInfoBean createFromParcel(Parcel source) {
                return new WareHouseInInfoBean(source);
            }

            @Override
            public WareHouseInInfoBean[] newArray(int size) {
                return new WareHouseInInfoBean[size];
            }
        };

        /**
         * 扫描商品生产批号实体类
         */
        public static class ProductionBatch implements Serializable {
            private int CommodityID;
            private BatchConfigBean BatchConfig;

            public int getCommodityID() {
                return CommodityID;
            }

            public void setCommodityID(int commodityID) {
                CommodityID = commodityID;
            }

            public BatchConfigBean getBatchConfig() {
                return BatchConfig;
            }

            public void setBatchConfig(BatchConfigBean batchConfig) {
                BatchConfig = batchConfig;
            }

            /**
             * Serializable because it is nested inside each ProductionBatch written with
             * writeList. DefaultBatch is stored on its own and is not checked against BatchNames.
             */
            public static class BatchConfigBean implements Serializable {
                private String DefaultBatch;
                private List<String> BatchNames;

                public String getDefaultBatch() {
                    return DefaultBatch;
                }

                public void setDefaultBatch(String defaultBatch) {
                    DefaultBatch = defaultBatch;
                }

                public List<String> getBatchNames() {
                    return BatchNames;
                }

                public void setBatchNames(List<String> batchNames) {
                    BatchNames = batchNames;
                }
            }
        }
    }
}
