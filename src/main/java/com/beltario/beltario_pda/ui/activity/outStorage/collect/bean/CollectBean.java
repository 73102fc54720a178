/*
 * Holds the collection location code that the second scan must match and the numeric ID sent with
 * the confirm request.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.collect.bean;

public class CollectBean {

    private String CollectCode;
    private long CollectID;

    public String getCollectCode() {
        return CollectCode;
    }

    public void setCollectCode(String CollectCode) {
        this.CollectCode = CollectCode;
    }

    public long getCollectID() {
        return CollectID;
    }

    public void setCollectID(long CollectID) {
        this.CollectID = CollectID;
    }
}
