package com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact;

import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

/**
 * Contract for the B2B review screen, which covers weighing boxes, unboxing, sealing, unique codes
 * and the final review confirmation.
 */
public interface B2BReviewContact {

    /**
     * Beyond BaseView, the view must redraw its operation bar on demand and play a voice prompt
     * chosen by an int tag.
     */
    interface View extends BaseView {

        /**
         * 更新操作栏显示状态
         */
        void switchState();

        /**
         * 扫码语音提示
         */
        void scanVoice(int tag);
    }

    /**
     * Most calls take the outbound order id as a long. Sealing and unique-code upload also carry
     * the selected commodity entities so the presenter can act on them.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * Loading出库单信息
         */
        void loadOutDetail(String orderCode, boolean isLogist);

        /**
         * 加载出库商品
         */
        void loadOutCommodity();


        /**
         * 加载称重箱信息
         */
        void loadBoxInfo(long outID, boolean isAll);
        /**
         * Loads the data needed to print one weighing box, identified by boxId, of the outbound
         * order outId.
         */
        void loadPrintInfo(long outId, long boxId);

        /**
         * 开箱
         *
         * @param outId 出库单Id
         * @param boxId 称重箱Id
         */
        void confirmUnboxing(long outId, long boxId);

        /**
         * 确认封箱
         * @param outId    出库单Id
         * @param boxCode  箱条码
         * @param boxType  箱类型
         * @param boxSize  箱尺寸
         * @param boxWeight 箱重量
         * @param trayCode 托盘码
         */
        void confirmSealBox(long outId, String boxCode, String boxType, String boxSize, String boxWeight, String trayCode, long boxSettingId, String containerCode, List<OutCommodityEntity> transportEntities, List<String> uniqueCode);

        /**
         * 匹配发货、取消发货商品
         * @param code 查询条件
         * @param entities 可操作商品集合
         * @param boxType 当前称重箱类型
         */
        void matchBarCodeOrMark(long outId, String code, List<OutCommodityEntity> entities, BoxSettingBean boxType);

        /**
         * 校验托盘码
         */
        void checkTrayCode(String trayCode);

        /**
         * 上传唯一码，先追加唯一码，在上传
         */
        void uploadUniqueCode(long outID, long boxID, List<OutCommodityEntity> outCommodityEntityList, List<String> uniqueCodeBeans);

        /**
         * 确认复核
         */
        void confirmReview(long outId);

        /**
         * 加载称重箱设置
         */
        void loadToBox(long outId);

        /**
         * 加载称重箱清单信息
         */
        void loadBoxDetail(long outID, long boxID);
    }
}
