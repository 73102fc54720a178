/*
 * Pairs a view adding nothing to BaseView with a presenter declaring submitOutInfo, which takes a
 * type, location code, offNum and num.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface RecordInfoContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void submitOutInfo(int type,String locationCode,int offNum,int num);
    }

}
