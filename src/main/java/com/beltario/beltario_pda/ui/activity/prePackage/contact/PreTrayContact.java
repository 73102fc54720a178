/*
 * Pairs a presenter with an empty marker view for tray work on a task. The presenter checks a tray
 * code, checks and submits trays for a task and commodity, loads package data, loads print data
 * for one tray, and loads the current or next task.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.activity.prePackage.bean.MergeTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;

public interface PreTrayContact {
    interface Presenter extends BasePresenter<View> {
        void checkTray(String trayCode);

        /**
         * Takes the same task, commodity and trays as submitTrayUpInfo plus a position code; the
         * submit call itself takes no position.
         */
        void checkTrayUpInfo(PreSaleTaskBean taskInfo, PreCommodityBean commodity, ArrayList<MergeTrayBean> trays, String posCode);

        void submitTrayUpInfo(PreSaleTaskBean taskInfo, PreCommodityBean commodity, ArrayList<MergeTrayBean> trays);

        void loadPackageInfo(PreSaleTaskBean taskInfo);

        void loadTrayPrintInfo(MergeTrayBean tray, PreCommodityBean commodity);

        void checkPreTaskInfo();

        void loadPreTaskInfo(String code);

        void loadPreNextTaskInfo(String ReCode);
    }

    interface View extends BaseView {
    }
}
