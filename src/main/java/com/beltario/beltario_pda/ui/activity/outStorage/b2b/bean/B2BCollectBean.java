/*
 * Holds a collect ID and its code as two plain string properties with getters and setters and no
 * checks; both stay null until they are set.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean;

public class B2BCollectBean {
    //归集号ID
    private String CollectID;
    //归集号
    private String CollectCode;

    public String getCollectID() {
        return CollectID;
    }

    public void setCollectID(String collectID) {
        CollectID = collectID;
    }

    public String getCollectCode() {
        return CollectCode;
    }

    public void setCollectCode(String collectCode) {
        CollectCode = collectCode;
    }
}
