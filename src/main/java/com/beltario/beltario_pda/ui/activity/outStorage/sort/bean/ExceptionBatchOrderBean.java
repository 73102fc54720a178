/*
 * Carries one exception-batch order, with its order IDs, package count, scanned code and status,
 * and travels between Android components as a Parcelable. Its status codes and label rule match
 * BatchOrderBean's, but OrderID here is text instead of a long. writeToParcel and the public
 * Parcel constructor share one field order, which differs from the declaration order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExceptionBatchOrderBean implements Parcelable {
    /**
     * Same numeric codes as BatchOrderBean.OrderStatusEnum, but a separate type, so changing one
     * does not change the other.
     */
    public interface OrderStatusEnum {
        int ERROR = 2;//缺货
        int CANCEL = 99;//取消
        int NORMAL = 1;//待执行
    }

    private int BatchTypeID;
    private String OrderID;//接货单号
    private String SaleOrderCode;//订单号
    private int OrderNum;//包裹数量
    private String ScanOrder;//扫描的面单号
    private int OrderStatus;

    public String getOrderStatusText() {
        // CANCEL (99) and ERROR (2) yield one-character labels; every other code, including NORMAL
        // (1), yields an empty string.
        if (OrderStatus == OrderStatusEnum.CANCEL) {
            return "消";
        } else if (OrderStatus == OrderStatusEnum.ERROR) {
            return "缺";
        }
        return "";
    }

    public String getScanOrder() {
        return ScanOrder;
    }

    public void setScanOrder(String scanOrder) {
        ScanOrder = scanOrder;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getSaleOrderCode() {
        return SaleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        SaleOrderCode = saleOrderCode;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public int getBatchTypeID() {
        return BatchTypeID;
    }

    public void setBatchTypeID(int batchTypeID) {
        BatchTypeID = batchTypeID;
    }

    public ExceptionBatchOrderBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BatchTypeID is written fifth although it is declared first; the constructor below reads
        // in this same order, and the two must change together.
        dest.writeString(this.OrderID);
        dest.writeString(this.SaleOrderCode);
        dest.writeInt(this.OrderNum);
        dest.writeString(this.ScanOrder);
        dest.writeInt(this.BatchTypeID);
        dest.writeInt(this.OrderStatus);
    }

    /**
     * Public, unlike BatchOrderBean's protected Parcel constructor, so code outside the class can
     * build an instance directly from a Parcel positioned at these fields.
     */
    public ExceptionBatchOrderBean(Parcel in) {
        this.OrderID = in.readString();
        this.SaleOrderCode = in.readString();
        this.OrderNum = in.readInt();
        this.ScanOrder = in.readString();
        this.BatchTypeID = in.readInt();
        this.OrderStatus = in.readInt();
    }

    public static final Creator<ExceptionBatchOrderBean> CREATOR = new Creator<ExceptionBatchOrderBean>() {
        @Override
        public ExceptionBatchOrderBean createFromParcel(Parcel source) {
            return new ExceptionBatchOrderBean(source);
        }

        @Override
        public ExceptionBatchOrderBean[] newArray(int size) {
            return new ExceptionBatchOrderBean[size];
        }
    };
}
