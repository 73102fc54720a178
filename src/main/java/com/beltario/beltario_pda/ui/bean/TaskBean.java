/*
 * Holds one task-type entry: its display name, a next-address string, a numeric type ID, and the
 * in-progress and waiting counts. Values are only stored and returned; nothing is checked or
 * derived.
 */
package com.beltario.beltario_pda.ui.bean;

/**
 * @description TaskBean
 */
public class TaskBean {
    /**
     * 拼接任务名字
     */
    private String TaskTypeName;
    /*"下一个地址"*/
    private String Url;
    /*"任务ID"*/
    private long TaskTypeID;
    /*"进行的任务数量"*/
    private String ProcessTaskCount;
    /*"待进行的任务数量"*/
    private String WaitTaskCount;

    public String getTaskTypeName() {
        return TaskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        TaskTypeName = taskTypeName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public long getTaskTypeID() {
        return TaskTypeID;
    }

    public void setTaskTypeID(long taskTypeID) {
        TaskTypeID = taskTypeID;
    }

    /**
     * The count is kept as a String, not a number, so callers that need arithmetic must parse it
     * and handle null or non-numeric text.
     */
    public String getProcessTaskCount() {
        return ProcessTaskCount;
    }

    public void setProcessTaskCount(String processTaskCount) {
        ProcessTaskCount = processTaskCount;
    }

    public String getWaitTaskCount() {
        return WaitTaskCount;
    }

    public void setWaitTaskCount(String waitTaskCount) {
        WaitTaskCount = waitTaskCount;
    }
}
