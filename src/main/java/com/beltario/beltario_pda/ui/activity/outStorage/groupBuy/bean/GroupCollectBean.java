/*
 * Carries a batch code and ID together with a collect code and ID in a plain mutable bean. Both
 * IDs are primitive longs, so an unset one reads as 0 rather than null.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

public class GroupCollectBean {
    private String BatchCode;
    private long BatchID;
    private String CollectCode;
    private long CollectID;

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

    public String getCollectCode() {
        return CollectCode;
    }

    public void setCollectCode(String collectCode) {
        CollectCode = collectCode;
    }

    public long getCollectID() {
        return CollectID;
    }

    public void setCollectID(long collectID) {
        CollectID = collectID;
    }
}
