/*
 * Holds one replenishment line: position, commodity identifiers and name, product batch, amounts,
 * stock type name and a list of extra codes for the same commodity. checkBarCode decides whether a
 * given string belongs to this line by comparing it with the bar code, the commodity code and each
 * entry of listCode. The bean and its nested CommodityCodes are both Parcelable, and the outer
 * parcel embeds the code list through writeTypedList so that the nested CREATOR can rebuild it.
 */
package com.beltario.beltario_pda.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 补货信息
 */

public class ReplenishOffBean implements Parcelable {

    private int posid;
    private int ReplenishID;
    private int CommodityID;
    private String CommodityName;
    private String BarCode;
    private String CommodityCode;
    private String ProductBatch;
    private long ProductBatchID;
    private String PosCode;
    private int Amount;
    private int NeedAmount;
    private String StockTypeName;
    /**
     * May be null or empty; checkBarCode treats both cases as having no extra codes.
     */
    private ArrayList<CommodityCodes> listCode;

    //判断货品条码的有效性
    public boolean checkBarCode(String barcode){
        // Null or empty input returns false at once, before any comparison, so it never matches
        // any stored code.
        if(TextUtils.isEmpty(barcode)){
            return false;
        }
        //判断条码
        if(barcode.equalsIgnoreCase(this.BarCode)){
            return true;
        }
        //判断货号
        if(barcode.equalsIgnoreCase(this.CommodityCode)){
            return true;
        }

        //判断商品箱码
        if(listCode != null && !listCode.isEmpty()){
            for (int i = 0; i < listCode.size(); i++) {
                CommodityCodes commodityCodes = listCode.get(i);
                if(barcode.equalsIgnoreCase(commodityCodes.getCode())){
                    return true;
                }
            }
        }
        // Reached only when neither stored field nor any listed code matched.
        return false;
    }

    public ArrayList<CommodityCodes> getListCode() {
        return listCode;
    }

    public void setListCode(ArrayList<CommodityCodes> listCode) {
        this.listCode = listCode;
    }

    public int getReplenishID() {
        return ReplenishID;
    }

    public void setReplenishID(int ReplenishID) {
        this.ReplenishID = ReplenishID;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int CommodityID) {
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

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String CommodityCode) {
        this.CommodityCode = CommodityCode;
    }

    public String getProductBatch() {
        return ProductBatch;
    }

    public void setProductBatch(String ProductBatch) {
        this.ProductBatch = ProductBatch;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long ProductBatchID) {
        this.ProductBatchID = ProductBatchID;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String PosCode) {
        this.PosCode = PosCode;
    }

    public int getPosid() {
        return posid;
    }

    public void setPosid(int posid) {
        this.posid = posid;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public int getNeedAmount() {
        return NeedAmount;
    }

    public void setNeedAmount(int NeedAmount) {
        this.NeedAmount = NeedAmount;
    }

    public String getStockTypeName()
    {
        return StockTypeName;
    }

    public void setStockTypeName(String stockTypeName)
    {
        StockTypeName = stockTypeName;
    }

    /**
     * No-arg constructor; ints start at 0, and the strings and listCode at null, until the setters
     * are called.
     */
    public ReplenishOffBean() {
    }

    /**
     * 代表当前实体的状态，它描述了带有可封送对象的 Parcel 对象的类型
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 把该对象的成员变量写入到Parcel对象中
     *
     * @param dest  将成员变量写入buffer
     * @param flags 辨别该对象是否可以作为返回值传递给其他进程 值为:0
     *              或PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: posid goes after PosCode. The Parcel
        // constructor reads in this same order, so the two must be changed together.
        dest.writeInt(this.ReplenishID);
        dest.writeInt(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeString(this.CommodityCode);
        dest.writeString(this.ProductBatch);
        dest.writeLong(this.ProductBatchID);
        dest.writeString(this.PosCode);
        dest.writeInt(this.posid);
        dest.writeInt(this.Amount);
        dest.writeInt(this.NeedAmount);
        dest.writeString(this.StockTypeName);
        // A null listCode is written as a length marker that createTypedArrayList reads back as
        // null, and checkBarCode allows for that.
        dest.writeTypedList(this.listCode);
    }

    /**
     * CREATOR 这个常量是不许变的，系统会自动调用的，
     * 自动完成parcelable对象的创建
     *
     * @param in 是从Parcel中来的新对象的数据
     */
    protected ReplenishOffBean(Parcel in) {
        this.ReplenishID = in.readInt();
        this.CommodityID = in.readInt();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.CommodityCode = in.readString();
        this.ProductBatch = in.readString();
        this.ProductBatchID = in.readLong();
        this.PosCode = in.readString();
        this.posid = in.readInt();
        this.Amount = in.readInt();
        this.NeedAmount = in.readInt();
        this.StockTypeName = in.readString();
        // Rebuilds each code through CommodityCodes.CREATOR; createTypedArrayList returns an
        // ArrayList, matching the listCode field type.
        this.listCode = in.createTypedArrayList(CommodityCodes.CREATOR);
    }

    /**
     * Creator the framework uses to unmarshal this bean or to allocate arrays of it.
     */
    public static final Parcelable.Creator<ReplenishOffBean> CREATOR = new Parcelable.Creator<ReplenishOffBean>() {
        @Override
        public ReplenishOffBean createFromParcel(Parcel source) {
            return new ReplenishOffBean(source);
        }

        @Override
        public ReplenishOffBean[] newArray(int size) {
            return new ReplenishOffBean[size];
        }

    };


    /**
     * 商品箱码实体类
     */
    public static class CommodityCodes implements Parcelable{

        /**
         * 商品ID
         */
        private long CommodityID;

        /**
         * 箱码
         */
        private String code;

        public long getCommodityID()
        {
            return CommodityID;
        }

        public void setCommodityID(long productID)
        {
            CommodityID = productID;
        }

        public String getCode()
        {
            return code;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Two values in a fixed order, the long ID and then the code; the Parcel constructor
            // reads them back in that order.
            dest.writeLong(this.CommodityID);
            dest.writeString(this.code);
        }

        /**
         * Empty constructor for building a code entry through its setters.
         */
        public CommodityCodes()
        {
        }

        protected CommodityCodes(Parcel in)
        {
            this.CommodityID = in.readLong();
            this.code = in.readString();
        }

        public static final Creator<CommodityCodes> CREATOR = new Creator<CommodityCodes>()
        {
            @Override
            public CommodityCodes createFromParcel(Parcel source)
            {
                return new CommodityCodes(source);
            }

            @Override
            public CommodityCodes[] newArray(int size)
            {
                return new CommodityCodes[size];
            }
        };
    }
}
