/*
 * Holds one goods line under review (order, commodity, expected and reviewed amounts, batch,
 * position, member, barcode and a list of extra codes) and checks a scanned code against it.
 * matchBarCode compares the scan, ignoring case, first with BarCode and then with each entry of
 * Codes. The bean is Parcelable: writeToParcel and the Parcel constructor handle the same ten
 * fields in the same order. Android rebuilds instances through CREATOR, so the write and read
 * sequences must change together.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ReviewGoodsBean implements Parcelable {

    private long OrderID;
    private int CommodityID;
    private String CommodityName;
    private int Amount;
    private int ReviewAmount;
    private String ProductBatch;
    private String PosCode;
    private int MemberID;
    private String BarCode;
    /**
     * Extra codes that matchBarCode accepts besides BarCode. The list may be null, which
     * matchBarCode treats as having no extra codes.
     */
    private List<String> Codes;

    public int getReviewAmount() {
        return ReviewAmount;
    }

    /**
     * 判断条码是否是商品条码或者是串码
     *
     * @param barCode
     * @return 条码是否匹配, true 标识匹配，false 标识不匹配
     */
    public boolean matchBarCode(String barCode) {
        // Null or empty scans never match, even when BarCode or an entry in Codes is also empty.
        if (TextUtils.isEmpty(barCode)) {
            return false;
        }
        // 判断商品条码
        if (barCode.equalsIgnoreCase(getBarCode())) {
            return true;
        }
        // 判断串码
        if (getCodes() != null && !getCodes().isEmpty()) {
            // Linear scan that returns on the first hit. For example, with Codes ["A1", "b2"],
            // scanning "B2" matches at index 1 because the comparison ignores case. A null entry
            // simply fails to match.
            for (int i = 0; i < getCodes().size(); i++) {
                if (barCode.equalsIgnoreCase(getCodes().get(i))) {
                    return true;
                }
            }
        }
        // Reached when neither BarCode nor any code matched, including when BarCode is null.
        return false;
    }

    public void setReviewAmount(int reviewAmount) {
        ReviewAmount = reviewAmount;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getProductBatch() {
        return ProductBatch;
    }

    public void setProductBatch(String productBatch) {
        ProductBatch = productBatch;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public List<String> getCodes() {
        return Codes;
    }

    public void setCodes(List<String> codes) {
        Codes = codes;
    }

    public ReviewGoodsBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same fields in
        // exactly this order, so adding or reordering a field here must be mirrored there.
        dest.writeLong(this.OrderID);
        dest.writeInt(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeInt(this.Amount);
        dest.writeInt(this.ReviewAmount);
        dest.writeString(this.ProductBatch);
        dest.writeString(this.PosCode);
        dest.writeInt(this.MemberID);
        dest.writeString(this.BarCode);
        dest.writeStringList(this.Codes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ReviewGoodsBean(Parcel in) {
        this.OrderID = in.readLong();
        this.CommodityID = in.readInt();
        this.CommodityName = in.readString();
        this.Amount = in.readInt();
        this.ReviewAmount = in.readInt();
        this.ProductBatch = in.readString();
        this.PosCode = in.readString();
        this.MemberID = in.readInt();
        this.BarCode = in.readString();
        // Pairs with writeStringList in writeToParcel, so both ends treat Codes as a list of
        // strings.
        this.Codes = in.createStringArrayList();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example when the bean is passed in
     * an Intent or Bundle. The field must be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ReviewGoodsBean> CREATOR = new Parcelable.Creator<ReviewGoodsBean>() {
        @Override
        public ReviewGoodsBean createFromParcel(Parcel source) {
            return new ReviewGoodsBean(source);
        }

        @Override
        public ReviewGoodsBean[] newArray(int size) {
            return new ReviewGoodsBean[size];
        }
    };
}
