/*
 * Describes one commodity line of an exception order: IDs, name, barcode, amounts, position ID and
 * code, an error flag, extra commodity codes and nested ExceptionOrderBean details. matchBarCode
 * decides whether a scanned code belongs to this commodity. The object travels between Android
 * components as a Parcelable. Scalars are written first, then the string list, then the typed
 * list, and the Parcel constructor reads them back in that order using ExceptionOrderBean.CREATOR.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ExceptionCommodityBean implements Parcelable {
    private long BunchID;
    private long CommodityID;
    private String CommodityName;
    private String BarCode;
    private int Amount;
    private int PickedAmount;
    private long PosID;
    private String PosCode;
    private boolean IsError;
    /**
     * Alternate codes that matchBarCode accepts besides BarCode; may be null, which leaves BarCode
     * as the only match.
     */
    private List<String> CommodityCodeList;
    private List<ExceptionOrderBean> OrderDetail;

    /**
     * 是否符合输入的条码
     */
    public boolean matchBarCode(String barCode){
        // Null or empty input never matches, so a blank scan cannot match a commodity whose codes
        // are empty strings.
        if(TextUtils.isEmpty(barCode)){
            return false;
        }

        // Case is ignored throughout, so a scan of "ab12" matches BarCode "AB12". The main barcode
        // is checked first, then each CommodityCodeList entry in order, and the first hit returns
        // true.
        if(barCode.equalsIgnoreCase(getBarCode())){
            return true;
        }else if(getCommodityCodeList() != null && !getCommodityCodeList().isEmpty()){
            for(int i = 0; i < getCommodityCodeList().size(); i ++){
                if(barCode.equalsIgnoreCase(getCommodityCodeList().get(i))){
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isError() {
        return IsError;
    }

    public void setError(boolean error) {
        IsError = error;
    }

    public long getBunchID() {
        return BunchID;
    }

    public void setBunchID(long bunchID) {
        BunchID = bunchID;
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

    public int getPickedAmount() {
        return PickedAmount;
    }

    public void setPickedAmount(int pickedAmount) {
        PickedAmount = pickedAmount;
    }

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

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public List<ExceptionOrderBean> getOrderDetail() {
        return OrderDetail;
    }

    public void setOrderDetail(List<ExceptionOrderBean> orderDetail) {
        OrderDetail = orderDetail;
    }

    /**
     * No-argument constructor for building an instance through the setters; both lists stay null
     * until set.
     */
    public ExceptionCommodityBean () {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.BunchID);
        dest.writeLong(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeInt(this.Amount);
        dest.writeInt(this.PickedAmount);
        dest.writeLong(this.PosID);
        dest.writeString(this.PosCode);
        // IsError is written as a byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.IsError ? (byte) 1 : (byte) 0);
        // The two lists go last. The constructor must call createStringArrayList and then
        // createTypedArrayList in the same order, and the nested items are rebuilt through
        // ExceptionOrderBean.CREATOR.
        dest.writeStringList(this.CommodityCodeList);
        dest.writeTypedList(this.OrderDetail);
    }

    protected ExceptionCommodityBean(Parcel in) {
        this.BunchID = in.readLong();
        this.CommodityID = in.readLong();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.Amount = in.readInt();
        this.PickedAmount = in.readInt();
        this.PosID = in.readLong();
        this.PosCode = in.readString();
        this.IsError = in.readByte() != 0;
        this.CommodityCodeList = in.createStringArrayList();
        this.OrderDetail = in.createTypedArrayList(ExceptionOrderBean.CREATOR);
    }

    public static final Creator<ExceptionCommodityBean> CREATOR = new Creator<ExceptionCommodityBean>() {
        @Override
        public ExceptionCommodityBean createFromParcel(Parcel source) {
            return new ExceptionCommodityBean(source);
        }

        @Override
        public ExceptionCommodityBean[] newArray(int size) {
            return new ExceptionCommodityBean[size];
        }
    };
}
