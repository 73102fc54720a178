package com.beltario.beltario_pda.greendao.entity;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

@Entity
public class SortGoodsEntity {

    @Id(autoincrement = true)
    Long id;

    //用户编号
    private int UserID=BeltaRioApplication.component().sp().getInteger("user_id");

    //仓库编号
    private int WarehouseID=BeltaRioApplication.component().sp().getInteger("warehouse_id");

    private int MemberID;
    private String BatchID;
    private String BatchCode;
    private long PosID;
    private String PosCode;
    private long CommodityID;
    @SerializedName("IsSend")
    private int isGift;
    private String CommodityName;
    private String BarCode;
    private String CommodityCode;
    private String SubCode;
    @SerializedName("Amount")
    private int NeedAmount;
    private String ContainerCode;
    private int SortAmount;
    private int BindOrder;
    private int warnType;

    @Transient
    private List<String> ChildCodes;

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }

    public List<String> getChildCodes() {
        return ChildCodes;
    }

    public void setChildCodes(List<String> childCodes) {
        ChildCodes = childCodes;
    }

    @Generated(hash = 982873186)
    public SortGoodsEntity(Long id, int UserID, int WarehouseID,
            int MemberID, String BatchID, String BatchCode, long PosID,
            String PosCode, long CommodityID, int isGift, String CommodityName,
            String BarCode, String CommodityCode, String SubCode, int NeedAmount,
            String ContainerCode, int SortAmount, int BindOrder, int warnType) {
        this.id = id;
        this.UserID = UserID;
        this.WarehouseID = WarehouseID;
        this.MemberID = MemberID;
        this.BatchID = BatchID;
        this.BatchCode = BatchCode;
        this.PosID = PosID;
        this.PosCode = PosCode;
        this.CommodityID = CommodityID;
        this.isGift = isGift;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.CommodityCode = CommodityCode;
        this.SubCode = SubCode;
        this.NeedAmount = NeedAmount;
        this.ContainerCode = ContainerCode;
        this.SortAmount = SortAmount;
        this.BindOrder = BindOrder;
        this.warnType = warnType;
    }

    public SortGoodsEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(int warehouseID) {
        WarehouseID = warehouseID;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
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

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long commodityID) {
        CommodityID = commodityID;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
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

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public String getSubCode() {
        return SubCode;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public int getNeedAmount() {
        return NeedAmount;
    }

    public void setNeedAmount(int needAmount) {
        NeedAmount = needAmount;
    }

    public String getContainerCode() {
        return ContainerCode;
    }

    public void setContainerCode(String containerCode) {
        ContainerCode = containerCode;
    }

    public int getSortAmount() {
        return SortAmount;
    }

    public void setSortAmount(int sortAmount) {
        SortAmount = sortAmount;
    }

    public int getBindOrder() {
        return BindOrder;
    }

    public void setBindOrder(int bindOrder) {
        BindOrder = bindOrder;
    }

    public int getWarnType() {
        return warnType;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }
}
