/*
 * Looks up a pre-packed order's sampling data by carry code, then confirms grouping of that
 * sampling, reporting results under QUERY_SUCCESS and COMFIRM_SUCCESS. Unlike the other presenters
 * in this package, both chains map the reply first, bind the view's lifecycle after that, and
 * compose no HttpWrapper scheduler transformer. Threading therefore rests on what wrapper()
 * returns.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.EndProductOutSamplingBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutSamplingContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class PreOutSamplingPresenter extends BaseRxPresenter<PreOutSamplingContact.View>
        implements PreOutSamplingContact.Presenter {
    public static final int QUERY_SUCCESS=0x110;
    public static final int COMFIRM_SUCCESS=0x111;

    @Inject
    public PreOutSamplingPresenter() {
    }

    @Override
    public void queryOrderSampling(String carryCode){
        Params params=new Params();
        params.put("CarryCode",carryCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getYBOrderMsg(params))
                .map(new HttpResponseMapFunc<EndProductOutSamplingBean>())
                .compose(mView.<EndProductOutSamplingBean>toLifecycle())
                .subscribe(new ProgressSubscriber<EndProductOutSamplingBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(EndProductOutSamplingBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result,QUERY_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }
    @Override
    public void groupSampling(long unitTransferId,long batchId,int needOrderCount,String warehouseId){
        // The user ID is read as an integer from sp() under user_id at call time, a different key
        // from the MEMBER_ID that PreInPresenter sends.
        Params params=new Params();
        //仓库ID
        params.put("warehouseID",warehouseId);
        //操作人ID
        params.put("UserID",BeltaRioApplication.component().sp().getInteger("user_id"));
        // unitTransferId goes out under the key OrderID; key spellings here mix cases
        // (warehouseID, UserID, needOrderCount), so they must be kept exactly as written.
        params.put("OrderID",unitTransferId);
        params.put("BatchID",batchId);
        //需成团数量
        params.put("needOrderCount",needOrderCount);
        // The reply string is forwarded under COMFIRM_SUCCESS; failures reach onError as a message
        // string.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmYBOutSampling(params))
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.<String>toLifecycle())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        mView.onSuccess(MessageCreator.createMessage(result,COMFIRM_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }
}
