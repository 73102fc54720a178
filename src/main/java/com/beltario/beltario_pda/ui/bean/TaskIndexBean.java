/*
 * Groups the status meters and the task-type list that together make up the task board.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 任务看板封装类
 */
public class TaskIndexBean {
    private List<TaskMeterBean> TaskMeter;

    public List<TaskMeterBean> getTaskMeter() {
        // A null list yields a new empty list that is not stored, so items added to it are lost;
        // call setTaskMeter to keep a list.
        if (TaskMeter == null) return new ArrayList<>();
        return TaskMeter;
    }

    public void setTaskMeter(List<TaskMeterBean> taskMeter) {
        TaskMeter = taskMeter;
    }

    public List<TaskBean> getTaskList() {
        // Follows the same null rule as getTaskMeter.
        if (TaskList == null) return new ArrayList<>();
        return TaskList;
    }

    public void setTaskList(List<TaskBean> taskList) {
        TaskList = taskList;
    }

    private List<TaskBean> TaskList;
}
