/*
 * Pairs a view with two voice callbacks, one for errors and one for repeats, with a presenter that
 * verifies carry codes, queries a list and submits.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.scanOut;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ScanOutContact {

    interface View extends BaseView {

        void voiceError();

        void voiceRepeat();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Carries a check flag and a big bag ID along with the code.
         */
        void verifyCarryCode(String carryCode,boolean isCheck,int bigBagId);

        /**
         * Paging here is a limit and an offset, not a page index.
         */
        void queryList(int limit,int offset);

        void submit();
    }

}
