/*
 * Declares the main screen's presenter for tasks in transit, pending tasks, task counts by int
 * type, accepting a task by long id and mapping a ModelInfo.ModuleBean to a path.
 */
package com.beltario.beltario_pda.ui.contact.main;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.ModelInfo;

public interface MainContact {
    /**
     * matchPath takes the same ModuleBean type that the login View's jumpToMain receives in its
     * list.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取当前在途单
         */
        void getProgressTask();

        /**
         * 获取代办任务
         */
        void getTaskIndex();

        /**
         * 获取各类型任务数量
         *
         * @param type 任务类型
         */
        void getTaskList(int type);

        /**
         * 领取入库任务
         */
        void acceptTask(long taskTypeId);

        /**
         * 模块匹配路径
         *
         * @param moduleBean
         */
        void matchPath(ModelInfo.ModuleBean moduleBean);
    }

    interface View extends BaseView {
    }
}
