/*
 * Declares the contract for box replenishment. It covers lookups by replenishment ID or by a mark
 * or position code, an overall scan check over a type and a start and end number, and confirm
 * calls for putting boxes up or taking them down.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface BoxReplenishmentContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<BoxReplenishmentContact.View> {


        void getReplenishmentDownGooods(String replenishID);

        void getReplenishmentMessage(String markOrPositionCode, int type);

        /**
         * 总流程扫描
         * @param reTypes 补货类型
         * @param startNo 补货开始
         * @param endNo 补货结束
         */
        void CheckReplenishmentBoxResult(String reTypes, String startNo, String endNo);

        void getReplenishBoxInfo(String replenishID);

        /**
         * Both confirm calls take the replenishment ID and a list of mark IDs; the up call adds a
         * position code and the down call an isEnd flag.
         */
        void confirmReplenishmentUp(String replenishID, String posCode, List<String> markIdList);

        void confirmReplenishmentDown(String replenishID,boolean isEnd,  List<String> markIdList);
    }
}
