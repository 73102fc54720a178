/*
 * Two-level task type data for an option picker. Each main type carries a list of child types, and
 * both levels implement the picker library's IPickerViewData, so the picker labels each entry with
 * the name its getPickerViewText returns.
 */
package com.beltario.beltario_pda.ui.activity.task.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class TaskTypeBean implements IPickerViewData {

    private String TaskMainTypeID;
    private String TaskMainTypeName;
    private List<ChildTaskBean> TaskGroup;

    public String getTaskMainTypeID() {
        return TaskMainTypeID;
    }

    public void setTaskMainTypeID(String TaskMainTypeID) {
        this.TaskMainTypeID = TaskMainTypeID;
    }

    public String getTaskMainTypeName() {
        return TaskMainTypeName;
    }

    public void setTaskMainTypeName(String TaskMainTypeName) {
        this.TaskMainTypeName = TaskMainTypeName;
    }

    /**
     * Returns the stored list, and null until it has been set.
     */
    public List<ChildTaskBean> getTaskGroup() {
        return TaskGroup;
    }

    public void setTaskGroup(List<ChildTaskBean> TaskGroup) {
        this.TaskGroup = TaskGroup;
    }

    /**
     * The picker shows the main type's name, and a null name comes back as null.
     */
    @Override
    public String getPickerViewText() {
        return TaskMainTypeName;
    }


    /**
     * A child type's label in the picker is its TaskTypeName; its ID and Url travel alongside it.
     */
    public static class ChildTaskBean implements IPickerViewData{

        private String TaskTypeID;
        private String TaskTypeName;
        private String Url;

        public String getTaskTypeID() {
            return TaskTypeID;
        }

        public void setTaskTypeID(String TaskTypeID) {
            this.TaskTypeID = TaskTypeID;
        }

        public String getTaskTypeName() {
            return TaskTypeName;
        }

        public void setTaskTypeName(String TaskTypeName) {
            this.TaskTypeName = TaskTypeName;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        @Override
        public String getPickerViewText() {
            return TaskTypeName;
        }
    }
}
