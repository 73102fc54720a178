/*
 * Stores collected records in the local database through CollectDataHelp, reads them back per
 * member, deletes them, and uploads them to the server. Each local operation runs a
 * CollectDataHelp observable through the view's toLifecycle transformer and HttpWrapper's
 * scheduler transformer. A GreenDaoSubscriber then passes the result to mView.onSuccess, wrapped
 * by MessageCreator with one of the codes below. The upload instead goes through the application's
 * HttpWrapper and HttpResponseMapFunc, and its ProgressSubscriber also sends failures to
 * mView.onError. mView is inherited from BaseRxPresenter and is used right away by every method,
 * so it must be set before any call.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.greendao.help.CollectDataHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.data.CollectDataContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CollectDataPresenter extends BaseRxPresenter<CollectDataContact.View>
        implements CollectDataContact.Presenter {

    /**
     * Codes sent to the view with each result so it can tell which operation finished. The same
     * numbers are reused by other presenters in this package with other meanings, so a code only
     * makes sense together with this presenter's view.
     */
    public static final int INSERT_SUCCESSS = 272;
    public static final int QUERY_SUCCESS = 273;
    public static final int SUBMIT_SUCCESS = 274;
    public static final int DELETE_SUCCESS = 275;
    public static final int QUERY_COUNT_SUCCESS = 276;
    public static final int DELETE_MEMBER_SUCCESS = 277;
    public static final int EDIT_CONFIG = 278;


    @Inject
    public CollectDataPresenter() {
    }

    /**
     * With isVertify false the record is always inserted as a new row. With isVertify true the
     * store is first searched for a matching record, and the new amount is added to that record,
     * so repeated scans add up instead of creating duplicate rows.
     */
    @Override
    public void insertData(DataCollection data, boolean isVertify) {
        Observable<DataCollection> dataCollectionObservable;
        if (isVertify) {
            dataCollectionObservable = CollectDataHelp.query(data)
                    .flatMap(new Func1<DataCollection, Observable<DataCollection>>() {
                        @Override
                        public Observable<DataCollection> call(DataCollection searchData) {
                            //如果不存在，直接插入
                            if (searchData == null) {
                                return CollectDataHelp.insert(data);
                            }
                            // Merge case: a stored amount of 5 plus an incoming amount of 3
                            // updates the stored row to 8. The incoming object itself is not
                            // written.
                            searchData.setAmount(searchData.getAmount() + data.getAmount());
                            return CollectDataHelp.update(searchData);
                        }
                    });
        } else {
            dataCollectionObservable = CollectDataHelp.insert(data);
        }
        // Whichever record insert or update emits is sent to the view under INSERT_SUCCESSS.
        dataCollectionObservable.compose(mView.<DataCollection>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<DataCollection>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(DataCollection o) {
                        mView.onSuccess(MessageCreator.createMessage(o, INSERT_SUCCESSS));
                    }
                });
    }

    /**
     * Sends the member's stored record count, as a Long from queryAllCount, to the view under
     * QUERY_COUNT_SUCCESS.
     */
    @Override
    public void queryDataCount(String memberId) {
        CollectDataHelp.queryAllCount(memberId)
                .compose(mView.<Long>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Long>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Long o) {
                        mView.onSuccess(MessageCreator.createMessage(o, QUERY_COUNT_SUCCESS));
                    }
                });
    }

    /**
     * Loads every record stored for the member and hands the whole list to the view under
     * QUERY_SUCCESS.
     */
    @Override
    public void queryData(String memberId) {
        CollectDataHelp.queryAll(memberId)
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
     * Uploads the given records as Details, together with MemberID. The server's reply string is
     * ignored: on success the view gets an empty payload under SUBMIT_SUCCESS, and on failure it
     * gets the message through onError. The local rows are not deleted here.
     */
    @Override
    public void submitData(String memberId, List<DataCollection> data) {
        Params params = new Params(2);
        params.put("Details", data);
        params.put("MemberID", memberId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().collectionSubmit(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.onSuccess(MessageCreator.createMessage("", SUBMIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Deletes the given records and reports DELETE_SUCCESS with an empty payload.
     */
    @Override
    public void deleteData(List<DataCollection> data) {
        CollectDataHelp.deleteList(data)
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
     * Removes all stored records of the member and then reports success under the code the caller
     * passes as flag. This lets one method serve several follow-up actions.
     */
    @Override
    public void deleteDataByMember(String member,final int flag) {
        CollectDataHelp.queryAll(member)
                .flatMap(new Func1<List<DataCollection>, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(List<DataCollection> collections) {
                        // When there is nothing to delete, a placeholder Object is emitted, so the
                        // subscriber still runs and the view still receives flag.
                        if (collections == null || collections.isEmpty()) {
                            return Observable.just(new Object());
                        }
                        return CollectDataHelp.deleteList(collections)
                                .map(new Func1<Void, Object>() {
                                    @Override
                                    public Object call(Void aVoid) {
                                        return new Object();
                                    }
                                });
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object object) {
                        mView.onSuccess(MessageCreator.createMessage("", flag));
                    }
                });
    }
}
