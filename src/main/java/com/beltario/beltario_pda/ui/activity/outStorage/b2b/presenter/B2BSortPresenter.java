/*
 * Drives the B2B sorting screen, where each method runs one Rx chain that is bound to the view's
 * lifecycle and ends in a ProgressSubscriber reporting back through mView. Results reach the view
 * as a Message built by MessageCreator. Its what code is one of the constants below, or 4096 for
 * the order lines, and tells the view which step finished. checkWaitTask and warnNotice call the
 * server through the HTTP wrapper, while checkContainer, getOutOrderMsg and confirmSort emit
 * results built locally after a 500 ms timer. getOutOrderMsg and confirmSort take a
 * B2BWaitSortBean, which is the type checkContainer delivers.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class B2BSortPresenter  extends BaseRxPresenter<B2BSortContact.View> implements B2BSortContact.Presenter {

    /**
     * Consecutive Message.what codes, 256 to 260, that the view switches on in onSuccess. They
     * must stay distinct from each other and from the literal 4096 used by getOutOrderMsg.
     */
    public final static int WAIT_TASK = 256;
    public static final int GET_SORT_TASK =257;
    public static final int GET_OUT_ORDER_MSG = 258;
    public static final int REQUEST_NOTICE_SUCCESS =259;
    public  static final int CONFIRM_SORT_SUCCESS = 260;

    /**
     * Empty injectable constructor, which B2BSortPresenter_Factory.newInstance calls.
     */
    @Inject
    public B2BSortPresenter() {
    }

    @Override
    public void checkWaitTask() {

        Params params = new Params();
        params.putUser();

        // Wraps the server call and unwraps the response into a B2BWaitSortBean. It then binds the
        // chain to the view lifecycle and applies the shared scheduler transformer before
        // subscribing.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().b2bCheckWaitTask(params))
                .map(new HttpResponseMapFunc<B2BWaitSortBean>())
                .compose(mView.<B2BWaitSortBean>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<B2BWaitSortBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(B2BWaitSortBean result) {
                        // Delivered with WAIT_TASK so the view can tell this result apart from the
                        // others.
                        mView.onSuccess(MessageCreator.createMessage(result,WAIT_TASK));
                    }

                    @Override
                    protected void onError(String msg) {
                        // super.onError runs the subscriber's own error handling before the view
                        // is told.
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void checkContainer(final String containerCode) {
        Params params = new Params();
        params.put("ContainerCode",containerCode);
        params.putUser();

        // After 500 ms, builds the bean from the scanned code alone. Container ID and code both
        // equal containerCode, and the out ID and code are the code prefixed with B2B, so C01
        // gives B2BC01.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, B2BWaitSortBean>() {
                    @Override
                    public B2BWaitSortBean call(Long aLong) {
                        B2BWaitSortBean bean = new B2BWaitSortBean();
                        bean.setContainerID(containerCode);
                        bean.setContainerCode(containerCode);
                        bean.setOutID("B2B"+containerCode);
                        bean.setOutCode("B2B"+containerCode);
                        return bean;
                    }
                }).compose(mView.<B2BWaitSortBean>toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<B2BWaitSortBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(B2BWaitSortBean b2BWaitSortBean) {
                        // Reported as GET_SORT_TASK, and this bean is the one getOutOrderMsg and
                        // confirmSort later receive.
                        mView.onSuccess(MessageCreator.createMessage(b2BWaitSortBean,GET_SORT_TASK));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getOutOrderMsg(final B2BWaitSortBean bean) {

        Params params = new Params();
        params.put("OutID",bean.getOutID());

        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, List<B2BSortBean>>() {
                    @Override
                    public List<B2BSortBean> call(Long aLong) {

                        // Builds three lines for i = 0, 1, 2, each with position ID i, position
                        // code KW+i, barcode TM+i and amount 10. For example, the last line is KW2
                        // with TM2.
                        List<B2BSortBean> list = new ArrayList<>();
                        for(int i=0;i<3;i++){
                            B2BSortBean b2BSortBean = new B2BSortBean();
                            b2BSortBean.setPosID(i+"");
                            b2BSortBean.setPosCode("KW"+i);
                            b2BSortBean.setBarCode("TM"+i);
                            b2BSortBean.setCommodityID("测试商品"+i);
                            b2BSortBean.setCommodityName("测试商品"+i);
                            b2BSortBean.setAmount(10);
                            list.add(b2BSortBean);
                        }
                        return list;
                    }
                }).compose(mView.<List<B2BSortBean>>toLifecycle())
                .compose(HttpWrapper.<List<B2BSortBean>>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<B2BSortBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<B2BSortBean> result) {
                        // Uses the literal what code 4096 rather than GET_OUT_ORDER_MSG, so the
                        // view must match on 4096.
                        mView.onSuccess(MessageCreator.createMessage(result,4096));

                    }

                    @Override
                    protected void onError(String msg) {
                        // Errors here go to onInfoAlert, unlike checkWaitTask and checkContainer,
                        // which call mView.onError.
                        super.onError(msg);
                        mView.onInfoAlert(msg);

                    }
                });
    }

    @Override
    public void warnNotice(String code, NoticeEnum noticeType, String commodityID, String barCode,final boolean isNotifyView) {
        Params params = new Params(2);
        // REPLENISHMENT is sent as AborType 1, and every other NoticeEnum value is sent as 2.
        params.put("AborType",noticeType==NoticeEnum.REPLENISHMENT?1:2);
        params.put("CommodityID",commodityID);
        params.put("PosCode",barCode);
        // Binds to the view lifecycle first and then unwraps the response, the reverse of the
        // order used in checkWaitTask.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // The view hears of a successful notice only when isNotifyView is true.
                        // Errors always reach mView.onError.
                        if(isNotifyView)
                        mView.onSuccess(MessageCreator.createMessage(o,REQUEST_NOTICE_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void confirmSort(final B2BWaitSortBean bean) {
       Params params = new Params();
        params.put("OutID",bean.getOutID());
        params.put("ContainerID",bean.getContainerID());
        params.putUser();
        // After 500 ms, the chain emits null, so MessageCreator receives null as the object for
        // CONFIRM_SORT_SUCCESS.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, Object>() {
                    @Override
                    public Object call(Long aLong) {
                        return null;
                    }
                }).compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(result,CONFIRM_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });
    }

}
