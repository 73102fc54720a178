/*
 * Drives the receipt order screen, combining server requests with the local database. Two methods
 * call the HTTP service through the application's HttpWrapper, turn the response into a bean with
 * HttpResponseMapFunc and report through a ProgressSubscriber, sending errors to mView.onError.
 * The third method replaces the locally stored barcode references and warehouse-in records with
 * the lists passed in, in a fixed delete-then-insert order. The view receives each result through
 * mView.onSuccess with one of the codes below.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.help.PutOnHelp;
import com.beltario.beltario_pda.greendao.help.StorageInHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.StorageInContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * 入库单主表Presenter
 */
public class StorageInPresenter extends BaseRxPresenter<StorageInContact.View> implements StorageInContact.Presenter {
    /**
     * Result codes for this view; the same numbers mean other things in other presenters.
     */
    public static final int REQUEST_SUCCESS=272;
    public static final int INSERT_SUCCESS=273;

    public static final int REQUEST_MEMBER_SUCCESS=274;

    @Inject
    public StorageInPresenter() {
        super();
    }

    @Override
    public void requestMemberList(String orderCode,int page) {
        // Requests one page of warehouse-in orders, ten per page, filtered by the order code.
        Params params = new Params();
        params.put("pageSize", 10);
        params.put("pageCurrent", page);
        params.put("inCode", orderCode);
        // Builds the request, applies the application's HTTP wrapping, maps the raw response to a
        // StorageMember and reports progress and errors through ProgressSubscriber.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().GetAllWarehouseInList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StorageMember>())
                .subscribe(new ProgressSubscriber<StorageMember>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(StorageMember array) {
                        mView.onSuccess(MessageCreator.createMessage(array, REQUEST_MEMBER_SUCCESS));
                    }

                    // Server and mapping errors are passed to the view as a message and not as a
                    // result code.
                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }

                });
    }

    @Override
    public void requestGoodList(String inCode) {
        Params params = new Params();
        params.put("inCode", inCode);
        // Fetches the detail lines of one inbound order by its code and sends them as a
        // StorageBean tagged REQUEST_SUCCESS.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getWarehouseInDetailList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StorageBean>())
                .subscribe(new ProgressSubscriber<StorageBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(StorageBean array) {
                        mView.onSuccess(MessageCreator.createMessage(array, REQUEST_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }

                });
    }

    @Override
    public void insertGoodList(List<CodeReference> codeReferenceList,List<WarehouseIn> warehouseInList) {
         // Each step starts only after the one before it emits, so old code references are cleared
         // before the new ones are inserted, and old warehouse-in records are cleared before the
         // new list is inserted; if any step fails, the later steps do not run and the view gets
         // no INSERT_SUCCESS.
         PutOnHelp.deleteAllCodeReference()
                .flatMap(aBoolean -> PutOnHelp.insertCodeReferenceList(codeReferenceList))
                 .flatMap(ids -> StorageInHelp.deleteAllWareHouseIn())
                .flatMap(aBoolean -> StorageInHelp.insertWareHouseInList(warehouseInList))
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Iterable<WarehouseIn>>(mView.provideContext()) {
                     @Override
                     protected void onSuccess(Iterable<WarehouseIn> o) {
                         // The inserted records are not passed on; the view only learns that the
                         // local copy was replaced.
                         mView.onSuccess(MessageCreator.createMessage("", INSERT_SUCCESS));
                     }

                 });



    }
}
