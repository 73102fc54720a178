/*
 * Carries the result of creating a task: a success flag, an error message, the IDs of failed
 * orders and, on success, an ExceptionBatchBean that lists OrderBoxBean pairs of order ID and
 * bound box ID. All three classes are Parcelable and nest through the parcel. The outer
 * writeToParcel hands SuccessData to writeParcelable, whose stored class name lets readParcelable
 * rebuild an ExceptionBatchBean, and that bean writes its OrderBoxBean list with writeList. Each
 * writer and its matching Parcel constructor must keep the same field order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExceptionTaskBean implements Parcelable {

    private boolean IsCreateSuccess;
    private String ErrorMsg;
    /**
     * May be null; writeParcelable then writes a null marker and readParcelable returns null for
     * it.
     */
    private ExceptionBatchBean SuccessData;
    private List<String> ErrorOrderIDs;

    public ExceptionBatchBean getSuccessData() {
        return SuccessData;
    }

    public void setSuccessData(ExceptionBatchBean successData) {
        SuccessData = successData;
    }

    public boolean isCreateSuccess() {
        return IsCreateSuccess;
    }

    public void setCreateSuccess(boolean createSuccess) {
        IsCreateSuccess = createSuccess;
    }

    public List<String> getErrorOrderIDs() {
        return ErrorOrderIDs;
    }

    public void setErrorOrderIDs(List<String> errorOrderIDs) {
        ErrorOrderIDs = errorOrderIDs;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public ExceptionTaskBean() {
    }

    /**
     * The batch returned by a successful creation: its bunch ID, two flags and the list of
     * order-to-box pairs.
     */
    public static class ExceptionBatchBean implements Parcelable {

        private String BunchID;
        private boolean IsSortingDetach;
        private boolean IsAllScan;
        private List<OrderBoxBean> OrderList;

        public String getBunchID() {
            return BunchID;
        }

        public void setBunchID(String bunchID) {
            BunchID = bunchID;
        }

        public boolean isSortingDetach() {
            return IsSortingDetach;
        }

        public void setSortingDetach(boolean sortingDetach) {
            IsSortingDetach = sortingDetach;
        }

        public boolean isAllScan() {
            return IsAllScan;
        }

        public void setAllScan(boolean allScan) {
            IsAllScan = allScan;
        }

        public List<OrderBoxBean> getOrderList() {
            return OrderList;
        }

        public void setOrderList(List<OrderBoxBean> orderList) {
            OrderList = orderList;
        }

        //---------------------- Parcelable Method ------------------------------

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.BunchID);
            dest.writeByte(this.IsSortingDetach ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsAllScan ? (byte) 1 : (byte) 0);
            // writeList writes each OrderBoxBean with its class name followed by its own fields,
            // which is why the reader needs OrderBoxBean's class loader.
            dest.writeList(this.OrderList);
        }

        public ExceptionBatchBean() {
        }

        protected ExceptionBatchBean(Parcel in) {
            this.BunchID = in.readString();
            this.IsSortingDetach = in.readByte() != 0;
            this.IsAllScan = in.readByte() != 0;
            // A fresh list is created before readList fills it, so OrderList is never null after
            // unparcelling; a null list, written as a -1 length, reads back as empty.
            this.OrderList = new ArrayList<OrderBoxBean>();
            in.readList(this.OrderList, OrderBoxBean.class.getClassLoader());
        }

        public static final Creator<ExceptionBatchBean> CREATOR = new Creator<ExceptionBatchBean>() {
            @Override
            public ExceptionBatchBean createFromParcel(Parcel source) {
                return new ExceptionBatchBean(source);
            }

            @Override
            public ExceptionBatchBean[] newArray(int size) {
                return new ExceptionBatchBean[size];
            }
        };
    }

    /**
     * One order ID paired with the ID of the box bound to it, both kept as strings.
     */
    public static class OrderBoxBean implements Parcelable {

        private String OrderID;
        private String BindBoxID;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public String getBindBoxID() {
            return BindBoxID;
        }

        public void setBindBoxID(String bindBoxID) {
            BindBoxID = bindBoxID;
        }

        //---------------------- Parcelable Method ------------------------------

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings in a fixed order, order ID then bound box ID, which the Parcel
            // constructor below reads back in the same order.
            dest.writeString(this.OrderID);
            dest.writeString(this.BindBoxID);
        }

        public OrderBoxBean() {
        }

        protected OrderBoxBean(Parcel in) {
            this.OrderID = in.readString();
            this.BindBoxID = in.readString();
        }

        public static final Creator<OrderBoxBean> CREATOR = new Creator<OrderBoxBean>() {
            @Override
            public OrderBoxBean createFromParcel(Parcel source) {
                return new OrderBoxBean(source);
            }

            @Override
            public OrderBoxBean[] newArray(int size) {
                return new OrderBoxBean[size];
            }
        };
    }

    //---------------------- Parcelable Method ------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.IsCreateSuccess ? (byte) 1 : (byte) 0);
        // writeStringList records a -1 length for a null list and createStringArrayList then
        // returns null, so a null ErrorOrderIDs stays null; a non-null list comes back as an
        // ArrayList.
        dest.writeStringList(this.ErrorOrderIDs);
        dest.writeString(this.ErrorMsg);
        // Passing flags on gives the nested bean the same write flags; writeParcelable prefixes
        // the class name so the reader can create the right type.
        dest.writeParcelable(this.SuccessData, flags);
    }

    protected ExceptionTaskBean(Parcel in) {
        this.IsCreateSuccess = in.readByte() != 0;
        this.ErrorOrderIDs = in.createStringArrayList();
        this.ErrorMsg = in.readString();
        // Reads must follow the write order above: flag byte, string list, message, then the
        // nested bean.
        this.SuccessData = in.readParcelable(ExceptionBatchBean.class.getClassLoader());
    }

    public static final Creator<ExceptionTaskBean> CREATOR = new Creator<ExceptionTaskBean>() {
        @Override
        public ExceptionTaskBean createFromParcel(Parcel source) {
            return new ExceptionTaskBean(source);
        }

        @Override
        public ExceptionTaskBean[] newArray(int size) {
            return new ExceptionTaskBean[size];
        }
    };
}
