/*
 * Looks up stock for a barcode at a position through downQueryStorage and gives the resulting
 * TransferOffBean list to the view, tagged QUERY_SUCCESS. The two arguments become the PosCode and
 * Barcode parameters. The request runs through the HTTP wrapper, the view's toLifecycle
 * transformer and HttpResponseMapFunc before it reaches a ProgressSubscriber. Errors reach the
 * view as a message string.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TransferOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOffSelectBatchContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class TransferOffSelectBatchPresenter extends BaseRxPresenter<TransferOffSelectBatchContact.View> implements TransferOffSelectBatchContact.Presenter {

    /**
     * This code has the same value, 0x110, as COMMIT_SUCCESS in the confirm presenters, so it is
     * not unique across views.
     */
    public static final int QUERY_SUCCESS = 0x110;

    @Inject
    public TransferOffSelectBatchPresenter() {
    }

    @Override
    public void requestList(String posCode, String code) {
        Params params = new Params();
        params.put("PosCode", posCode);
        params.put("Barcode", code);
        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().downQueryStorage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<TransferOffBean>>())
                .subscribe(new ProgressSubscriber<List<TransferOffBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TransferOffBean> transferOffList) {
                        // The list is handed on as received, with no filtering or sorting in this
                        // presenter.
                        mView.onSuccess(MessageCreator.createMessage(transferOffList, QUERY_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
