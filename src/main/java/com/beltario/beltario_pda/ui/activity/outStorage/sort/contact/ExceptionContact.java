package com.beltario.beltario_pda.ui.activity.outStorage.sort.contact;

import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionBatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

/**
 * <pre>
 *     desc   : 异常分拣相关Contact
 * </pre>
 */
public interface ExceptionContact {
    /**
     * Adds nothing to BaseView. Results reach the screen as messages keyed by msg.what: 256 when
     * an order is found, 257 when task creation reports error orders, and 258 when the task is
     * created.
     */
    interface View extends BaseView {

    }

    /**
     * The start screen always passes isScan true to getBatchOrderMsg and createExceptionSortTask.
     * The back flag of confirmCommoditySort marks a call made from the back key rather than a
     * normal confirm.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取商品信息
         *
         * @param BunchID
         */
        void getSortCommodityMsg(String BunchID);


        /**
         * 分拣商品
         *
         * @param exceptionCommodityBean 商品信息
         * @param sortReally             拣货数量
         * @param back                   是否为返回键调用
         */
        void confirmCommoditySort(ExceptionCommodityBean exceptionCommodityBean, int sortReally, boolean back);

        /**
         * 获取订单信息
         *
         * @param code 单据号
         */
        void getBatchOrderMsg(String code, boolean isScan);


        /**
         * 查询并校验是否存在未完成的分拣任务
         */
        void checkTask();

        /**
         * 创建异常分拣任务
         *
         * @param list
         */
        void createExceptionSortTask(List<ExceptionBatchOrderBean> list, boolean IsSortDetach);

        /**
         * 提交拣货
         *
         * @param bunchId
         */
        void confirmBatchSort(String bunchId);

        /**
         * 取消批次分拣
         *
         * @param bunchId
         */
        void cancelBatchSort(String bunchId);

        /**
         * 警告提示
         *
         * @param code
         * @param noticeEnum
         * @param commodityId
         * @param posCode
         * @param isNotifyView
         */
        void warnNotice(String code, NoticeEnum noticeEnum, String commodityId, String posCode, boolean isNotifyView);

    }
}
