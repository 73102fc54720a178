/*
 * Holds a batch's code and numeric ID in a plain mutable bean with no logic; an unset BatchID
 * reads as 0, not null.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

public class GroupBatchBean {
    private String BatchCode;
    private long BatchID;

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public long getBatchID() {
        return BatchID;
    }

    public void setBatchID(long batchID) {
        BatchID = batchID;
    }
}
