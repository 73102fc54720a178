/*
 * Holds one outbound single-item line used while picking and sorting: the bill, task and batch it
 * belongs to, the commodity and its position, Amount and PickedAmount, order details, a sort
 * count, an error flag and alternative codes. matchBarCode decides whether a scanned code belongs
 * to the line. isSortComplete, getPickedAmount and isError derive state from Amount, PickedAmount
 * and IsError; a negative PickedAmount counts as an error and reads as 0. The class is Parcelable:
 * writeToParcel and the Parcel constructor move all nineteen fields in one fixed order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;

import java.util.List;

/**
 * 出库单单品数据本地表实体
 * 扫描商品码或者吊牌返回的对应的数据实体
 * WarehouseID UserID 默认取本地保存的数据
 */
public class SingleCommodityEntity implements Parcelable{

    /**
     * Boxed, so it can stay null; writeValue and readValue carry that null through a parcel.
     */
    private Long id;

    //所属单号 出库
    private long BillID;

    private int BillTypeID;

    private long TaskID;

    //仓库ID
    private String WarehouseID = "" + BeltaRioApplication.component().sp().getInteger("warehouse_id");

    //用户ID
    private String UserID = "" + BeltaRioApplication.component().sp().getInteger("user_id");

    //批次编码
    private String BatchCode;

    //是否全部扫描完成
    private boolean IsAllScan;

    //商品ID
    private long CommodityID;
    //商品名称
    private String CommodityName;
    //商品条码
    private String BarCode;
    //商品数量
    private int Amount;
    //拣货数量,已拣数量
    private int PickedAmount;
    //库位ID
    private long PosID;
    //库位条码
    private String PosCode;
    //订单详情
    private List<BatchOrderBean> OrderDetail;

    //分拣数量
    private int SortAmount;

    //是否分拣异常
    private boolean IsError;

    //吊牌集合 , 用做匹配
    private List<String> CommodityCodeList;



    /**
     * Assigns every argument to its field; the last two replace the saved warehouse and user
     * defaults.
     */
    public SingleCommodityEntity(Long id, long BillID, int BillTypeID,
            long TaskID, String BatchCode, boolean IsAllScan, long CommodityID,
            String CommodityName, String BarCode, int Amount, int PickedAmount,
            long PosID, String PosCode, List<BatchOrderBean> OrderDetail,
            int SortAmount, boolean IsError, List<String> CommodityCodeList,
            String WarehouseID, String UserID) {
        this.id = id;
        this.BillID = BillID;
        this.BillTypeID = BillTypeID;
        this.TaskID = TaskID;
        this.BatchCode = BatchCode;
        this.IsAllScan = IsAllScan;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.Amount = Amount;
        this.PickedAmount = PickedAmount;
        this.PosID = PosID;
        this.PosCode = PosCode;
        this.OrderDetail = OrderDetail;
        this.SortAmount = SortAmount;
        this.IsError = IsError;
        this.CommodityCodeList = CommodityCodeList;
        this.WarehouseID = WarehouseID;
        this.UserID = UserID;
    }

    public SingleCommodityEntity() {
    }

    /**
     * Matches case-insensitively against BarCode, then against each code-list entry, and rejects
     * null or empty input. Because getCommodityCodeList returns null for an empty list, the null
     * test below covers both cases.
     */
    public boolean matchBarCode(String barCode) {

        if (TextUtils.isEmpty(barCode)) return false;

        if (barCode.equalsIgnoreCase(getBarCode())){
            return true;
        }else {
            if (getCommodityCodeList()==null||getCommodityCodeList().isEmpty())
                return false;
            for (int i = 0; i < getCommodityCodeList().size(); i++) {
                if (barCode.equalsIgnoreCase(getCommodityCodeList().get(i))){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the raw field, so picking more than Amount still counts as complete. With Amount 3, a
     * PickedAmount of 3 or 5 gives true and 2 gives false. A negative PickedAmount is never
     * complete while Amount is 0 or more.
     */
    public boolean isSortComplete(){
        if (PickedAmount>=Amount){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Clamps a negative stored count to 0, e.g. -2 reads as 0. The stored value is left as is, so
     * isError and isSortComplete still see the negative number.
     */
    public int getPickedAmount(){
        int num = PickedAmount;
        if (PickedAmount<0){
            num = 0;
        }
        return num;
    }

    public void setPickedAmount(int pickedAmount) {
        this.PickedAmount = pickedAmount;
    }

    public int getBillTypeID() {
        return this.BillTypeID;
    }

    public void setBillTypeID(int BillTypeID) {
        this.BillTypeID = BillTypeID;
    }

    public long getTaskID() {
        return this.TaskID;
    }

    public void setTaskID(long TaskID) {
        this.TaskID = TaskID;
    }

    /**
     * True when the flag is set or PickedAmount is negative. getIsError returns only the flag, so
     * with IsError false and PickedAmount -1 this method returns true while getIsError returns
     * false.
     */
    public boolean isError() {
        if (IsError){
            return true;
        }else {
            if (PickedAmount<0)
                return true;
        }
        return false;
    }

    /**
     * setError and setIsError both write the same IsError flag.
     */
    public void setError(boolean error) {
        IsError = error;
    }

    public int getSortAmount() {
        return this.SortAmount;
    }

    public void setSortAmount(int sortAmount){
        this.SortAmount = sortAmount;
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

    public List<BatchOrderBean> getOrderDetail() {
        return OrderDetail;
    }

    public void setOrderDetail(List<BatchOrderBean> orderDetail) {
        OrderDetail = orderDetail;
    }

    /**
     * Reports an empty list as null, so callers see either null or a non-empty list. The field
     * itself is untouched and is written to a parcel as stored.
     */
    public List<String> getCommodityCodeList() {

        if (CommodityCodeList==null||CommodityCodeList.isEmpty()) return null;
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBillID() {
        return this.BillID;
    }

    public void setBillID(long BillID) {
        this.BillID = BillID;
    }

    public String getBatchCode() {
        return this.BatchCode;
    }

    public void setBatchCode(String BatchCode) {
        this.BatchCode = BatchCode;
    }

    /**
     * isAllScan/setAllScan and getIsAllScan/setIsAllScan share the same IsAllScan field.
     */
    public boolean isAllScan() {
        return this.IsAllScan;
    }

    public void setAllScan(boolean IsAllScan) {

        this.IsAllScan = IsAllScan;
    }

    public String getWarehouseID() {
        return this.WarehouseID;
    }

    public void setWarehouseID(String WarehouseID) {
        this.WarehouseID = WarehouseID;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public boolean getIsAllScan() {
        return this.IsAllScan;
    }

    public void setIsAllScan(boolean IsAllScan) {
        this.IsAllScan = IsAllScan;
    }

    public boolean getIsError() {
        return this.IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public static final Creator<SingleCommodityEntity> CREATOR = new Creator<SingleCommodityEntity>() {
        @Override
        public SingleCommodityEntity createFromParcel(Parcel in) {
            return new SingleCommodityEntity(in);
        }

        @Override
        public SingleCommodityEntity[] newArray(int size) {
            return new SingleCommodityEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in SingleCommodityEntity(Parcel) exactly; a change
        // on one side shifts every later value. Fields are written directly, not through getters,
        // so a negative PickedAmount and an empty CommodityCodeList cross the parcel unchanged.
        dest.writeValue(this.id);
        dest.writeLong(this.BillID);
        dest.writeInt(this.BillTypeID);
        dest.writeLong(this.TaskID);
        dest.writeString(this.BatchCode);
        dest.writeByte(this.IsAllScan ? (byte) 1 : (byte) 0);
        dest.writeLong(this.CommodityID);
        dest.writeString(this.CommodityName);
        dest.writeString(this.BarCode);
        dest.writeInt(this.Amount);
        dest.writeInt(this.PickedAmount);
        dest.writeLong(this.PosID);
        dest.writeString(this.PosCode);
        // writeTypedList needs BatchOrderBean to be Parcelable; the reader rebuilds the list with
        // BatchOrderBean.CREATOR.
        dest.writeTypedList(this.OrderDetail);
        dest.writeInt(this.SortAmount);
        dest.writeByte(this.IsError ? (byte) 1 : (byte) 0);
        // writeStringList paired with createStringArrayList keeps null as null and an empty list
        // as empty.
        dest.writeStringList(this.CommodityCodeList);
        dest.writeString(this.WarehouseID);
        dest.writeString(this.UserID);
    }

    protected SingleCommodityEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.BillID = in.readLong();
        this.BillTypeID = in.readInt();
        this.TaskID = in.readLong();
        this.BatchCode = in.readString();
        this.IsAllScan = in.readByte() != 0;
        this.CommodityID = in.readLong();
        this.CommodityName = in.readString();
        this.BarCode = in.readString();
        this.Amount = in.readInt();
        this.PickedAmount = in.readInt();
        this.PosID = in.readLong();
        this.PosCode = in.readString();
        this.OrderDetail = in.createTypedArrayList(BatchOrderBean.CREATOR);
        this.SortAmount = in.readInt();
        this.IsError = in.readByte() != 0;
        this.CommodityCodeList = in.createStringArrayList();
        // These two reads overwrite the defaults the field initializers just loaded, so an
        // unparceled instance keeps the warehouse and user it was written with.
        this.WarehouseID = in.readString();
        this.UserID = in.readString();
    }
}
