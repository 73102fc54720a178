/*
 * Carries an outbound order's ID and code together with its detail lines as OutCommodityEntity
 * objects, with nothing beyond getters and setters.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean;

import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;

import java.util.List;

/**
 * 出库单返回数据
 */

public class OutInfoBean {

    private long OutID;
    private String OutCode;

    private List<OutCommodityEntity> OutWaitDetial;//出库单详情

    public long getOutID() {
        return OutID;
    }

    public void setOutID(long OutID) {
        this.OutID = OutID;
    }

    public String getOutCode() {
        return OutCode;
    }

    public void setOutCode(String OutCode) {
        this.OutCode = OutCode;
    }

    /**
     * Returns the held list itself, so the caller's changes show up in this bean; it is null until
     * set.
     */
    public List<OutCommodityEntity> getOutWaitDetial() {
        return OutWaitDetial;
    }

    public void setOutWaitDetial(List<OutCommodityEntity> OutWaitDetial) {
        this.OutWaitDetial = OutWaitDetial;
    }

}
