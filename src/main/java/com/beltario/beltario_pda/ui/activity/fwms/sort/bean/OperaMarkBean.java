/*
 * Plain mutable holder that pairs an old mark and a new mark, each as an ID and a code, with a
 * batch task ID and a collect ID. It implements neither Parcelable nor Serializable, so it cannot
 * be put into a Bundle as it stands.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.bean;

public class OperaMarkBean {

    /**
     * IDs here are int while the other beans use long, so copying from them needs a narrowing
     * cast.
     */
    private int BatchTaskID;
    private int OldMarkID;
    private String OldMarkCode;
    private int NewMarkID;
    private String NewMarkCode;
    private int CollectID;


    public int getBatchTaskID() {
        return BatchTaskID;
    }

    public void setBatchTaskID(int batchTaskID) {
        BatchTaskID = batchTaskID;
    }

    public int getOldMarkID() {
        return OldMarkID;
    }

    public void setOldMarkID(int oldMarkID) {
        OldMarkID = oldMarkID;
    }

    public String getOldMarkCode() {
        return OldMarkCode;
    }

    public void setOldMarkCode(String oldMarkCode) {
        OldMarkCode = oldMarkCode;
    }

    public int getNewMarkID() {
        return NewMarkID;
    }

    public void setNewMarkID(int newMarkID) {
        NewMarkID = newMarkID;
    }

    public String getNewMarkCode() {
        return NewMarkCode;
    }

    public void setNewMarkCode(String newMarkCode) {
        NewMarkCode = newMarkCode;
    }

    public int getCollectID() {
        return CollectID;
    }

    public void setCollectID(int collectID) {
        CollectID = collectID;
    }
}
