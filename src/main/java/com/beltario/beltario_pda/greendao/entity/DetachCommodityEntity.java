/*
 * greenDAO table row for one commodity being split from a transfer box, holding task, order,
 * commodity, pallet and serial-number data. It is also Parcelable, so it can be passed between
 * Android components. The serial numbers are stored through CommodityCodeConvert as one
 * pipe-wrapped column, while parceling writes them as a string list. Each new instance first reads
 * the current warehouse and user ids from the application preferences. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.convert.CommodityCodeConvert;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * 拆分商品
 *
 */

@Entity
public class DetachCommodityEntity implements Parcelable {

    @Id
    Long id;
    private long BillID;//任务编号
    private int BillType;//任务类型
    private String SortBoxCode;//调拨箱号
    private int OrderNum;//调拨箱序号
    private long OrderID;//订单编号
    private long CommodityID;//商品编号
    private String CommodityName;//商品名称
    private String BarCode;//商品JM
    private int Amount;
    private int DetachAmount;//总件数
    /**
     * The column holds the pipe-wrapped form, so ["S1","S2"] is saved as |S1|S2|. An empty list is
     * saved as null and reads back as null, not as an empty list.
     */
    @Convert(converter = CommodityCodeConvert.class, columnType = String.class)
    private List<String> CommodityCodeList;//系列号
    private long LPNID;//托盘ID
    private String LPNCode;//托盘号码
    /**
     * Field initializers run on every construction before any constructor body. The no-arg
     * constructor therefore keeps these preference values as strings, for example the int 12
     * becomes "12". The full and parcel constructors then overwrite both fields with their own
     * values.
     */
    private String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
    private String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";

    public DetachCommodityEntity() {
    }

    protected DetachCommodityEntity(Parcel in) {
        // readValue pairs with writeValue so that a null id survives the round trip, which a plain
        // readLong could not carry.
        id = (Long) in.readValue(Long.class.getClassLoader());
        BillID = in.readLong();
        BillType = in.readInt();
        SortBoxCode = in.readString();
        OrderNum = in.readInt();
        OrderID = in.readLong();
        CommodityID = in.readLong();
        CommodityName = in.readString();
        BarCode = in.readString();
        Amount = in.readInt();
        DetachAmount = in.readInt();
        // Must stay in step with writeStringList below. Any change to the field order here needs
        // the same change in writeToParcel, or every later field reads the wrong data.
        CommodityCodeList = in.createStringArrayList();
        LPNID = in.readLong();
        LPNCode = in.readString();
        WarehouseID = in.readString();
        UserID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the parcel constructor above and must match it
        // field for field.
        dest.writeValue(id);
        dest.writeLong(BillID);
        dest.writeInt(BillType);
        dest.writeString(SortBoxCode);
        dest.writeInt(OrderNum);
        dest.writeLong(OrderID);
        dest.writeLong(CommodityID);
        dest.writeString(CommodityName);
        dest.writeString(BarCode);
        dest.writeInt(Amount);
        dest.writeInt(DetachAmount);
        dest.writeStringList(CommodityCodeList);
        dest.writeLong(LPNID);
        dest.writeString(LPNCode);
        dest.writeString(WarehouseID);
        dest.writeString(UserID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example when one is passed as an
     * Intent extra.
     */
    public static final Creator<DetachCommodityEntity> CREATOR = new Creator<DetachCommodityEntity>() {
        @Override
        public DetachCommodityEntity createFromParcel(Parcel in) {
            return new DetachCommodityEntity(in);
        }

        @Override
        public DetachCommodityEntity[] newArray(int size) {
            return new DetachCommodityEntity[size];
        }
    };

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    /**
     * Full-row constructor with every column in declaration order. A null id lets the database
     * assign a key on insert, and the passed warehouseID and userID replace the preference values
     * set by the initializers.
     */
    public DetachCommodityEntity(Long id, long billID, int billType, String sortBoxCode, int orderNum, long orderID, long commodityID, String commodityName, String barCode, int amount, int detachAmount, List<String> commodityCodeList, long LPNID, String LPNCode, String warehouseID, String userID) {
        this.id = id;
        BillID = billID;
        BillType = billType;
        SortBoxCode = sortBoxCode;
        OrderNum = orderNum;
        OrderID = orderID;
        CommodityID = commodityID;
        CommodityName = commodityName;
        BarCode = barCode;
        Amount = amount;
        DetachAmount = detachAmount;
        CommodityCodeList = commodityCodeList;
        this.LPNID = LPNID;
        this.LPNCode = LPNCode;
        WarehouseID = warehouseID;
        UserID = userID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBillID() {
        return BillID;
    }

    public void setBillID(long billID) {
        BillID = billID;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public String getSortBoxCode() {
        return SortBoxCode;
    }

    public void setSortBoxCode(String sortBoxCode) {
        SortBoxCode = sortBoxCode;
    }

    public long getLPNID() {
        return LPNID;
    }

    public void setLPNID(long LPNID) {
        this.LPNID = LPNID;
    }

    public String getLPNCode() {
        return LPNCode;
    }

    public void setLPNCode(String LPNCode) {
        this.LPNCode = LPNCode;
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

    public int getDetachAmount() {
        return DetachAmount;
    }

    public void setDetachAmount(int detachAmount) {
        DetachAmount = detachAmount;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
