/*
 * Models one sorting line that ties a container and its position to a commodity, with text fields,
 * the container quantity and the quantity sorted so far. matchBarCode decides whether a scanned
 * code belongs to this line. It checks the main bar code first and then every extra code in
 * CommodityCodeList, ignoring case each time. The object is Parcelable. writeToParcel and the
 * Parcel constructor share one field order, which differs from the declaration order because the
 * two counts are written straight after CommodityName.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * B2B分拣
 */
public class B2BSortBean implements Parcelable {

    //小车ID
    private String ContainerID;
    //小车号，格式（0物理分区-分拣环编号-车号）
    private String ContainerCode;
    //位置ID
    private String PosID;
    //位置名称
    private String PosCode;
    //商品条码
    private String BarCode;
    //商品ID
    private String CommodityID;
    //商品名称
    private String CommodityName;
    //规格型号
    private String CommSpecifications;
    //款式
    private String Style;
    //颜色
    private String Colour;
    //尺码
    private String Size;
    //小车数量
    private int Amount;
    //分拣数量
    private int SortAmount;
    //自定义的所有码
    private List<String> CommodityCodeList;

    /**
     * 是否匹配上
     *
     * @param barcode
     * @return
     */
    public boolean matchBarCode(String barcode) {
        // A null or empty scan never matches, even when BarCode or a list entry is also empty.
        if (TextUtils.isEmpty(barcode)) {
            return false;
        }
        // equalsIgnoreCase returns false for a null BarCode instead of throwing, so a line without
        // a bar code moves on to the list. For example, a scan of "ab12" matches a BarCode of
        // "AB12".
        if (barcode.equalsIgnoreCase(getBarCode())) {
            return true;
        }

        // With no extra codes, the bar code was the only candidate, so the result is no match.
        if (getCommodityCodeList() == null || getCommodityCodeList().isEmpty()) {
            return false;
        }

        // Walks the extra codes in order and stops at the first match that ignores case; null
        // entries simply fail to match.
        for (int j = 0; j < getCommodityCodeList().size(); j++) {
            if (barcode.equalsIgnoreCase(getCommodityCodeList().get(j))) {
                return true;
            }
        }
        return false;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public String getContainerID() {
        return ContainerID;
    }

    public void setContainerID(String containerID) {
        ContainerID = containerID;
    }

    public String getContainerCode() {
        return ContainerCode;
    }

    public void setContainerCode(String containerCode) {
        ContainerCode = containerCode;
    }

    public String getPosID() {
        return PosID;
    }

    public void setPosID(String posID) {
        PosID = posID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getCommSpecifications() {
        return CommSpecifications;
    }

    public void setCommSpecifications(String commSpecifications) {
        CommSpecifications = commSpecifications;
    }

    public String getStyle() {
        return Style;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public String getColour() {
        return Colour;
    }

    public void setColour(String colour) {
        Colour = colour;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getSortAmount() {
        return SortAmount;
    }

    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public B2BSortBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ContainerID);
        dest.writeString(this.ContainerCode);
        dest.writeString(this.PosID);
        dest.writeString(this.PosCode);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityID);
        dest.writeString(this.CommodityName);
        // The two counts are written here, between CommodityName and CommSpecifications, and the
        // Parcel constructor reads them at the same position. Keep both sides in step when
        // editing.
        dest.writeInt(this.Amount);
        dest.writeInt(this.SortAmount);
        dest.writeString(this.CommSpecifications);
        dest.writeString(this.Style);
        dest.writeString(this.Colour);
        dest.writeString(this.Size);
        // A null list is written as a marker and comes back from createStringArrayList as null, so
        // the null check in matchBarCode still applies after unparcelling.
        dest.writeStringList(this.CommodityCodeList);
    }

    protected B2BSortBean(Parcel in) {
        this.ContainerID = in.readString();
        this.ContainerCode = in.readString();
        this.PosID = in.readString();
        this.PosCode = in.readString();
        this.BarCode = in.readString();
        this.CommodityID = in.readString();
        this.CommodityName = in.readString();
        this.Amount = in.readInt();
        this.SortAmount = in.readInt();
        this.CommSpecifications = in.readString();
        this.Style = in.readString();
        this.Colour = in.readString();
        this.Size = in.readString();
        this.CommodityCodeList = in.createStringArrayList();
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances and typed arrays.
     */
    public static final Parcelable.Creator<B2BSortBean> CREATOR = new Parcelable.Creator<B2BSortBean>() {
        @Override
        public B2BSortBean createFromParcel(Parcel source) {
            return new B2BSortBean(source);
        }

        @Override
        public B2BSortBean[] newArray(int size) {
            return new B2BSortBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
