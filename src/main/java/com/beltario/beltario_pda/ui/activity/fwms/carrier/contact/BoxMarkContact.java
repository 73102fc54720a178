/*
 * Declares the contract for box-mark tasks: binding boxes to a tray, splitting one box's goods
 * into another box, and merging boxes. Each lookup call has a matching confirm call, and the view
 * adds nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.contact;

import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkSplitBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface BoxMarkContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<BoxMarkContact.View> {

        void getBoxMarkMessage(String trayCode);

        void confirmBoxMarkBind(String trayCode, List<String> list);

        void getBoxMarkSplitMessage(String fromMarkCode);

        void getBoxMarkDetailGoodsMsg(String markCode, String commodityId);

        void confirmBoxMarkSplit(String markCode, String code, List<BoxMarkSplitBean> commodityList);

        /**
         * trim carries the box code to look up for a merge.
         */
        void getBoxMergeMessage(String trim);

        void confirmBoxMarkMerge(String positionCode, List<String> list);
    }
}
