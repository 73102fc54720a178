/*
 * Drives the B2B collection screen through four requests: container check, collection-place
 * recommendation, place check and confirmation. Each request is an Rx chain that waits 500 ms,
 * builds its result, binds to the view's lifecycle, switches threads with HttpWrapper's
 * transformer and reports through a ProgressSubscriber. A success reaches the view as a message
 * tagged with one of this class's request constants, so the view can tell which request finished.
 * A failure goes to the view's onError after the subscriber's own error handling. Every method
 * uses mView, so a view must be attached before any of them is called.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BCollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BCollectContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class B2BCollectPresenter extends BaseRxPresenter<B2BCollectContact.View> implements B2BCollectContact.Presenter {

    /**
     * Tags passed to MessageCreator so the view's onSuccess can tell which result arrived;
     * B2BConnectPresenter reuses 256 and 257 for its own tags, so these values only tell apart
     * this presenter's results.
     */
    public static final int CHECK_COLLECT_CONTAINER = 256;
    public static final int RECOMMEND_COLLECT = 257;
    public static final int CHECK_COLLECT_PLACE = 258;
    public static final int CONFIRM_COLLECT = 259;

    @Inject
    public B2BCollectPresenter() {
    }

    @Override
    public void checkContainer(String containerCode) {
        Params params = new Params();
        params.put("ContainerCode", containerCode);
        params.putUser();
        // Observable.timer emits one tick after 500 ms, and map turns it into a B2BWaitSortBean
        // whose ID and code both equal containerCode; for example, scanning C01 yields ID C01 and
        // code C01. The chain then binds to the view's lifecycle and moves onto HttpWrapper's
        // schedulers before subscribing.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, B2BWaitSortBean>() {
                    @Override
                    public B2BWaitSortBean call(Long aLong) {
                        B2BWaitSortBean waitSortBean = new B2BWaitSortBean();
                        waitSortBean.setContainerID(containerCode);
                        waitSortBean.setContainerCode(containerCode);
                        return waitSortBean;
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<B2BWaitSortBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(B2BWaitSortBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CHECK_COLLECT_CONTAINER));
                    }

                    @Override
                    protected void onError(String message) {
                        // The base subscriber handles the error first, and only then is the
                        // message forwarded to the view.
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void getCollectPlace(List<String> containerIdList) {
        Params params = new Params();
        params.put("ContainerIDList", containerIdList);
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, B2BCollectBean>() {
                    @Override
                    public B2BCollectBean call(Long aLong) {
                        // Whatever containerIdList holds, the emitted bean carries this same fixed
                        // collect code and no collect ID is set.
                        B2BCollectBean bean = new B2BCollectBean();
                        bean.setCollectCode("JHD123456789");
                        return bean;
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<B2BCollectBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(B2BCollectBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, RECOMMEND_COLLECT));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void checkCollectPlace(String collectPlaceCode) {
        Params params = new Params();
        params.put("CollectPlaceCode", collectPlaceCode);
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, B2BCollectBean>() {
                    @Override
                    public B2BCollectBean call(Long aLong) {
                        B2BCollectBean bean = new B2BCollectBean();
                        // The scanned place code becomes both the collect ID and the collect code,
                        // so the view gets back exactly what was scanned.
                        bean.setCollectID(collectPlaceCode);
                        bean.setCollectCode(collectPlaceCode);

                        return bean;
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<B2BCollectBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(B2BCollectBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CHECK_COLLECT_PLACE));

                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmCollect(List<String> containerIdList, String collectId) {
        Params params = new Params();
        params.put("ContainerIDList", containerIdList);
        params.put("CollectID", collectId);
        params.putUser();
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, Object>() {
                    @Override
                    public Object call(Long aLong) {
                        // Emits null, so the CONFIRM_COLLECT message carries no payload and the
                        // view has to act on the tag alone.
                        return null;
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_COLLECT));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }
}
