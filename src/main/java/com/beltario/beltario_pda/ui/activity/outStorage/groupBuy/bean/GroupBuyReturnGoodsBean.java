/*
 * Carries a return task (its ID, its code and a completion flag) together with a list of commodity
 * lines, and moves the whole structure between Android components as a Parcelable. The outer
 * writeToParcel hands the list to Parcel.writeList, which writes each CommodityList through its
 * own writeToParcel. The Parcel constructor rebuilds the list with readList, which reaches
 * CommodityList.CREATOR. In each class the write and read sequences are kept in lockstep, and
 * every field declared in these two classes, including isUp and position, goes through the parcel.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltario.beltario_pda.ui.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyReturnGoodsBean implements Parcelable {

    /**
     * Completion flag; it is parcelled as one byte (1 or 0) after the commodity list.
     */
    private boolean IsComplete;
    private String ReturnTaskID;
    private String ReturnTaskCode;
    /**
     * Kept as a concrete ArrayList because the Parcel constructor creates one and fills it in
     * place.
     */
    private ArrayList<CommodityList> CommodityList;

    public String getReturnTaskID() {
        return ReturnTaskID;
    }

    public void setReturnTaskID(String ReturnTaskID) {
        this.ReturnTaskID = ReturnTaskID;
    }

    public String getReturnTaskCode() {
        return ReturnTaskCode;
    }

    public void setReturnTaskCode(String ReturnTaskCode) {
        this.ReturnTaskCode = ReturnTaskCode;
    }

    public ArrayList<CommodityList> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(ArrayList<CommodityList> CommodityList) {
        this.CommodityList = CommodityList;
    }

    public boolean isComplete() {
        return IsComplete;
    }

    public void setComplete(boolean complete) {
        IsComplete = complete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is ID, code, list, then flag, and the Parcel constructor must match it
        // exactly. It differs from the field declaration order, which has no effect on the parcel.
        dest.writeString(this.ReturnTaskID);
        dest.writeString(this.ReturnTaskCode);
        // writeList stores each element with its class name, so on reading each element is rebuilt
        // through its own CREATOR.
        dest.writeList(this.CommodityList);
        dest.writeByte(this.IsComplete ? (byte) 1 : (byte) 0);
    }

    public GroupBuyReturnGoodsBean() {
    }

    protected GroupBuyReturnGoodsBean(Parcel in) {
        this.ReturnTaskID = in.readString();
        this.ReturnTaskCode = in.readString();
        // The list is created before readList because readList appends into an existing list; a
        // null list written by writeList therefore comes back as an empty list, not null.
        this.CommodityList = new ArrayList<>();
        // Passing the class loader of CommodityList lets the class names stored by writeList be
        // resolved when another component reads the parcel.
        in.readList(this.CommodityList, CommodityList.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.IsComplete = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupBuyReturnGoodsBean> CREATOR = new Parcelable.Creator<GroupBuyReturnGoodsBean>() {
        @Override
        public GroupBuyReturnGoodsBean createFromParcel(Parcel source) {
            return new GroupBuyReturnGoodsBean(source);
        }

        @Override
        public GroupBuyReturnGoodsBean[] newArray(int size) {
            return new GroupBuyReturnGoodsBean[size];
        }
    };

    /**
     * One commodity line of the return task. It extends SortBean, but its writeToParcel writes
     * only the fields declared here, so whatever SortBean holds is not carried across a parcel.
     */
    public static class CommodityList extends SortBean implements Parcelable {

        private String PosCode;
        private String PosID;
        private String CommodityID;
        private String CommodityName;
        private String BarCode;
        private int Amount;
        private int StockType;
        private List<String> CommodityCodeList;//商品码集合

        /**
         * isUp and position are parcelled like the other fields, so their values survive when an
         * item is passed between components.
         */
        private boolean isUp;
        private int position;

        private boolean IsAllocation; //是否调拨

        //调拨后源库位
        private String UpPosCode;


        public String getUpPosCode() {
            return UpPosCode;
        }

        public void setUpPosCode(String upPosCode) {
            UpPosCode = upPosCode;
        }

        public boolean isAllocation() {
            return IsAllocation;
        }

        public void setAllocation(boolean allocation) {
            IsAllocation = allocation;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isUp() {
            return isUp;
        }

        public void setUp(boolean up) {
            isUp = up;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String PosCode) {
            this.PosCode = PosCode;
        }

        public String getPosID() {
            return PosID;
        }

        public void setPosID(String PosID) {
            this.PosID = PosID;
        }

        public String getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(String CommodityID) {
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

        public CommodityList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twelve values are written in this order and read back in the same order by the
            // Parcel constructor. Booleans become single bytes, and the code list goes through
            // writeStringList.
            dest.writeString(this.PosCode);
            dest.writeString(this.PosID);
            dest.writeString(this.CommodityID);
            dest.writeString(this.CommodityName);
            dest.writeString(this.BarCode);
            dest.writeInt(this.Amount);
            dest.writeInt(this.StockType);
            dest.writeStringList(this.CommodityCodeList);
            dest.writeByte(this.isUp ? (byte) 1 : (byte) 0);
            dest.writeInt(this.position);
            dest.writeByte(this.IsAllocation ? (byte) 1 : (byte) 0);
            dest.writeString(this.UpPosCode);
        }

        protected CommodityList(Parcel in) {
            this.PosCode = in.readString();
            this.PosID = in.readString();
            this.CommodityID = in.readString();
            this.CommodityName = in.readString();
            this.BarCode = in.readString();
            this.Amount = in.readInt();
            this.StockType = in.readInt();
            // Reads back the list written by writeStringList; a null list stays null.
            this.CommodityCodeList = in.createStringArrayList();
            this.isUp = in.readByte() != 0;
            this.position = in.readInt();
            this.IsAllocation = in.readByte() != 0;
            // UpPosCode is read last because it is written last. Inserting a field earlier in only
            // one of the two methods would shift every later value.
            this.UpPosCode = in.readString();
        }

        /**
         * Used by readList on the outer bean and by any direct unparcelling of a single line.
         */
        public static final Parcelable.Creator<CommodityList> CREATOR = new Parcelable.Creator<CommodityList>() {
            @Override
            public CommodityList createFromParcel(Parcel source) {
                return new CommodityList(source);
            }

            @Override
            public CommodityList[] newArray(int size) {
                return new CommodityList[size];
            }
        };
    }
}
