/*
 * Pairs a View that also takes an int code through scanVoice with a Presenter, bound to it through
 * BasePresenter, that loads an inbound order's boxes or one box mark's print data.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 项目： BeltaRio_PDA
 * <p/>
 * 文件列表界面p层
 */

public interface InReceiptContact {
    interface View extends BaseView {
        void scanVoice(int code);
    }
    interface Presenter extends BasePresenter<View> {

        void loadBoxList(long inID, long orderID, int operator,String inCode);

        void loadBoxPrintInfo(long boxMarkID);
    }
}
