/*
 * Submits a label-based transfer that moves a tray or a box to a target position.
 * commitTransferInfo takes the source id from the TransferMarkInfo and posts it, together with the
 * target position code, through the HTTP wrapper bound to the view's lifecycle. It then reports a
 * fixed success message or the error text to the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TransferMarkInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferMarkOnContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class TransferMarkOnPresenter extends BaseRxPresenter<TransferMarkOnContract.View>
        implements TransferMarkOnContract.Presenter {

    @Inject
    public TransferMarkOnPresenter() {
    }

    /**
     * 提交标签移库信息
     */
    @Override
    public void commitTransferInfo(TransferMarkInfo info) {
        Params options = new Params(1);
        // TransferMarkPresenter sets this flag when the scanned code matched the tray code. A tray
        // scan therefore sends the tray id and any other scan sends the box id, both under the
        // same FromID key.
        if (info.isScanTrayCode())
            options.put("FromID", info.getTrayID());
        else
            options.put("FromID", info.getBoxID());
        options.put("ToPosCode", info.getStockOn());
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().commitMarkTransferInfo(options))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        mView.onSuccess(MessageCreator.createMessage("移库成功"));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
