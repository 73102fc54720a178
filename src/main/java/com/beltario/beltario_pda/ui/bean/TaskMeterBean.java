/*
 * Holds one status meter: a numeric status, its name, its count as text and an int text colour,
 * all kept as plain stored values.
 */
package com.beltario.beltario_pda.ui.bean;

/**
 * @description TaskMeterBean
 */
public class TaskMeterBean {
    /**
     * This class does not tie the colour to any status; whoever builds the meter must set it, and
     * it stays 0 until then.
     */
    private int textColor;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    private long TaskStatus;
    private String TaskStatusCount;
    private String TaskStatusName;


    public String getTaskStatusCount() {
        return TaskStatusCount;
    }

    public void setTaskStatusCount(String taskStatusCount) {
        TaskStatusCount = taskStatusCount;
    }

    public String getTaskStatusName() {
        return TaskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        TaskStatusName = taskStatusName;
    }

    public long getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(long taskStatus) {
        TaskStatus = taskStatus;
    }
}
