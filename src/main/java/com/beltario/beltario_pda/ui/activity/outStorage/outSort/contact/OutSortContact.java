package com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact;

import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分拣员Contact
 */
public interface OutSortContact {
    /**
     * Declares nothing of its own; results reach the screen through BaseView's onSuccess and
     * onError, tagged with the OutSortPresenter codes.
     */
    interface View extends BaseView {

    }

    /**
     * Each request reports back asynchronously through the View, never through a return value. The
     * exception is sortList, which is synchronous.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询分拣任务
         */
        void checkSortTasking();

        /**
         * 加载出库单
         *
         * @param outCode  扫码的单号
         * @param memberId 供应商code
         */
        void loadOutOrder(String outCode, String memberId, int pageNumber);

        /**
         * 接受分拣任务
         *
         * @param outId
         */
        void acceptSortTask(long outId);

        /**
         * 加载SortDetail
         */
        void loadSortDetail();

        /**
         * 排序
         *
         * @param list
         * @return
         */
        ArrayList<OutCommodityBean> sortList(ArrayList<OutCommodityBean> list);

        /**
         * @param outId
         * @param commodityId
         * @param list
         */
        void recommendPos(long outId, long commodityId, List<OutCommodityBean> list);

        /**
         * 异常通知
         *
         * @param noticeEnum
         * @param commodityId
         * @param posCode
         */
        void warnNotice(String outId, NoticeEnum noticeEnum, String commodityId, String posCode);

        /**
         * 确认分拣
         *
         * @param outId
         * @param commodityList
         */
        void confirmSortComplete(long outId, List<OutCommodityBean> commodityList);

        /**
         * 校验箱码是否可用
         *
         * @param boxCode
         */
        void checkContainer(String boxCode);

        /**
         * 绑定箱码
         *
         * @param boxId
         * @param outId
         */
        void bindContainer(String boxId, String outId);
    }
}
