/*
 * Backs a detail list of locally collected records. It loads the rows that match a work code, type
 * and batch role, deletes a single row by id, and deletes all rows of a member. Each call runs a
 * CollectDataHelp observable through the view's toLifecycle transformer and HttpWrapper's
 * scheduler transformer. It then reports the outcome to mView.onSuccess with one of the codes
 * below.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.greendao.help.CollectDataHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.data.DataDetailContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class DataDetailPresenter extends BaseRxPresenter<DataDetailContact.View>
        implements DataDetailContact.Presenter {


    /**
     * Result codes for this view only. 272 and 273 also appear in CollectDataPresenter with other
     * meanings.
     */
    public static final int QUERY_SUCCESS = 272;
    public static final int DELETE_SUCCESS = 273;
    public static final int DELETE_ALL_SUCCESS = 274;

    @Inject
    public DataDetailPresenter() {
    }

    /**
     * Passes all three filter values straight to CollectDataHelp.queryList and delivers the
     * resulting list under QUERY_SUCCESS.
     */
    @Override
    public void queryData(String workCode, int type, int batchRole) {
        CollectDataHelp.queryList(workCode, type, batchRole)
                .compose(mView.<List<DataCollection>>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<List<DataCollection>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DataCollection> data) {
                        mView.onSuccess(MessageCreator.createMessage(data, QUERY_SUCCESS));
                    }
                });
    }

    /**
     * Deletes the row with this id and reports DELETE_SUCCESS with an empty payload.
     */
    @Override
    public void deleteData(Long id) {
        CollectDataHelp.delete(id)
                .compose(mView.<Void>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Void>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Void o) {
                        mView.onSuccess(MessageCreator.createMessage("", DELETE_SUCCESS));
                    }
                });
    }

    /**
     * Runs two steps in order: first it queries all rows of the member, then flatMap passes that
     * list to deleteList. DELETE_ALL_SUCCESS is therefore sent only once the deletion observable
     * emits.
     */
    @Override
    public void deleteAll(String memberId) {
        CollectDataHelp.queryAll(memberId)
                .flatMap(new Func1<List<DataCollection>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<DataCollection> collections) {
                        return CollectDataHelp.deleteList(collections);
                    }
                })
                .compose(mView.<Void>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Void>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Void o) {
                        mView.onSuccess(MessageCreator.createMessage("", DELETE_ALL_SUCCESS));
                    }
                });
    }
}
