/*
 * Sends the requests behind a pre-sale flow that accepts a task, loads one commodity for it,
 * fetches batch data for that commodity and submits one batch description. Each method passes the
 * endpoint call through the application's HTTP wrapper and the view's lifecycle transformer,
 * unwraps the reply with HttpResponseMapFunc, and forwards it to the view's onSuccess with an
 * integer code, or the error text to onError. A task bean from loadPreTaskInfo or checkPreTaskInfo
 * feeds loadPackageInfo and submitMergeCommodityInfo. Unlike the down presenter, task acceptance
 * here uses AcceptType 1 and 2, and the commodity request returns a single commodity rather than a
 * list.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreBatchBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackMergeContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TaskingInfo;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PrePackMergePresenter extends BaseRxPresenter<PrePackMergeContact.View> implements PrePackMergeContact.Presenter {
    /**
     * Codes sent with each payload to the view's onSuccess so the view can tell which request a
     * message answers.
     */
    public static final int PRE_SALE_TASK = 272;
    public static final int CHECK_PRE_SALE_TASK = 273;
    public static final int PRE_MERGER_COMMODITY = 274;
    public static final int PRE_MERGER_BATCH = 275;
    public static final int CONFIRM_MERGE = 276;
    public static final int CHECK_DOWN_POS = 275;
    public static final int PRE_SALE_NEXT_TASK = 278;

    @Inject
    public PrePackMergePresenter() {

    }

    /**
     * 采发领取
     *
     * @param billCode 单号
     */
    @Override
    public void loadPreTaskInfo(String billCode) {
        final String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params(4, false);
        // The first acceptance in this flow sends AcceptType 1; loadPreNextTaskInfo sends 2 with
        // otherwise identical fields to the same acceptPreSaleTask endpoint.
        params.put("AcceptType", 1);
        params.put("BillCode", billCode);
        params.put("DeviceNo", SystemUtil.getUniqueId());
        params.put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        params.put("MemberID", userId);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().acceptPreSaleTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreSaleTaskBean>())
                .subscribe(new ProgressSubscriber<PreSaleTaskBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PreSaleTaskBean response) {
                        mView.onSuccess(MessageCreator.createMessage(response, PRE_SALE_TASK));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 采发进行中
     */
    @Override
    public void checkPreTaskInfo() {
        final String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params(4, false);
        params.put("MemberID", userId);
        // The query is keyed only on the member and AcceptType 1, the same value loadPreTaskInfo
        // uses here, with no bill code.
        params.put("AcceptType", 1);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkPreSaleTasking(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TaskingInfo<PreSaleTaskBean>>())
                .compose(HttpWrapper.<TaskingInfo<PreSaleTaskBean>>SCHEDULERS_TRANSFORMER())
                .compose(mView.<TaskingInfo<PreSaleTaskBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<TaskingInfo<PreSaleTaskBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(TaskingInfo<PreSaleTaskBean> preSaleTaskBeanTaskingInfo) {
                        // With no task in progress, the view receives nothing, neither success nor
                        // error; otherwise the unwrapped task goes out as CHECK_PRE_SALE_TASK.
                        if (preSaleTaskBeanTaskingInfo.isAnyTask()) {
                            mView.onSuccess(MessageCreator.createMessage(preSaleTaskBeanTaskingInfo.getTaskInfo(), CHECK_PRE_SALE_TASK));
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 获取商品信息
     *
     * @param preSaleTaskBean
     */
    @Override
    public void loadPackageInfo(final PreSaleTaskBean preSaleTaskBean) {
        Params params = new Params();
        params.put("TaskID", preSaleTaskBean.getTaskID());
        params.put("BillID", preSaleTaskBean.getBillID());
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        params.put("MemberID", userId);
        // Calls getPreMergeInfo with the task, bill and member IDs and expects a single
        // PreCommodityBean. That bean goes to the view unchanged, with none of the position
        // defaults or sorting that the down flow applies.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getPreMergeInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreCommodityBean>())
                .subscribe(new ProgressSubscriber<PreCommodityBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PreCommodityBean preCommodityBean) {
                        mView.onSuccess(MessageCreator.createMessage(preCommodityBean, PRE_MERGER_COMMODITY));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Fetches batch data for one commodity through getPreBatchStrategy, keyed on the commodity and
     * member only, with no task or bill ID; the result goes to the view as PRE_MERGER_BATCH.
     */
    @Override
    public void loadMergeBatch(long commodityId) {
        Params params = new Params();
        params.put("CommodityID", commodityId);
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        params.put("MemberID", userId);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getPreBatchStrategy(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreBatchBean>())
                .subscribe(new ProgressSubscriber<PreBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PreBatchBean preBatchBean) {
                        mView.onSuccess(MessageCreator.createMessage(preBatchBean, PRE_MERGER_BATCH));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Submits one commodity of the task together with one batch description nested under
     * BatchInfo; the reply is passed through untyped as the CONFIRM_MERGE payload.
     */
    @Override
    public void submitMergeCommodityInfo(PreSaleTaskBean preSaleTaskBean, PreCommodityBean preCommodityBean, BatchEntity batchEntity) {
        Params params = new Params(4, false);
        params.put("TaskID", preSaleTaskBean.getTaskID());
        params.put("BillID", preSaleTaskBean.getBillID());
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        params.put("MemberID", userId);
        params.put("CommodityID", preCommodityBean.getCommodityID());

        // All six BatchEntity fields are put unconditionally under their server key names, so the
        // map always has the same six keys even when some values are null.
        Map batchMap = new HashMap();
        batchMap.put("ProductionDate", batchEntity.getProductionDate());
        batchMap.put("ExpirationDate", batchEntity.getExpirationDate());
        batchMap.put("InDate", batchEntity.getInDate());
        batchMap.put("InBatch", batchEntity.getInBatch());
        batchMap.put("CommodityOwner", batchEntity.getCommodityOwner());
        batchMap.put("CustomBatch", batchEntity.getCustomBatch());

        params.put("BatchInfo", batchMap);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().savePreMerge(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Object>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object response) {
                        mView.onSuccess(MessageCreator.createMessage(response, CONFIRM_MERGE));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });

    }

    /**
     * 领取下一个采发任务
     *
     * @param billCode
     */
    @Override
    public void loadPreNextTaskInfo(String billCode) {
        final String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");

        Params params = new Params(4, false);
        // Same request as loadPreTaskInfo except that AcceptType is 2 instead of 1; the reply is
        // tagged PRE_SALE_NEXT_TASK rather than PRE_SALE_TASK.
        params.put("AcceptType", 2);
        params.put("BillCode", billCode);
        params.put("DeviceNo", SystemUtil.getUniqueId());
        params.put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        params.put("MemberID", userId);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().acceptPreSaleTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreSaleTaskBean>())
                .compose(HttpWrapper.<PreSaleTaskBean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<PreSaleTaskBean>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(PreSaleTaskBean response) {
                        mView.onSuccess(MessageCreator.createMessage(response, PRE_SALE_NEXT_TASK));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }
}
