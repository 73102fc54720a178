/*
 * Mutable task summary whose fields start with preset values. A freshly built instance therefore
 * already reports a type of 3, a preset name and a count of 1 without any setter call.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.bean;

/**
 * Description： 分拣任务
 */
public class SortTaskBean {

    private int SortTaskType = 3;
    private String SortTaskName = "笼车零拣";
    private int SortTaskCount = 1;

    public int getSortTaskType() {
        return SortTaskType;
    }

    public void setSortTaskType(int sortTaskType) {
        SortTaskType = sortTaskType;
    }

    public String getSortTaskName() {
        return SortTaskName;
    }

    public void setSortTaskName(String sortTaskName) {
        SortTaskName = sortTaskName;
    }

    public int getSortTaskCount() {
        return SortTaskCount;
    }

    public void setSortTaskCount(int sortTaskCount) {
        SortTaskCount = sortTaskCount;
    }
}
