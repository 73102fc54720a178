/*
 * Carries a single completion flag, false until set, read with isIsComplete.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean;

public class OutCompleteBean {

    private boolean IsComplete;

    public boolean isIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(boolean isComplete) {
        IsComplete = isComplete;
    }
}
