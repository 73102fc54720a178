package com.beltario.beltario_pda.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UpShelveGoods implements Parcelable {
    @Id(autoincrement = true)
    private Long  id;
    private int CommodityID;
    private long ProductBatchID;
    private int  StockType;
    private int NeeedToUpShelf;
    private int currentCount;
    private String CommodityName;
    private String PosCode;
    private int DefaultCodeType;
    private String DefaultCode;
    private int DefaultBoxStand;

    public UpShelveGoods() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public int getNeeedToUpShelf() {
        return NeeedToUpShelf;
    }

    public void setNeeedToUpShelf(int needToUpShelf) {
        NeeedToUpShelf = needToUpShelf;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public int getDefaultCodeType() {
        return DefaultCodeType;
    }

    public void setDefaultCodeType(int defaultCodeType) {
        DefaultCodeType = defaultCodeType;
    }

    public String getDefaultCode() {
        return DefaultCode;
    }

    public void setDefaultCode(String defaultCode) {
        DefaultCode = defaultCode;
    }

    public int getDefaultBoxStand() {
        return DefaultBoxStand;
    }

    public void setDefaultBoxStand(int defaultBoxStand) {
        DefaultBoxStand = defaultBoxStand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeInt(this.CommodityID);
        dest.writeLong(this.ProductBatchID);
        dest.writeInt(this.StockType);
        dest.writeInt(this.NeeedToUpShelf);
        dest.writeInt(this.currentCount);
        dest.writeString(this.CommodityName);
        dest.writeString(this.PosCode);
        dest.writeInt(this.DefaultCodeType);
        dest.writeString(this.DefaultCode);
        dest.writeInt(this.DefaultBoxStand);
    }

    protected UpShelveGoods(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.CommodityID = in.readInt();
        this.ProductBatchID = in.readLong();
        this.StockType = in.readInt();
        this.NeeedToUpShelf = in.readInt();
        this.currentCount = in.readInt();
        this.CommodityName = in.readString();
        this.PosCode = in.readString();
        this.DefaultCodeType = in.readInt();
        this.DefaultCode = in.readString();
        this.DefaultBoxStand = in.readInt();
    }

    @Generated(hash = 1909512540)
    public UpShelveGoods(Long id, int CommodityID, long ProductBatchID,
            int StockType, int NeeedToUpShelf, int currentCount,
            String CommodityName, String PosCode, int DefaultCodeType,
            String DefaultCode, int DefaultBoxStand) {
        this.id = id;
        this.CommodityID = CommodityID;
        this.ProductBatchID = ProductBatchID;
        this.StockType = StockType;
        this.NeeedToUpShelf = NeeedToUpShelf;
        this.currentCount = currentCount;
        this.CommodityName = CommodityName;
        this.PosCode = PosCode;
        this.DefaultCodeType = DefaultCodeType;
        this.DefaultCode = DefaultCode;
        this.DefaultBoxStand = DefaultBoxStand;
    }

    public static final Creator<UpShelveGoods> CREATOR = new Creator<UpShelveGoods>() {
        @Override
        public UpShelveGoods createFromParcel(Parcel source) {
            return new UpShelveGoods(source);
        }

        @Override
        public UpShelveGoods[] newArray(int size) {
            return new UpShelveGoods[size];
        }
    };
}
