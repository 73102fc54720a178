/*
 * A plain holder for a pre-task code and ID, both kept as Strings, unlike PreTaskBean, which
 * stores the ID as a long and implements Parcelable.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

public class PreTaskSamBean {
    private String PreTaskCode;
    private String PreTaskID;

    public String getPreTaskCode() {
        return PreTaskCode;
    }

    public void setPreTaskCode(String preTaskCode) {
        PreTaskCode = preTaskCode;
    }

    public String getPreTaskID() {
        return PreTaskID;
    }

    public void setPreTaskID(String preTaskID) {
        PreTaskID = preTaskID;
    }
}
