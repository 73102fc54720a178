package com.beltario.beltario_pda.ui.activity.fwms.sort.contact;

import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the sorting task screen. The View adds nothing to BaseView.
 */
public interface SortTaskContact {

    interface View extends BaseView {

    }

    /**
     * Every method returns void, so outcomes reach the screen only through the View, never as a
     * return value to the caller.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 保存脱箱的订单
         */
        void updateDetachDetail(List<SortBoxCommodityEntity> commodityEntities);

        /**
         * 保存分拣的订单
         */
        void saveSortDetail(List<SortBoxCommodityEntity> entities);

        /**
         * All four codes are plain strings. Keep the order box mark, bar code, collect id, order
         * code, because a swapped argument still compiles.
         */
        void addMark(String boxMark, String barCode, String collectId, String orderCode);

        /**
         * 查询任务列表
         * 1：正向，2：退返
         */
        void getTaskTypeList();

        /**
         * 查询新的订单解析成功的数据
         *
         * @param orderCodes
         */
        void bindTaskDetail(List<SortDetailBean> commodityEntities, List<String> orderCodes);

        /**
         * 根据订单号获取分拣订单列表
         *
         * @param orderCodeList
         */
        void getTaskDetail(int businessCode, List<String> orderCodeList);

        /**
         * 获取订单确认任务列表
         */
        void checkTask();

        /**
         * 验证标签号是否合法
         *
         * @param markCode
         * @param taskBarCode
         */
        void checkBoxMark(String markCode, String taskBarCode);

        /**
         * 保存查询到的出库订单
         *
         * @param orderList
         */
        void insertBatchDetail(List<SortDetailBean> orderList);

        /**
         * 查询保存的出库订单
         *
         * @param barCode
         * @param isUpdate
         */
        void queryBatchDetail(String barCode, boolean isUpdate);

        /**
         * 脱箱拣货任务(从新箱到旧箱)
         */
        void confirmCarPickingSort(String markCode, List<String> orderCodeList);

        /**
         * 拣货单整单拣货(从整箱到新箱)
         */
        void confirmPickingSort(String markCode, String taskBarCode, List<String> orderCodeList);

        /**
         * 分拣整理订单
         */
        void confirmBoxSort(String markCode, String barCode);

        /**
         * * 分拣整理提货订单  箱到箱
         */
        void confirmBoxSortCollect(String markCode, String barCode, ArrayList<String> collectId);

        /**
         * 确认新标签号
         */
        void updateNewMark(boolean isFinish, String markCode, String movefrom, String collectId, String orderCode, String oldType);

        /**
         * 新旧标签验证
         */
        void checkIsOldMark(String type, String boxMark);

        /**
         * 查找DetachBoxCommodity表中符合的订单
         */
        void queryDetachDetail(String barCode, String orderCode, String collectId);

        /**
         * 替换箱号
         */
        void replaceMark(String oldBoxMark, String newBoxMark, String markCode, String collectId);

        /**
         * 转箱
         */
        void convert(String oldBoxMark, String newBoxMark, List<SortDetailBean.CommodityListBean> newList);

        /**
         * 检验分拣提货书
         */
        void getCollectMark(String barCode);
    }
}
