/*
 * Declares the contract between the box-packing screen and its presenter. In the inbound-order
 * flow the presenter loads an order, matches a scanned code against it and binds the chosen goods
 * to a box. The storage-position flow does the same from a position. The view adds nothing to
 * BaseView.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.contact;

import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxPosInfo;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface BoxContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void getIntoOrderInfo(String inCode);

        void matchIntoCommodity(String barCode, List<BoxCommodityBean> commoditys, String inCode);

        void intoBindMark(String inCode, String markCode, List<BoxPosInfo> boxCommodityList);

        void getPosInfo(String posCode);

        void matchPosCommodity(String barCode, List<BoxCommodityBean> commoditys, String posCode);

        void inBindMark(String markCode, String posCode, List<BoxPosInfo> boxCommodityList);
    }
}
