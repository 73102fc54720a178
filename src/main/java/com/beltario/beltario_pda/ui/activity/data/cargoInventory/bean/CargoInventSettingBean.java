/*
 * Holds seven on/off switches for the goods-inventory view fields (name, code, specification,
 * style, colour, size, stock type) and carries them between Android components as a Parcelable. A
 * new instance has every switch on, and callers turn single flags off or on through the setters.
 * writeToParcel stores each flag as one byte in a fixed order, and the Parcel constructor reads
 * them back in that same order, so the two lists must change together.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 货品盘点设置
 */

public class CargoInventSettingBean implements Parcelable{

    /**
     * 默认全部字段可见
     */
    private boolean CommodityName=true;
    private boolean CommodityCode=true;
    private boolean commoditySpecification=true;
    private boolean Style=true;
    private boolean Colour=true;
    private boolean Size=true;
    private boolean StockType=true;


    public CargoInventSettingBean() {
    }

    /**
     * Rebuilds the flags from a Parcel, where any non-zero byte reads as true, so the 1 written
     * for true restores true and 0 restores false. The seven reads mirror writeToParcel exactly.
     * Adding a field to only one of the two would shift every later flag.
     */
    protected CargoInventSettingBean(Parcel in) {
        CommodityName = in.readByte() != 0;
        CommodityCode = in.readByte() != 0;
        commoditySpecification = in.readByte() != 0;
        Style = in.readByte() != 0;
        Colour = in.readByte() != 0;
        Size = in.readByte() != 0;
        StockType = in.readByte() != 0;
    }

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

    public boolean isCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(boolean commodityName) {
        CommodityName = commodityName;
    }

    public boolean isCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(boolean commodityCode) {
        CommodityCode = commodityCode;
    }

    public boolean isStockType() {
        return StockType;
    }

    public void setStockType(boolean stockType) {
        StockType = stockType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as a single byte, 1 for true and 0 for false, in the order the
        // Parcel constructor expects.
        dest.writeByte((byte) (CommodityName ? 1 : 0));
        dest.writeByte((byte) (CommodityCode ? 1 : 0));
        dest.writeByte((byte) (commoditySpecification ? 1 : 0));
        dest.writeByte((byte) (Style ? 1 : 0));
        dest.writeByte((byte) (Colour ? 1 : 0));
        dest.writeByte((byte) (Size ? 1 : 0));
        dest.writeByte((byte) (StockType ? 1 : 0));
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<CargoInventSettingBean> CREATOR = new Creator<CargoInventSettingBean>() {
        @Override
        public CargoInventSettingBean createFromParcel(Parcel in) {
            return new CargoInventSettingBean(in);
        }

        @Override
        public CargoInventSettingBean[] newArray(int size) {
            return new CargoInventSettingBean[size];
        }
    };
}
