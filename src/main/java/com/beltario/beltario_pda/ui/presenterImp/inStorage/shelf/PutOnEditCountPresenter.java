/*
 * Sends a single commodity shelving request to the server, and saves edits to a shelving record
 * stored locally. upShelve posts the inbound ID, commodity, amount, batch, stock type and target
 * position, then reports the server's string reply with UP_SHELVE_SUCCESS. updateUpShelve writes
 * the given record through PutOnHelp on the shared schedulers and passes the result back with
 * UPDATE_UP_SHELVE_SUCCESS.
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
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnEditCountContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

@SuppressWarnings("StaticFieldLeak")
public class PutOnEditCountPresenter extends BaseRxPresenter<PutOnEditCountContact.View> implements PutOnEditCountContact.Presenter {

    /**
     * These are the message codes the view reads to tell the server reply from the local update
     * result. Their values differ, so both results can reach the same view without being confused.
     */
    public static final int UP_SHELVE_SUCCESS = 0x110;
    public static final int UPDATE_UP_SHELVE_SUCCESS = 0x111;

    @Inject
    public PutOnEditCountPresenter() {
    }

    @Override
    public void upShelve(int inId, int commodityId, int upShelfAmount, long productBatchId, int stockType, String targetPosCode) {
        Params params = new Params(1);
        params.put("inId",inId);
        params.put("commodityId",commodityId);
        // The key is spelled upShelfAmout, and changing that spelling changes what the server
        // receives.
        params.put("upShelfAmout",upShelfAmount);
        params.put("productBatchId",productBatchId);
        params.put("stockType",stockType);
        params.put("targetPosCode",targetPosCode);
        BeltaRioApplication.component().httpWrapper()
        .wrapper(BeltaRioApplication.component().http().UpShelfCommoditySingle(params))
        .compose(mView.toLifecycle())
        .map(new HttpResponseMapFunc<String>())
        .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
            @Override
            protected void onSuccess(String data) {
                mView.onSuccess(MessageCreator.createMessage(data, UP_SHELVE_SUCCESS));
            }

            @Override
            protected void onError(String msg) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void updateUpShelve(UpShelveGoods upShelveGoods) {
        PutOnHelp.updateUpShelveGoods(upShelveGoods)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<UpShelveGoods>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(UpShelveGoods data) {
                        mView.onSuccess(MessageCreator.createMessage(data, UPDATE_UP_SHELVE_SUCCESS));
                    }
                });
    }
}
