/*
 * Pairs a view contract with a presenter contract. The view adds nothing to BaseView, while the
 * presenter declares the task requests, each returning void, so their outcomes have to come back
 * through the view.
 */
package com.beltario.beltario_pda.ui.activity.task.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;

public interface TaskContact {

    interface View extends BaseView{

    }

    /**
     * WaitTaskFragment calls getTaskList with its status and a page number that starts at 1.
     */
    interface Presenter extends BasePresenter<TaskContact.View>{

        //获取排行榜
        void getTaskRank();

        /**
         * @param taskId 任务id
         */
        void  getTaskSDetailMsg(String taskId);

        //获取待领取的任务列表
        void getTaskList(int taskStatus,int pageNum);

        //领取任务
        void  acceptTask(String taskId);
        //获取新建任务的任务类型
        void getTaskTypeMsg(WarehouseInfo currentWarehouse);

        //获取仓库、货主信息
        void getCreateTaskMsg(WarehouseInfo currentWarehouse);

        //创建任务
        void submitTask(String BillCode, String BillType, String customerCode, String customerName, String receiverName, String TaskTypeIdOrBillType,String TaskType,boolean urgent,WarehouseInfo currentWarehouse);

        //确认完成任务
        void  confirmCompleteTask(String TaskId);
    }
}
