/*
 * Stores, as eight booleans, which code to present for a commodity and which descriptive fields
 * are switched on. New instances turn on the bar code and all descriptive fields and turn off the
 * commodity code and sub code. getCodeType and getCode check the three code flags in one priority
 * order: bar code, then commodity code, then sub code. They use this to pick a label and the
 * matching value from a list of codes, and fall back to the bar code whenever the chosen slot is
 * missing.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * B2B拣货配置
 */
public class B2BSortSettingBean implements Parcelable {

    //条码
    private boolean BarCode = true;
    //编码
    private boolean CommodityCode;
    //子码
    private boolean SubCode;
    //商品名称
    private boolean CommodityName = true;
    //规格型号
    private boolean commoditySpecification = true;
    //款式
    private boolean Style = true;
    //颜色
    private boolean Colour = true;
    //尺码
    private boolean Size = true;


    public boolean isCommoditySpecification() {
        return commoditySpecification;
    }

    public void setCommoditySpecification(boolean commoditySpecification) {
        this.commoditySpecification = commoditySpecification;
    }

    public boolean isStyle() {
        return Style;
    }

    public void setStyle(boolean style) {
        Style = style;
    }

    public boolean isColour() {
        return Colour;
    }

    public void setColour(boolean colour) {
        Colour = colour;
    }

    public boolean isSize() {
        return Size;
    }

    public void setSize(boolean size) {
        Size = size;
    }

    public String getCodeType(List<String> allCodes) {
        // A null or empty list always gives the bar-code label, before any flag is checked.
        if (allCodes == null || allCodes.isEmpty()) {
            return "条码";
        }

        // The bar code wins whenever its flag is set, even if another code flag is also true. The
        // commodity code needs at least two list entries and the sub code at least three. For
        // example, with only CommodityCode set and a one-entry list, the result falls through to
        // "条码".
        if (isBarCode()) {
            return "条码";
        } else if (isCommodityCode() && allCodes.size() > 1) {
            return "编码";
        }else if (isSubCode() && allCodes.size() > 2) {
            return "子码";
        }

        return "条码";
    }

    public String getCode(List<String> allCodes, String barCode) {
        if (allCodes == null || allCodes.isEmpty()) {
            return barCode;
        }

        // Follows the same order as getCodeType but reads index 1 for the commodity code and index
        // 2 for the sub code. Instead of checking sizes, it relies on the caught
        // IndexOutOfBoundsException. A two-entry list with only SubCode set throws at get(2) and
        // returns barCode, which matches the label "条码". Index 0 is never read.
        try {

            if (isBarCode()) {
                return barCode;
            } else if (isCommodityCode()) {
                return allCodes.get(1);
            } else if (isSubCode()){
                return allCodes.get(2);
            }
        }catch (IndexOutOfBoundsException e){
        }

        return barCode;
    }

    public boolean isBarCode() {
        return BarCode;
    }

    public void setBarCode(boolean barCode) {
        BarCode = barCode;
    }

    public boolean isCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(boolean commodityCode) {
        CommodityCode = commodityCode;
    }

    public boolean isSubCode() {
        return SubCode;
    }

    public void setSubCode(boolean subCode) {
        SubCode = subCode;
    }

    public boolean isCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(boolean commodityName) {
        CommodityName = commodityName;
    }

    public B2BSortSettingBean() {
    }

    /**
     * Writes the eight flags as bytes, and the Parcel constructor reads them back in this order,
     * treating any nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.BarCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CommodityCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.SubCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CommodityName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commoditySpecification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Style ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Colour ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Size ? (byte) 1 : (byte) 0);
    }

    protected B2BSortSettingBean(Parcel in) {
        this.BarCode = in.readByte() != 0;
        this.CommodityCode = in.readByte() != 0;
        this.SubCode = in.readByte() != 0;
        this.CommodityName = in.readByte() != 0;
        this.commoditySpecification = in.readByte() != 0;
        this.Style = in.readByte() != 0;
        this.Colour = in.readByte() != 0;
        this.Size = in.readByte() != 0;
    }

    public static final Parcelable.Creator<B2BSortSettingBean> CREATOR = new Parcelable.Creator<B2BSortSettingBean>() {
        @Override
        public B2BSortSettingBean createFromParcel(Parcel source) {
            return new B2BSortSettingBean(source);
        }

        @Override
        public B2BSortSettingBean[] newArray(int size) {
            return new B2BSortSettingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
