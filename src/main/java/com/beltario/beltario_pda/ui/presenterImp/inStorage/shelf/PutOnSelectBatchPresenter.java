/*
 * Fetches the batch numbers available for a commodity on an inbound order, and picks the next step
 * from how many come back. requestBatchList asks the server for the batches. An empty list becomes
 * an error, and a single no-batch entry ends batch selection and goes straight to
 * queryUpShelveGoods. Any other result is sent to the view to choose from. queryUpShelveGoods
 * reads the shelving goods stored locally for one commodity and batch, and reports them with
 * QUERY_SUCCESS.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.greendao.help.PutOnHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.UpShelveBatch;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnSelectBatchContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class PutOnSelectBatchPresenter extends BaseRxPresenter<PutOnSelectBatchContact.View> implements PutOnSelectBatchContact.Presenter {

    /**
     * 请求商品批号列表成功
     */
    public static final int REQUEST_BATCH_SUCCESS = 0x110;

    /**
     * 从数据库中成功查询到数据
     */
    public static final int QUERY_SUCCESS = 0x111;

    /**
     * 无批号结束当前商品的上架
     */
    public static final int FINISH_CURRENT = 0x112;

    @Inject
    public PutOnSelectBatchPresenter() {
    }

    @Override
    public void requestBatchList(int inId,int commodityId) {
        Params params = new Params();
        params.put("inId",inId);
        params.put("commodityId",commodityId);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetProductBatchInfoByCommodityIdAndInId(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<UpShelveBatch>>())
                .subscribe(new ProgressSubscriber<List<UpShelveBatch>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<UpShelveBatch> data) {
                        // Example: zero batches produces an error saying that no data matching the
                        // conditions was found, instead of an empty list.
                        if(data.size() == 0){
                            mView.onError("未查询到符合条件的数据");
                        }else if(data.size() == 1 && data.get(0).isNoBatch()){
                            mView.onSuccess(MessageCreator.createMessage(data.get(0),FINISH_CURRENT));
                            // FINISH_CURRENT reaches the view first. The local query then runs
                            // with that entry's batch ID, and its QUERY_SUCCESS message follows
                            // afterwards.
                            queryUpShelveGoods(commodityId, data.get(0).getProductBatchID());
                        }else{
                            mView.onSuccess(MessageCreator.createMessage(data,REQUEST_BATCH_SUCCESS));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void queryUpShelveGoods(int commodityId,long productBatchId) {
        PutOnHelp.queryUpShelveGoods(commodityId,productBatchId)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<List<UpShelveGoods>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<UpShelveGoods> data) {
                        mView.onSuccess(MessageCreator.createMessage(data,QUERY_SUCCESS));
                    }
                });
    }
}
