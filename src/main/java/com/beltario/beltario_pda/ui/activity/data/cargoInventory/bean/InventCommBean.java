/*
 * Describes one goods line in a surplus or shortage count: identifiers, names, style attributes, a
 * quantity, a stock type and a list of extra codes. matchBarCode lets a scanned code match either
 * the main barcode or any of the extra codes, ignoring letter case. The object travels between
 * components as a Parcelable. InventPrintBoxBean rebuilds a typed list of these through CREATOR,
 * so the field order shared by writeToParcel and the Parcel constructor is part of that contract.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 货品盘点 盘盈/盘亏 货品信息column
 */

public class InventCommBean implements Parcelable{

    private String CommodityID;
    private String BarCode;
    private String CommodityCode;
    private String CommodityName;
    private String MemberName;
    private String Specification;
    private String Style;
    private String Colour;
    private String Size;
    private int CommodityAmount;
    private int StockType;
    /**
     * Alternative codes that also identify this goods line when scanned; may be null.
     */
    private List<String> CommodityCodeList;

    /**
     * Returns false at once for a null or empty scan. Otherwise it compares case-insensitively
     * with BarCode first, then walks CommodityCodeList in order and stops at the first hit. For
     * example, a scan of "ab12" matches a BarCode of "AB12". A null BarCode or a null list simply
     * gives no match from that source.
     */
    public boolean matchBarCode(String barcode) {
        if(TextUtils.isEmpty(barcode))
            return false;
        if(barcode.equalsIgnoreCase(getBarCode()))
            return true;
       if(getCommodityCodeList()!=null&&!getCommodityCodeList().isEmpty()){
           for (int i=0;i<getCommodityCodeList().size();i++){
               if(barcode.equalsIgnoreCase(getCommodityCodeList().get(i)))
                   return true;
           }
       }
        return false;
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

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String CommodityID) {
        this.CommodityID = CommodityID;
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

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String Specification) {
        this.Specification = Specification;
    }

    public String getStyle() {
        return Style;
    }

    public void setStyle(String Style) {
        this.Style = Style;
    }

    public String getColour() {
        return Colour;
    }

    public void setColour(String Colour) {
        this.Colour = Colour;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public int getCommodityAmount() {
        return CommodityAmount;
    }

    public void setCommodityAmount(int CommodityAmount) {
        this.CommodityAmount = CommodityAmount;
    }

    public InventCommBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CommodityID);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityCode);
        dest.writeString(this.CommodityName);
        dest.writeString(this.MemberName);
        dest.writeString(this.Specification);
        dest.writeString(this.Style);
        dest.writeString(this.Colour);
        dest.writeString(this.Size);
        dest.writeInt(this.CommodityAmount);
        dest.writeInt(this.StockType);
        dest.writeStringList(this.CommodityCodeList);
    }

    protected InventCommBean(Parcel in) {
        this.CommodityID = in.readString();
        this.BarCode = in.readString();
        this.CommodityCode = in.readString();
        this.CommodityName = in.readString();
        this.MemberName = in.readString();
        this.Specification = in.readString();
        this.Style = in.readString();
        this.Colour = in.readString();
        this.Size = in.readString();
        this.CommodityAmount = in.readInt();
        this.StockType = in.readInt();
        // createStringArrayList pairs with writeStringList, so a list that was null when written
        // comes back as null rather than empty.
        this.CommodityCodeList = in.createStringArrayList();
    }

    /**
     * Besides normal unparcelling, this CREATOR is passed to createTypedArrayList by
     * InventPrintBoxBean when it rebuilds its commList.
     */
    public static final Creator<InventCommBean> CREATOR = new Creator<InventCommBean>() {
        @Override
        public InventCommBean createFromParcel(Parcel source) {
            return new InventCommBean(source);
        }

        @Override
        public InventCommBean[] newArray(int size) {
            return new InventCommBean[size];
        }
    };
}
