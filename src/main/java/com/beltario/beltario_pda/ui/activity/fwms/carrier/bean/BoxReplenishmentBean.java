/*
 * Plain holder for a transport-and-shelving order: id, code, creator, creation date and two
 * boolean flags. It implements neither Serializable nor Parcelable, so it cannot be put into an
 * Intent or Bundle as it is.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.bean;

/**
 * 搬运上架单信息.
 */

public class BoxReplenishmentBean {

    private String ReplenishID;
    private String ReplenishCode;
    private String CreateBy;
    /**
     * Kept as raw text; nothing here parses or validates it as a date.
     */
    private String CreateDate;
    private boolean IsAllowShelves;
    /**
     * Both flags default to false; their accessors are named isAllowShelves/setAllowShelves and
     * isISDownComplete/setISDownComplete.
     */
    private boolean ISDownComplete;

    public String getReplenishID() {
        return ReplenishID;
    }

    public void setReplenishID(String replenishID) {
        ReplenishID = replenishID;
    }

    public String getReplenishCode() {
        return ReplenishCode;
    }

    public void setReplenishCode(String replenishCode) {
        ReplenishCode = replenishCode;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public boolean isAllowShelves() {
        return IsAllowShelves;
    }

    public void setAllowShelves(boolean allowShelves) {
        IsAllowShelves = allowShelves;
    }

    public boolean isISDownComplete() {
        return ISDownComplete;
    }

    public void setISDownComplete(boolean ISDownComplete) {
        this.ISDownComplete = ISDownComplete;
    }
}
