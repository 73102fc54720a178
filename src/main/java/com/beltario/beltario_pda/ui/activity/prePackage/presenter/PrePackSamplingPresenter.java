/*
 * Connects the pre-package sampling screen to the server. Each public method builds a Params map
 * with the member ID read from sp(), sends one request through the application's HTTP wrapper,
 * unwraps the reply with HttpResponseMapFunc and reports back to the view. Every success reaches
 * the view's single onSuccess as a MessageCreator message tagged with one of this class's int
 * codes, and every failure reaches onError as a string. The PreSaleTaskBean delivered by the first
 * two calls is the type that loadPackageInfo and submitSamplingInfo take.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackSamplingContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TaskingInfo;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.SystemUtil;

import javax.inject.Inject;

public class PrePackSamplingPresenter extends BaseRxPresenter<PrePackSamplingContact.View> implements PrePackSamplingContact.Presenter {

    /**
     * These codes tag each success message so that one onSuccess callback can tell which request
     * finished. The four values are distinct within this class.
     */
    public static final int PRE_SALE_TASK = 272;
    public static final int CHECK_PRE_SALE_TASK = 273;
    public static final int PRE_PACKAGE_COMMODITY = 274;
    public static final int CONFIRM_SAMPLING = 275;

    /**
     * The injectable constructor is empty, and the generated factory uses it. The view reference
     * mView is inherited from BaseRxPresenter rather than passed in here.
     */
    @Inject
    public PrePackSamplingPresenter() {}

    @Override
    public void loadPreTaskInfo(String code) {
        // The member ID stored under MEMBER_ID goes with every request this class sends.
        String MemberID = BeltaRioApplication.component().sp().getString("MEMBER_ID");

        Params params = new Params(4, false);
        // This presenter sends AcceptType 3 both here and in checkPreTaskInfo.
        // PreTrayPresenter.loadPreTaskInfo sends 2.
        params.put("AcceptType", 3);
        params.put("BillCode", code);
        params.put("DeviceNo", SystemUtil.getUniqueId());
        params.put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        params.put("MemberID", MemberID);

        // The chain is bound to the view through toLifecycle, mapped to the bean type and then
        // subscribed. The subscriber's two callbacks are the only paths back to the view.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().acceptPreSaleTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreSaleTaskBean>())

                .subscribe(new ProgressSubscriber<PreSaleTaskBean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(PreSaleTaskBean data) {
                        // MessageCreator pairs the accepted task bean with PRE_SALE_TASK.
                        mView.onSuccess(MessageCreator.createMessage(data, PRE_SALE_TASK));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }

                });
    }

    /**
     * Asks whether this member already has a type-3 task in progress, sending only the member ID
     * and AcceptType and no bill code, device or model.
     */
    @Override
    public void checkPreTaskInfo() {
        Params params = new Params(4, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("AcceptType", 3);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkPreSaleTasking(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TaskingInfo<PreSaleTaskBean>>())

                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())

                .subscribe(new ProgressSubscriber<TaskingInfo<PreSaleTaskBean>>(mView.provideContext()){

                    @Override
                    protected void onSuccess(TaskingInfo<PreSaleTaskBean> data) {
                        // When the reply reports no task, the view receives nothing, neither
                        // success nor error, so the screen stays as it was.
                        if (data.isAnyTask()) {
                            mView.onSuccess(MessageCreator.createMessage(data.getTaskInfo(), CHECK_PRE_SALE_TASK));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void loadPackageInfo(PreSaleTaskBean taskInfo) {
        Params params = new Params();
        // taskInfo must not be null, because its getters are called directly and a null throws
        // before any request is built.
        params.put("TaskID", taskInfo.getTaskID());
        params.put("BillID", taskInfo.getBillID());
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPreSamplingInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreCommodityBean>())

                .subscribe(new ProgressSubscriber<PreCommodityBean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(PreCommodityBean data) {
                        mView.onSuccess(MessageCreator.createMessage(data, PRE_PACKAGE_COMMODITY));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });

    }

    /**
     * Confirms the sampling with only the task, bill and member IDs. No commodity data from
     * loadPackageInfo is sent.
     */
    @Override
    public void submitSamplingInfo(PreSaleTaskBean taskInfo) {
        Params params = new Params(4, false);
        params.put("TaskID", taskInfo.getTaskID());
        params.put("BillID", taskInfo.getBillID());
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().savePreSampling(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Integer>())

                .subscribe(new ProgressSubscriber<Integer>(mView.provideContext()){

                    @Override
                    protected void onSuccess(Integer data) {
                        // The Integer returned by savePreSampling is forwarded unchanged under
                        // CONFIRM_SAMPLING.
                        mView.onSuccess(MessageCreator.createMessage(data, CONFIRM_SAMPLING));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
