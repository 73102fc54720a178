/*
 * Defines the view and presenter sides of the outbound review screen, built on BaseView and
 * BasePresenter. The presenter takes order and box IDs, scanned text, commodity lists and box
 * settings, and covers loading the order, starting review, packing, sealing, unpacking and
 * printing boxes. The view is called back to switch its bottom button state and to play a voice
 * prompt chosen by an int type.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact;

import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface OutReviewContact {

    /**
     * Adds two callbacks to BaseView: switchState takes no arguments, and scanVoice selects its
     * prompt by an int whose values are not defined here.
     */
    interface View extends BaseView {
        /**
         * 底部按钮转换
         */
        void switchState();

        /**
         * 语音播报
         */
        void scanVoice(int type);
    }

    /**
     * Typed to the View above, so the presenter calls back only into that interface. Box
     * operations take an outbound ID together with a box ID to name a box within an order. Sealing
     * and unique-code upload also take the commodity list and the scanned unique codes.
     */
    interface Presenter extends BasePresenter<View> {

        //获取出库单商品
        void loadOutCommodity();

        //开始复核
        void confirmReview(long OutID);

        //获取出库单详情
        void loadOutDetail(String OutNum, boolean isMatchScanNum);

        //查询出库单装的有多少未完成箱子
        void loadBoxInfo(long outID, boolean reload);

        //加入装箱
        void loadToBox(long OutID);

        //获取箱子详情
        void loadBoxDetail(long outID, long boxID);

        //确认封箱
        void confirmSealBox(long outID, String boxNum, String weight, String length, String width, String height, long boxID, String remark, List<OutCommodityEntity> commodity, List<String> uniqueCodes);

        //获取打印信息
        void loadPrintInfo(long outID, long boxID);

        //匹配条码或标记
        void matchBarCodeOrMark(long outID, String text, List<OutCommodityEntity> commodity, BoxSettingBean boxSetting);

        //确认拆箱
        void confirmUnboxing(long outID, long boxID);

        //上传唯一码
        void uploadUniqueCode(long outID, long boxID, List<OutCommodityEntity> commodity, List<String> uniqueCodes);
    }

}
