/*
 * Resolves a scanned label into goods records for a transfer. getShoppingMarkInfo queries by the
 * scanned code and the member id from preferences. When the code names a tray, it flags the
 * results as tray scans, and that flag later decides whether TransferMarkOnPresenter sends a tray
 * id or a box id.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TransferMarkInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferMarkContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class TransferMarkPresenter extends BaseRxPresenter<TransferMarkContract.View> implements TransferMarkContract
        .Presenter {

    @Inject
    public TransferMarkPresenter() {
    }

    /**
     * 根据扫描标签获取标签信息
     */
    @Override
    public void getShoppingMarkInfo(final String mark, final String tempId) {
        Params options = new Params();
        options.put("Code", mark);
        options.put("MemberId", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getGoodInfoByMark(options))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<TransferMarkInfo>>())
                .subscribe(new ProgressSubscriber<List<TransferMarkInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TransferMarkInfo> results) {
                        // An empty list goes to onError with a not-found message, so the view
                        // never receives an empty success.
                        if (results.size() > 0) {
                            // Only the first record's tray code is compared, and case is ignored.
                            // Scanning "t01" against a first tray code of "T01" flags every
                            // record, while a code that differs leaves every flag untouched.
                            if (mark.equalsIgnoreCase(results.get(0).getTrayCode())) {
                                for (int i = 0; i < results.size(); i++) {
                                    results.get(i).setScanTrayCode(true);
                                }
                            }
                            mView.onSuccess(MessageCreator.createMessage(results));
                        } else
                            mView.onError("没有查询到对应的商品信息");
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
