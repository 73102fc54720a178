/*
 * Describes one commodity line to be picked for an outbound order: product, batch, amount,
 * position, order codes and a picked count. matchBarCode decides whether a scanned code belongs to
 * this line by checking BarCode first and then each entry in CommodityCodeList. The class is
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must read and write the same fields in exactly the same order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beltario.beltario_pda.ui.bean.SortBean;

import java.util.List;

public class OutCommodityBean extends SortBean  implements Parcelable {

    private long CommodityID;
    private String CommodityName;
    private String BarCode;
    private String DefaultBatch;
    private long ProductBatchID;
    private int Amount;
    private int StockType;
    private boolean IsDown;
    private long PosID;
    /**
     * Starts as "" rather than null, and getPosCode also maps a later null or empty value back to
     * "", so callers can concatenate or compare it without a null check.
     */
    private String PosCode = "";
    private String CommodityColor;
    private String CommoditySize;
    //商品条码集合
    private List<String> CommodityCodeList;
    //头程单号
    private String FlagCode;
    //出库单号
    private String OutCode;
    //出库单ID
    private long  outId;
    //是否报缺
    private boolean IsNotice;
    //已配数量
    private int downAmount;

    /**
     * Leaves every field at its Java default except PosCode, which is already "".
     */
    public OutCommodityBean() {
    }


    /**
     * 判断是否符合条码扫描
     *
     * @param barcode 条码
     * @return true 符合 false 不符合
     */
    public boolean matchBarCode(String barcode) {
        // A null or empty scan is rejected before any comparison, so equalsIgnoreCase is never
        // called on a null receiver.
        if (TextUtils.isEmpty(barcode)) {
            return false;
        }
        //判断条码是否和发货编号一致
        if (barcode.equalsIgnoreCase(getBarCode())) {
            return true;
        }
        //判断条码是否和条码集合中一致
        if (getCommodityCodeList() != null && !getCommodityCodeList().isEmpty()) {
            for (int i = 0; i < getCommodityCodeList().size(); i++) {
                if (barcode.equalsIgnoreCase(getCommodityCodeList().get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getDownAmount() {
        return downAmount;
    }

    public void setDownAmount(int downAmount) {
        this.downAmount = downAmount;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String outCode) {
        OutCode = outCode;
    }

    public long getOutId() {
        return outId;
    }

    public void setOutId(long outId) {
        this.outId = outId;
    }

    public String getFlagCode() {
        return FlagCode;
    }

    public void setFlagCode(String flagCode) {
        FlagCode = flagCode;
    }

    public boolean isNotice() {
        return IsNotice;
    }

    public void setNotice(boolean notice) {
        IsNotice = notice;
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

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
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

    /**
     * Because the getter is named isIsDown, the boolean IsDown is read and written through
     * isIsDown and setIsDown.
     */
    public boolean isIsDown() {
        return IsDown;
    }

    public void setIsDown(boolean isDown) {
        IsDown = isDown;
    }

    public long getPosID() {
        return PosID;
    }

    public void setPosID(long posID) {
        PosID = posID;
    }

    public String getPosCode() {
        // Returns "" both for null and for an empty string, including a null read back from a
        // parcel.
        if (TextUtils.isEmpty(PosCode)) {
            return "";
        }
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getCommodityColor() {
        return CommodityColor;
    }

    public void setCommodityColor(String commodityColor) {
        CommodityColor = commodityColor;
    }

    public String getCommoditySize() {
        return CommoditySize;
    }

    public void setCommoditySize(String commoditySize) {
        CommoditySize = commoditySize;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeString(this.DefaultBatch);
        dest.writeLong(this.ProductBatchID);
        dest.writeInt(this.Amount);
        dest.writeInt(this.StockType);
        // Each boolean is stored as a single byte, 1 or 0, and is read back as true for any
        // nonzero byte.
        dest.writeByte(this.IsDown ? (byte) 1 : (byte) 0);
        dest.writeLong(this.PosID);
        dest.writeString(this.PosCode);
        dest.writeString(this.CommodityColor);
        dest.writeString(this.CommoditySize);
        // The list is written as strings and rebuilt with createStringArrayList, so the receiver
        // gets a new list object rather than the sender's instance.
        dest.writeStringList(this.CommodityCodeList);
        dest.writeByte(this.IsNotice ? (byte) 1 : (byte) 0);
        dest.writeString(this.FlagCode);
        dest.writeString(this.OutCode);
        dest.writeLong(this.outId);
        dest.writeInt(this.downAmount);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A mismatch in order or type
     * shifts every later value and corrupts the rebuilt object.
     */
    protected OutCommodityBean(Parcel in) {
        this.CommodityID = in.readLong();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.DefaultBatch = in.readString();
        this.ProductBatchID = in.readLong();
        this.Amount = in.readInt();
        this.StockType = in.readInt();
        this.IsDown = in.readByte() != 0;
        this.PosID = in.readLong();
        this.PosCode = in.readString();
        this.CommodityColor = in.readString();
        this.CommoditySize = in.readString();
        this.CommodityCodeList = in.createStringArrayList();
        this.IsNotice = in.readByte() != 0;
        this.FlagCode = in.readString();
        this.OutCode = in.readString();
        this.outId = in.readLong();
        this.downAmount = in.readInt();
    }

    /**
     * Android looks up this static field, named CREATOR, to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<OutCommodityBean> CREATOR = new Creator<OutCommodityBean>() {
        @Override
        public OutCommodityBean createFromParcel(Parcel source) {
            return new OutCommodityBean(source);
        }

        @Override
        public OutCommodityBean[] newArray(int size) {
            return new OutCommodityBean[size];
        }
    };


}
