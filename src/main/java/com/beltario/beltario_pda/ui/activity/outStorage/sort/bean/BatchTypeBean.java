/*
 * A batch-type entry for selection, with a display name, a selected flag, and a numeric type that
 * only setBatchType fills in.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

public class BatchTypeBean {
    private int batchType;

    private String batchTypeName;

    private boolean isSelect;

    /**
     * batchType stays 0, and isSelect stays false with this constructor, until set through the
     * setters.
     */
    public BatchTypeBean(String batchTypeName) {
        this.batchTypeName = batchTypeName;
    }
    public BatchTypeBean(String batchTypeName,boolean isSelect) {
        this.batchTypeName = batchTypeName;
        this.isSelect = isSelect;
    }

    public int getBatchType() {
        return batchType;
    }

    public void setBatchType(int batchType) {
        this.batchType = batchType;
    }

    public String getBatchTypeName() {
        return batchTypeName;
    }

    public void setBatchTypeName(String batchTypeName) {
        this.batchTypeName = batchTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
