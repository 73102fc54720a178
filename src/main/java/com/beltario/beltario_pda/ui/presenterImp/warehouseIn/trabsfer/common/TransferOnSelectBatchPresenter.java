/*
 * Looks up stock for a barcode at a position through UpQueryStorage and gives the resulting
 * TransferOnBean list to the view, tagged QUERY_SUCCESS. The two arguments are sent as PosCode and
 * Barcode. The request goes through the HTTP wrapper, the view's toLifecycle transformer and
 * HttpResponseMapFunc into a ProgressSubscriber. Errors come back to the view as a message string.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TransferOnBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOnSelectBatchContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class TransferOnSelectBatchPresenter extends BaseRxPresenter<TransferOnSelectBatchContact.View> implements TransferOnSelectBatchContact.Presenter {

    /**
     * This code has the same value, 0x110, as the commit codes in the confirm presenters, so it is
     * only distinct within this view.
     */
    public static final int QUERY_SUCCESS = 0x110;

    @Inject
    public TransferOnSelectBatchPresenter() {
    }

    @Override
    public void requestList(String posCode, String code) {
        Params params = new Params();
        params.put("PosCode", posCode);
        params.put("Barcode", code);
        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().UpQueryStorage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<TransferOnBean>>())
                .subscribe(new ProgressSubscriber<List<TransferOnBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TransferOnBean> transferOnList) {
                        // The list is handed to the view as received, with no filtering in this
                        // presenter.
                        mView.onSuccess(MessageCreator.createMessage(transferOnList, QUERY_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
