/*
 * Wraps one record sheet's list of goods records, reachable through the public field or its
 * accessors.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

/**
 * 记录单详情信息
 */
public class RecordStockInfo {

    public List<RecordGoodInfo> getGoodInfoList()
    {
        return goodInfoList;
    }

    public void setGoodInfoList(List<RecordGoodInfo> goodInfoList)
    {
        this.goodInfoList = goodInfoList;
    }

    public List<RecordGoodInfo> goodInfoList;
}
