/*
 * Wraps a flag that says whether unfinished tasks exist, together with a task payload whose type T
 * the caller chooses.
 */
package com.beltario.beltario_pda.ui.bean;

/**
 * @description 我的任务实体
 */
public class TaskingInfo<T> {
    /*"任务实体，根据情况返回相应的属性值"*/
    private T TaskInfo;

    public boolean isAnyTask() {
        return IsAnyTask;
    }

    public void setAnyTask(boolean anyTask) {
        IsAnyTask = anyTask;
    }

    public T getTaskInfo() {
        return TaskInfo;
    }

    public void setTaskInfo(T taskInfo) {
        TaskInfo = taskInfo;
    }

    /*"是否有未完成的任务 true 代表有"*/
    private boolean IsAnyTask;
}
