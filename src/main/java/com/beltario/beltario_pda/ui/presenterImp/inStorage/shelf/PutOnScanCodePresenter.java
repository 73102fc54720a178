/*
 * Checks a scanned barcode against local data and reports the match. verifyCode runs
 * PutOnHelp.verifyCode bound to the view's lifecycle and on the shared schedulers. It sends the
 * resulting CodeReference to the view with VERIFY_SUCCESS, overriding only the success path and
 * leaving failures to GreenDaoSubscriber.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.help.PutOnHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnScanCodeContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class PutOnScanCodePresenter extends BaseRxPresenter<PutOnScanCodeContact.View> implements PutOnScanCodeContact.Presenter {

    /**
     * This is the message code paired with the CodeReference that is sent to the view.
     */
    public static final int VERIFY_SUCCESS = 0x110;

    @Inject
    public PutOnScanCodePresenter() {
    }

    @Override
    public void verifyCode(String barCode) {
        PutOnHelp.verifyCode(barCode)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<CodeReference>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CodeReference data) {
                        mView.onSuccess(MessageCreator.createMessage(data, VERIFY_SUCCESS));
                    }
                });
    }
}
