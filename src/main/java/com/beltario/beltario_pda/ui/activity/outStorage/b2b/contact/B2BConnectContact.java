/*
 * Contract for the B2B outbound-connection screen: the view adds nothing to BaseView, and the
 * presenter fetches connection details for a scanned code and confirms one outbound order by ID.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface B2BConnectContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 根据出库单、箱号、发货清单号、托盘码获取出库连接信息
         *
         * @param code 扫描的单号
         */
        void getOutOrderMsg(String code);

        /**
         * 确认出库连接
         */
        void confirmOutConnect(String outId);
    }

}
