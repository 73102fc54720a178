/*
 * Holds a process order header, with a type id, a plan amount, a check count and two codes,
 * together with its list of ProcessCheckDetail lines. Java serialization of this object also
 * writes the list and each line in it, which works because ProcessCheckDetail is Serializable,
 * provided the list implementation is serializable too.
 */
package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;
import java.util.List;

public class ProcessOrderCheck implements Serializable {

    private int ProcessOrderTypeID;
    private int PlanAmount;
    private int CheckNum;
    private String OrderBarCode;
    private String ProcessOrderCode;

    private List<ProcessCheckDetail> CommodityDetail;

    public String getProcessOrderCode() {
        return ProcessOrderCode;
    }

    public void setProcessOrderCode(String processOrderCode) {
        ProcessOrderCode = processOrderCode;
    }

    /**
     * getProcessOrderType and setProcessOrderType read and write the field ProcessOrderTypeID; the
     * accessor names leave out the ID suffix.
     */
    public int getProcessOrderType() {
        return ProcessOrderTypeID;
    }

    public void setProcessOrderType(int ProcessOrderType) {
        this.ProcessOrderTypeID = ProcessOrderType;
    }

    public int getPlanAmount() {
        return PlanAmount;
    }

    public void setPlanAmount(int PlanAmount) {
        this.PlanAmount = PlanAmount;
    }

    public int getCheckNum() {
        return CheckNum;
    }

    public void setCheckNum(int CheckNum) {
        this.CheckNum = CheckNum;
    }

    public String getOrderBarCode() {
        return OrderBarCode;
    }

    public void setOrderBarCode(String OrderBarCode) {
        this.OrderBarCode = OrderBarCode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object; the list is
     * null until it is set.
     */
    public List<ProcessCheckDetail> getCommodityDetail() {
        return CommodityDetail;
    }

    public void setCommodityDetail(List<ProcessCheckDetail> CommodityDetail) {
        this.CommodityDetail = CommodityDetail;
    }
}
