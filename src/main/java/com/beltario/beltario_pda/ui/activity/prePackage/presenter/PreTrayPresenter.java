/*
 * Connects the pre-package tray and up-shelf screen to the server, using the same request pattern
 * as the sampling presenter. Each call builds Params with the member ID from sp(), sends one HTTP
 * request, unwraps it with HttpResponseMapFunc, and reports to the view's onSuccess with an int
 * code or to onError with a string. All calls except the two that send a tray list also pass
 * through HttpWrapper.SCHEDULERS_TRANSFORMER. A PreSaleTaskBean feeds loadPackageInfo and both
 * tray-list calls. The PreCommodityBean that loadPackageInfo delivers, together with MergeTrayBean
 * data supplied by the view, feeds the per-tray print lookup and the tray-list requests.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.MergeTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreTrayContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TaskingInfo;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class PreTrayPresenter extends BaseRxPresenter<PreTrayContact.View> implements PreTrayContact.Presenter {

    /**
     * These codes are distinct within this class, but they overlap numerically with
     * PrePackSamplingPresenter's codes, where 274 and 275 mean other results. Codes from the two
     * presenters are therefore not interchangeable.
     */
    public static final int PRE_SALE_TASK = 272;
    public static final int CHECK_PRE_SALE_TASK = 273;
    public static final int CHECK_TRAY_CODE = 274;
    public static final int LOAD_PACKAGE_INFO = 275;
    public static final int LOAD_TRAY_PRINT = 276;
    public static final int CONFIRM_TRAY = 277;
    public static final int PRE_SALE_NEXT_TASK = 278;
    public static final int CHECK_UP_POS = 279;

    @Inject
    public PreTrayPresenter() {}

    @Override
    public void loadPreTaskInfo(String code) {
        // The member ID travels with the bill code, the device ID and the model ID.
        String MemberID = BeltaRioApplication.component().sp().getString("MEMBER_ID");

        Params params = new Params(4, false);
        // AcceptType 2 is what this presenter sends when it accepts or checks a task.
        // loadPreNextTaskInfo sends 3 instead.
        params.put("AcceptType", 2);
        params.put("BillCode", code);
        params.put("DeviceNo", SystemUtil.getUniqueId());
        params.put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        params.put("MemberID", MemberID);

        // The request is bound to the view's lifecycle, unwrapped to PreSaleTaskBean and passed
        // through the shared scheduler transformer before it is subscribed.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().acceptPreSaleTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreSaleTaskBean>())

                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())

                .subscribe(new ProgressSubscriber<PreSaleTaskBean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(PreSaleTaskBean data) {
                        // The accepted task reaches the view under PRE_SALE_TASK.
                        mView.onSuccess(MessageCreator.createMessage(data, PRE_SALE_TASK));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }

                });
    }

    @Override
    public void checkPreTaskInfo() {
        // Checks for a type-2 task already in progress for this member, without a bill code.
        Params params = new Params(4, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("AcceptType", 2);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkPreSaleTasking(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TaskingInfo<PreSaleTaskBean>>())

                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())

                .subscribe(new ProgressSubscriber<TaskingInfo<PreSaleTaskBean>>(mView.provideContext()){

                    @Override
                    protected void onSuccess(TaskingInfo<PreSaleTaskBean> data) {
                        // A reply with no task in progress produces no callback at all, so the
                        // view is left unchanged.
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
        // taskInfo is dereferenced directly, so a null argument throws before the request is
        // built.
        Params params = new Params();
        params.put("TaskID", taskInfo.getTaskID());
        params.put("BillID", taskInfo.getBillID());
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        // The commodity is fetched through getPreUpMergeInfo rather than the sampling endpoint,
        // yet the same PreCommodityBean type is delivered under LOAD_PACKAGE_INFO.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPreUpMergeInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreCommodityBean>())

                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())

                .subscribe(new ProgressSubscriber<PreCommodityBean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(PreCommodityBean data) {
                        mView.onSuccess(MessageCreator.createMessage(data, LOAD_PACKAGE_INFO));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });

    }

    /**
     * Validates a scanned tray code with the server. The response body is ignored, and on success
     * the view gets back the trayCode it passed in, tagged CHECK_TRAY_CODE. trayCode is final so
     * the anonymous subscriber can read it.
     */
    @Override
    public void checkTray(final String trayCode) {

        Params params = new Params();

        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("TrayCode", trayCode);
        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().checkTrayCode(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()){

                    @Override
                    protected void onSuccess(Object data) {
                        mView.onSuccess(MessageCreator.createMessage(trayCode, CHECK_TRAY_CODE));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Sends one tray's code and amount together with the commodity ID and expects a list of
     * PreTrayBean describing the tray print.
     */
    @Override
    public void loadTrayPrintInfo(MergeTrayBean tray, PreCommodityBean commodity) {

        Params params = new Params();
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        params.put("TrayCode", tray.getTrayCode());
        params.put("CommodityID", commodity.getCommodityID());
        params.put("Amount", tray.getAmount());

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPreTrayPrintInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ArrayList<PreTrayBean>>())

                .flatMap(trays -> {
                    // Only the first entry is used, so a list of three beans yields the first one.
                    // A null or empty list becomes an ApiException, and the chain then ends in
                    // onError instead of onSuccess.
                    if (trays != null && !trays.isEmpty()) {
                        return Observable.just(trays.get(0));
                    } else {
                        return Observable.error(new ApiException("未获取到托盘信息！"));
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<PreTrayBean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(PreTrayBean data) {
                        // The single PreTrayBean picked above reaches the view under
                        // LOAD_TRAY_PRINT.
                        mView.onSuccess(MessageCreator.createMessage(data, LOAD_TRAY_PRINT));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Asks the server to check placing every given tray at posCode. On success the view gets
     * posCode back under CHECK_UP_POS, and the response body is ignored.
     */
    @Override
    public void checkTrayUpInfo(PreSaleTaskBean taskInfo, PreCommodityBean commodity, ArrayList<MergeTrayBean> trays, String posCode) {
        Params params = new Params(4, false);
        params.put("TaskID", taskInfo.getTaskID());
        params.put("BillID", taskInfo.getBillID());
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        // One map is built per tray, in list order. An empty trays list sends an empty TaryList,
        // and a null list throws on size().
        List<Map<String, Object>> TaryList = new ArrayList<>();
        for (int i = 0; i < trays.size(); i++) {

            Map<String, Object> newTray = new HashMap<>();

            newTray.put("TrayCode", trays.get(i).getTrayCode());
            // Every entry gets the same posCode argument rather than the tray's own getPosCode.
            // For example, trays A (amount 5) and B (amount 3) with posCode P1 become [{TrayCode
            // A, PosCode P1, CommodityID c, Amount 5}, {TrayCode B, PosCode P1, CommodityID c,
            // Amount 3}].
            newTray.put("PosCode", posCode);
            newTray.put("CommodityID", commodity.getCommodityID());
            newTray.put("Amount", trays.get(i).getAmount());

            TaryList.add(newTray);
        }
        // The key is spelled TaryList here and in submitTrayUpInfo. It is the literal placed in
        // the request body, so changing its spelling changes what is sent.
        params.put("TaryList", TaryList);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkSavePreUpShelf(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Object>())

                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()){

                    @Override
                    protected void onSuccess(Object data) {
                        mView.onSuccess(MessageCreator.createMessage(posCode, CHECK_UP_POS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Saves all trays in one request.
     */
    @Override
    public void submitTrayUpInfo(PreSaleTaskBean taskInfo, PreCommodityBean commodity, ArrayList<MergeTrayBean> trays) {
        Params params = new Params(4, false);
        params.put("TaskID", taskInfo.getTaskID());
        params.put("BillID", taskInfo.getBillID());
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        List<Map<String, Object>> TaryList = new ArrayList<>();
        for (int i = 0; i < trays.size(); i++) {

            Map<String, Object> newTray = new HashMap<>();

            newTray.put("TrayCode", trays.get(i).getTrayCode());
            // Unlike checkTrayUpInfo, each entry carries the tray's own position, so trays may go
            // to different positions. A tray whose position was never set sends whatever
            // getPosCode returns, including null.
            newTray.put("PosCode", trays.get(i).getPosCode());
            newTray.put("CommodityID", commodity.getCommodityID());
            newTray.put("Amount", trays.get(i).getAmount());

            TaryList.add(newTray);
        }
        params.put("TaryList", TaryList);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().savePreUpShelf(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Boolean>())

                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(Boolean data) {
                        // The Boolean result is passed on unchanged under CONFIRM_TRAY, whether it
                        // is true or false. Only a request failure reaches onError.
                        mView.onSuccess(MessageCreator.createMessage(data, CONFIRM_TRAY));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Accepts a follow-up task from the scanned ReCode. The request matches loadPreTaskInfo except
     * that AcceptType is 3 rather than 2.
     */
    @Override
    public void loadPreNextTaskInfo(String ReCode) {

        String MemberID = BeltaRioApplication.component().sp().getString("MEMBER_ID");

        Params params = new Params(4, false);
        params.put("AcceptType", 3);
        params.put("BillCode", ReCode);
        params.put("DeviceNo", SystemUtil.getUniqueId());
        params.put("ModelID", BeltaRioApplication.component().sp().getString("MODEL_ID"));
        params.put("MemberID", MemberID);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().acceptPreSaleTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreSaleTaskBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())

                .subscribe(new ProgressSubscriber<PreSaleTaskBean>(mView.provideContext()){

                    @Override
                    protected void onSuccess(PreSaleTaskBean data) {
                        // PRE_SALE_NEXT_TASK keeps this result apart from the first task's
                        // PRE_SALE_TASK message, even though both carry a PreSaleTaskBean.
                        mView.onSuccess(MessageCreator.createMessage(data, PRE_SALE_NEXT_TASK));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }

                });
    }
}
