/*
 * Sends one fast stock transfer to the server. commitTransferInfo copies the fields of a StockInfo
 * the caller has filled in into request parameters and posts them through the HTTP wrapper bound
 * to the view's lifecycle. On success the view gets a fixed completion message, and errors reach
 * it unchanged.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.StockInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferFastOnContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class TransferFastOnPresenter extends BaseRxPresenter<TransferFastOnContract.View>
        implements TransferFastOnContract.Presenter {

    @Inject
    public TransferFastOnPresenter() {
    }
    /**
     * 提交快速移库信息
     */
    @Override
    public void commitTransferInfo(StockInfo stockInfo) {
        Params options = new Params(1);
        // The source position comes from getOriginPos and the target from getStockOnNum. The
        // member id is taken from the StockInfo itself rather than from preferences, so the caller
        // must have set it.
        options.put("PosId", stockInfo.getPosID());
        options.put("PosCode", stockInfo.getOriginPos());
        options.put("PosCodeTo", stockInfo.getStockOnNum());
        options.put("MemberId", stockInfo.getMemberId());
        options.put("Amout", stockInfo.getTransferCount());
        options.put("CommodityId", stockInfo.getCommodityID());
        options.put("StockType", stockInfo.getStockType());
        options.put("ProductBatchID", stockInfo.getProductBatchID());
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().commitFastTransferInfo(options))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String templateFile) {
                        mView.onSuccess(MessageCreator.createMessage("移库完成"));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
