/*
 * Holds one container's codes, a commodity count and the commodity lines in it, and makes both the
 * container and each line Parcelable so they can travel in an Intent or Bundle. Each class writes
 * its fields to a Parcel in a fixed order, and its Parcel constructor, reached through its
 * CREATOR, reads them back in the same order. The container hands its list to
 * CommodityBean.CREATOR. Any change to a field list has to be made on both the write and the read
 * side, in the same position.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltario.beltario_pda.ui.bean.BatchDetailInfo;

import java.util.List;

public class ContainerCommodityBean implements Parcelable {

    private String ContainerCode;
    private String ContainerID;
    /**
     * Stored as given; nothing here ties it to the size of CommodityBeanList.
     */
    private int CommodityAmount;
    private List<CommodityBean> CommodityBeanList;

    public String getContainerCode() {
        return ContainerCode;
    }

    public void setContainerCode(String ContainerCode) {
        this.ContainerCode = ContainerCode;
    }

    public String getContainerID() {
        return ContainerID;
    }

    public void setContainerID(String ContainerID) {
        this.ContainerID = ContainerID;
    }

    public int getCommodityAmount() {
        return CommodityAmount;
    }

    public void setCommodityAmount(int CommodityAmount) {
        this.CommodityAmount = CommodityAmount;
    }

    public List<CommodityBean> getCommodityBeanList() {
        return CommodityBeanList;
    }

    public void setCommodityBeanList(List<CommodityBean> CommodityBeanList) {
        this.CommodityBeanList = CommodityBeanList;
    }

    /**
     * One commodity line inside a container, parcelled on its own and as an element of the
     * container's list.
     */
    public static class CommodityBean  extends BatchDetailInfo implements Parcelable {

        private String CommodityName;
        private String BarCode;
        private String CommodityCode;
        private int Amount;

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

        public String getCommodityCode() {
            return CommodityCode;
        }

        public void setCommodityCode(String CommodityCode) {
            this.CommodityCode = CommodityCode;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        /**
         * Writes only the four fields declared in this class. super.writeToParcel is not called,
         * so state inherited from BatchDetailInfo does not travel through the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CommodityName);
            dest.writeString(this.BarCode);
            dest.writeString(this.CommodityCode);
            dest.writeInt(this.Amount);
        }

        public CommodityBean() {
        }

        protected CommodityBean(Parcel in) {
            this.CommodityName = in.readString();
            this.BarCode = in.readString();
            this.CommodityCode = in.readString();
            this.Amount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<CommodityBean> CREATOR = new Parcelable.Creator<CommodityBean>() {
            @Override
            public CommodityBean createFromParcel(Parcel source) {
                return new CommodityBean(source);
            }

            @Override
            public CommodityBean[] newArray(int size) {
                return new CommodityBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ContainerCode);
        dest.writeString(this.ContainerID);
        dest.writeInt(this.CommodityAmount);
        // writeTypedList records the element count, or -1 for a null list, then writes each
        // element through its writeToParcel. A list of two lines becomes the count 2 followed by
        // eight values, four per line.
        dest.writeTypedList(this.CommodityBeanList);
    }

    public ContainerCommodityBean() {
    }

    protected ContainerCommodityBean(Parcel in) {
        this.ContainerCode = in.readString();
        this.ContainerID = in.readString();
        this.CommodityAmount = in.readInt();
        // createTypedArrayList reads that count back and builds each element with
        // CommodityBean.CREATOR, returning null when -1 was written.
        this.CommodityBeanList = in.createTypedArrayList(CommodityBean.CREATOR);
    }

    public static final Parcelable.Creator<ContainerCommodityBean> CREATOR = new Parcelable.Creator<ContainerCommodityBean>() {
        @Override
        public ContainerCommodityBean createFromParcel(Parcel source) {
            return new ContainerCommodityBean(source);
        }

        @Override
        public ContainerCommodityBean[] newArray(int size) {
            return new ContainerCommodityBean[size];
        }
    };
}
