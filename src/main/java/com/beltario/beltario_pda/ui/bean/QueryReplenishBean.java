/*
 * Holds the fields of a replenish query: a code, a creator, a begin time and an end time kept as
 * strings, a LoginID and two boolean flags.
 */
package com.beltario.beltario_pda.ui.bean;

public class QueryReplenishBean {

    private String ReplenishCode;
    private String CreateBy;
    /**
     * BeginTime and EndTime are plain strings, so neither their format nor their order relative to
     * each other is checked here.
     */
    private String BeginTime;
    private String EndTime;
    private int LoginID;
    /**
     * Both flags start false and LoginID starts at 0 until set; the boolean getters use the is
     * prefix, which gives isISByLogin and isISUrGent.
     */
    private boolean ISByLogin;
    private boolean ISUrGent;

    public String getReplenishCode() {
        return ReplenishCode;
    }

    public void setReplenishCode(String ReplenishCode) {
        this.ReplenishCode = ReplenishCode;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String CreateBy) {
        this.CreateBy = CreateBy;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public boolean isISByLogin() {
        return ISByLogin;
    }

    public void setISByLogin(boolean ISByLogin) {
        this.ISByLogin = ISByLogin;
    }

    public int getLoginID() {
        return LoginID;
    }

    public void setLoginID(int loginID) {
        LoginID = loginID;
    }

    public boolean isISUrGent() {
        return ISUrGent;
    }

    public void setISUrGent(boolean ISUrGent) {
        this.ISUrGent = ISUrGent;
    }
}
