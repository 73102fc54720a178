package com.beltario.beltario_pda.ui.activity.fwms.carrier.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface BoxReplenishmentContact {

    interface View extends BaseView {

    }

    /**
     * Replenishment steps: down-shelf, up-shelf and the overall check. Every scanned code is
     * passed as a plain string.
     */
    interface Presenter extends BasePresenter<BoxReplenishmentContact.View> {


        void getReplenishmentDownGooods(String barCode);

        /**
         * The markOrPositionCode argument may hold either a box mark or a position code.
         */
        void getReplenishmentMessage(String markOrPositionCode, int type);

        /**
         * 总流程扫描
         * @param reTypes 补货类型
         * @param startNo 补货开始
         * @param endNo 补货结束
         */
        void CheckReplenishmentBoxResult(String reTypes, String startNo, String endNo);

        void getReplenishBoxInfo(String barcode);

        void confirmReplenishmentUp(String downMark, String positionCode, List<String> list);

        void confirmReplenishmentDown(String upMark,boolean isBoolean,  List<String> markCodes);
    }
}
