/*
 * Looks up stock records for a scanned barcode and hands them to the view as a message.
 * getStockList builds the request from the barcode and the member id kept in preferences, sends it
 * through the application's HTTP wrapper composed with the view's lifecycle transformer, and
 * passes the typed list or an error string back to the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.StockInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferFastOffContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class TransferFastOffPresenter extends BaseRxPresenter<TransferFastOffContract.View>
        implements TransferFastOffContract.Presenter {

    @Inject
    public TransferFastOffPresenter() {

    }

    /**
     * 根据指定条码获取商品信息
     */
    @Override
    public void getStockList(String barcode, final int page) {
        // The page argument is not sent with the request; it only picks the message code below,
        // where 1 counts as the first page and every other value, including 0, as a next page.
        Params params = new Params();
        params.put("Barcode", barcode);
        params.put("MemberId", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getStockInfoByBarCode(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<StockInfo>>())
                .subscribe(new ProgressSubscriber<List<StockInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<StockInfo> stockInfoList) {
                        // 272: first page, 288: next page
                        mView.onSuccess(MessageCreator.createMessage(stockInfoList, page == 1 ? 272 : 288));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
