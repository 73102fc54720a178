/*
 * Contract between the sort-task screen and its presenter: View adds nothing to BaseView, and
 * Presenter, bound to that View through BasePresenter, declares every sorting operation as a void
 * method. The operations cover saving and querying sort and detach rows held as
 * SortBoxCommodityEntity or SortDetailBean lists, checking mark codes, and confirming picking, box
 * sorting, mark replacement and box conversion. Because no method returns a value, any outcome has
 * to reach the screen through the View.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.contact;

import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface SortTaskContact {

    /**
     * Declares no methods of its own, so a presenter can only report results through what BaseView
     * provides.
     */
    interface View extends BaseView {

    }

    /**
     * Fourteen of its twenty methods take a batchTaskID naming the task they act on; the
     * list-saving, list-binding, task-type and checkTask methods do not.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 保存脱箱的订单
         */
        void updateDetachDetail(List<SortBoxCommodityEntity> sortBoxCommodityEntities);

        /**
         * 保存分拣的订单
         */
        void saveSortDetail(List<SortBoxCommodityEntity> sortBoxCommodityEntities);

        /**
         * Undocumented; takes the same four arguments in the same order as replaceMark, pairing an
         * old mark code with a new one under a batch task ID and a collect ID.
         */
        void addMark(String batchTaskID, String collectID, String oldMarkCode, String newMarkCode);

        /**
         * 查询任务列表
         * 1：正向，2：退返
         */
        void getTaskTypeList();

        /**
         * 查询新的订单解析成功的数据
         *
         * @param boxMarkCodeList
         */
        void bindTaskDetail(List<SortDetailBean> sortDetailBeans, List<String> boxMarkCodeList);

        /**
         * 根据订单号获取分拣订单列表
         *
         * @param markCodeList
         */
        void getTaskDetail(int sortType, List<String> markCodeList);

        /**
         * 获取订单确认任务列表
         */
        void checkTask();

        /**
         * 验证标签号是否合法
         *
         * @param batchTaskID
         * @param boxMarkCode
         */
        void checkBoxMark(String batchTaskID, String boxMarkCode);

        /**
         * 保存查询到的出库订单
         *
         * @param sortDetailBeans
         */
        void insertBatchDetail(List<SortDetailBean> sortDetailBeans);

        /**
         * 查询保存的出库订单
         *
         * @param batchTaskID
         * @param isSortAsc
         */
        void queryBatchDetail(String batchTaskID, boolean isSortAsc);

        /**
         * 脱箱拣货任务(从新箱到旧箱)
         */
        void confirmCarPickingSort(String batchTaskID, List<String> markCodeList);

        /**
         * 拣货单整单拣货(从整箱到新箱)
         */
        void confirmPickingSort(String currentPosID, String batchTaskID, List<String> markCodeList);

        /**
         * 分拣整理订单
         */
        void confirmBoxSort(String storageMarkID, String batchTaskID);

        /**
         * * 分拣整理提货订单  箱到箱
         */
        void confirmBoxSortCollect(String collectID, String batchTaskID, ArrayList<String> markIDList);

        /**
         * 确认新标签号
         */
        void updateNewMark(boolean isCreate, String batchTaskID, String collectID, String newMarkCode, String oldMarkCode, String newMarkID);

        /**
         * 新旧标签验证
         */
        void checkIsOldMark(String batchTaskID, String markCode);

        /**
         * 查找DetachBoxCommodity表中符合的订单
         */
        void queryDetachDetail(String batchTaskID, String collectID, String currentPosID);

        /**
         * 替换箱号
         */
        void replaceMark(String batchTaskID, String collectID, String oldMarkCode, String newMarkCode);

        /**
         * 转箱
         */
        void convert(String batchTaskID, String collectID, List<SortDetailBean.CommodityListBean> commodityLists);

        /**
         * 检验分拣提货书
         */
        void getCollectMark(String batchTaskID);
    }
}
