/*
 * Declares the view–presenter contract for single-item, single-piece sorting, with an empty View
 * on top of BaseView and a Presenter bound to that View type through BasePresenter. The Presenter
 * covers accepting a sort task, loading batch settings and batch or order data, checking and
 * binding turnover boxes, pushing sort-state changes locally and to the server, cancelling, and
 * finishing a sort. Only orderSortDetailed hands a result straight back, as a list of
 * SingleCommodityEntity. Every other method returns void, so its outcome has to reach the screen
 * through the view rather than through a return value.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.contact;

import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.AcceptEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 单品单件管理
 * </pre>
 */
public interface SingleSortContact {
    /**
     * The View adds no methods of its own, so any screen implementing it only has to satisfy
     * BaseView.
     */
    interface View extends BaseView {

    }

    /**
     * The Presenter is generic over this contract's View, so it can only be attached to a view
     * that implements SingleSortContact.View. getSingleSortSettingInit takes the scanned code as a
     * third argument beside the bound box code and the bound-box flag. bindBoxBatch requires an
     * ArrayList, not just a List.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 接受分拣任务
         *
         * @param acceptType
         * @param isSortingDetach
         * @param billCode
         * @param batchTypeId
         */
        void acceptSortTask(AcceptEnum acceptType, boolean isSortingDetach, String billCode, long batchTypeId);

        /**
         * 重新拣货
         */
        void resortState();

        /**
         * 获取单品单件分拣批次信息
         */
        void getBatchTypeInfo();

        /**
         * 查询复核周转箱号
         *
         * @param boxCode 周转箱编号
         */
        void checkBoxCode(String boxCode);

        /**
         * 根据订单号绑定箱号提交批次数据
         */
        void bindBoxBatch(SingleBatchBean bean, ArrayList<BatchOrderBean> list);

        /**
         * 获取策略，绑定箱编码
         *
         * @param binBox    绑定箱编码
         * @param isBinSort 是否使用绑定箱分拣（true：使用绑定箱分拣）
         */
        void getSingleSortSettingInit(String ScanCode, String binBox, boolean isBinSort);

        /**
         * 获取订单Io
         *
         * @param bean
         */
        void getBatchOrderList(SingleBatchBean bean);

        /**
         * 校验接单任务需要拣货的商品信息
         */
        void checkPickingTask();

        /**
         * 根据任务ID查询出所有商品
         */
        List<SingleCommodityEntity> orderSortDetailed(long orderID, List<SingleCommodityEntity> dataList);

        /**
         * 警告提示
         *
         * @param billCode
         * @param noticeEnum
         * @param commodityId
         * @param posCode
         * @param isNotifyView
         */
        void warnNotice(String billCode, NoticeEnum noticeEnum, String commodityId, String posCode, boolean isNotifyView);

        /**
         * 单品单件批次信息
         *
         * @param bean
         */
        void getBatchInfo(SingleBatchBean bean);

        /**
         * 取消单品单件批次分拣
         */
        void cancelOrder(SingleBatchBean bean);

        /**
         * 操作sortState状态失败重新发起请求
         *
         * @param entity
         */
        void updateSortStateToServer(SingleCommodityEntity entity);

        /**
         * 变更handler中的sortState状态
         *
         * @param entity
         */
        void updateSortStateToLocal(SingleCommodityEntity entity);

        /**
         * 分拣完成
         */
        void sortComplete(SingleBatchBean bean, List<SingleCommodityEntity> list);
    }
}
