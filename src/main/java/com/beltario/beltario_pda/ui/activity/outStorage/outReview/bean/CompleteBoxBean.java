/*
 * Plain holder that pairs a box ID with a flag for whether that box is complete, with no logic of
 * its own.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean;

/**
 * 是否完成装箱
 */

public class CompleteBoxBean {

    private long BoxID;
    private boolean IsComplete;

    public long getBoxID() {
        return BoxID;
    }

    public void setBoxID(long BoxID) {
        this.BoxID = BoxID;
    }

    public boolean isComplete() {
        return IsComplete;
    }

    public void setComplete(boolean complete) {
        IsComplete = complete;
    }
}
