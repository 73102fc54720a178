/*
 * Declares the contract for finishing a shipment. The presenter loads the waiting task, binds a
 * task or bill to a route number, runs an elapsed-time counter and confirms completion.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 集运完成
 */

public interface GroupCompleteContact {
    /**
     * Only setElapsedTime is added to BaseView, and it receives the formatted text the presenter
     * pushes on every one-second tick.
     */
    interface View extends BaseView {

        /**
         * 集运完成耗时
         */
        void setElapsedTime(String elapsedTime);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取派送中的任务
         */
        void checkWaitTask();

        /**
         * 派送中的任务绑定排线
         * @param task_no 运单号
         * @param runningNo 排线号
         * @param taskId 任务id
         */
        void bindBatchToLine(String task_no, String runningNo, String taskId);

        /**
         * 获取耗时
         */
        void getElapsedTime(String elapsedTime);

        /**
         * 确认集运完成
         */
        void confirmComplete(String batchId);
    }

}
