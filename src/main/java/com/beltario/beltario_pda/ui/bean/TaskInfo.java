/*
 * Stores one task's name, codes, type, order ID and urgency flag as plain values, with no logic
 * linking them.
 */
package com.beltario.beltario_pda.ui.bean;

public class TaskInfo {
    private String TaskName;
    /**
     * The urgency flag is held in ISurgent but is read and written only through isUrgent and
     * setUrgent.
     */
    private boolean ISurgent;
    private String TaskCode;
    /**
     * Unset int fields stay 0, so a TaskType or TaskOrderID of 0 cannot be told apart from one
     * that was never set.
     */
    private int TaskType;
    private String TaskOrderCode;
    private int TaskOrderID;

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public boolean isUrgent() {
        return ISurgent;
    }

    public void setUrgent(boolean urgent) {
        ISurgent = urgent;
    }

    public String getTaskCode() {
        return TaskCode;
    }

    public void setTaskCode(String taskCode) {
        TaskCode = taskCode;
    }

    public int getTaskType() {
        return TaskType;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public String getTaskOrderCode() {
        return TaskOrderCode;
    }

    public void setTaskOrderCode(String taskOrderCode) {
        TaskOrderCode = taskOrderCode;
    }

    public int getTaskOrderID() {
        return TaskOrderID;
    }

    public void setTaskOrderID(int taskOrderID) {
        TaskOrderID = taskOrderID;
    }
}
