/*
 * Sends the requests behind a pre-sale down-shelving flow: each method builds a Params request,
 * passes the endpoint call through the application's HTTP wrapper and the view's lifecycle
 * transformer, unwraps the reply with HttpResponseMapFunc, and hands the result to the view's
 * single onSuccess callback tagged with one of the codes below, or the error text to onError. The
 * PreSaleTaskBean delivered by loadPreTaskInfo or checkPreTaskInfo is what loadPackageInfo,
 * submitDownCommodityInfo and completeDownInfo later need. The PreDownPosBean delivered by
 * checkPosCode is what submitDownCommodityInfo reads its batches from. The presenter holds no
 * request state of its own, and the member ID is read from stored settings on every call.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.DownPosBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBeanTemp;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreDownPosBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackDownContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.TaskingInfo;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class PrePackDownPresenter extends BaseRxPresenter<PrePackDownContact.View> implements PrePackDownContact.Presenter {
    /**
     * Codes sent with each payload to the view's onSuccess so the view can tell which request a
     * message answers; the merge presenter uses the same numbers for its own, different payloads.
     */
    public static final int PRE_SALE_TASK = 272;
    public static final int CHECK_PRE_SALE_TASK = 273;
    public static final int PRE_DOWN_COMMODITY = 274;
    public static final int CHECK_DOWN_POS = 275;
    public static final int CONFIRM_DOWN = 276;
    public static final int COMPLETE_DOWN_TASK = 277;
    public static final int PRE_SALE_NEXT_TASK = 278;

    @Inject
    public PrePackDownPresenter() {

    }

    /**
     * 领取采发任务
     *
     * @param billCode 单号
     */
    @Override
    public void loadPreTaskInfo(String billCode) {
        final String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");

        Params params = new Params(4, false);
        // The first acceptance sends AcceptType 0; loadPreNextTaskInfo sends 1 with otherwise
        // identical fields to the same acceptPreSaleTask endpoint.
        params.put("AcceptType", 0);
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
        // No bill code is sent: the query is keyed on the member and AcceptType 0 alone.
        params.put("AcceptType", 0);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkPreSaleTasking(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TaskingInfo<PreSaleTaskBean>>())
                .compose(HttpWrapper.<TaskingInfo<PreSaleTaskBean>>SCHEDULERS_TRANSFORMER())
                .compose(mView.<TaskingInfo<PreSaleTaskBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<TaskingInfo<PreSaleTaskBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(TaskingInfo<PreSaleTaskBean> preSaleTaskBeanTaskingInfo) {
                        // When the reply reports no task, the view receives nothing at all,
                        // neither onSuccess nor onError; only an existing task is unwrapped with
                        // getTaskInfo and sent as CHECK_PRE_SALE_TASK.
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
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getPreDownInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ArrayList<PreCommodityBeanTemp>>())
                .map(new Func1<List<PreCommodityBeanTemp>, List<PreCommodityBeanTemp>>() {
                    @Override
                    public List<PreCommodityBeanTemp> call(List<PreCommodityBeanTemp> preCommodityBeanTemps) {
                        // Each commodity whose recommended position list has entries takes its
                        // stock amount, position ID and position code from the first entry;
                        // commodities with a null or empty list keep whatever those fields already
                        // held.
                        for (int i = 0; i < preCommodityBeanTemps.size(); i++) {
                            PreCommodityBeanTemp preCommodityBeanTemp = preCommodityBeanTemps.get(i);
                            List<DownPosBean> recommendPosList = preCommodityBeanTemp.getRecommendPosList();
                            if (recommendPosList != null && !recommendPosList.isEmpty()) {
                                preCommodityBeanTemp.setStockAmount(recommendPosList.get(0).getStockAmount());
                                preCommodityBeanTemp.setPosID(recommendPosList.get(0).getPosID());
                                preCommodityBeanTemp.setPosCode(recommendPosList.get(0).getPosCode());
                            }
                        }

                        // Sorting on the boolean needAmount <= 0 puts false before true, so
                        // commodities that still need a positive amount come first and the rest
                        // move to the end; for needs of 0, 3, -1 and 5, the items needing 3 and 5
                        // lead and those with 0 and -1 follow.
                        return Stream.ofNullable(preCommodityBeanTemps)
                                .sortBy(preCommodityBeanTemp -> preCommodityBeanTemp.getNeedAmount() <= 0)
                                .toList();

                    }
                })
                .subscribe(new ProgressSubscriber<List<PreCommodityBeanTemp>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<PreCommodityBeanTemp> preCommodityBeanTemps) {
                        mView.onSuccess(MessageCreator.createMessage(preCommodityBeanTemps, PRE_DOWN_COMMODITY));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 校验下架库位
     *
     * @param posCode     实际库位
     * @param commodityId 商品ID
     * @param amount      数量
     */
    @Override
    public void checkPosCode(String posCode, long commodityId, int amount) {
        Params params = new Params();
        params.put("PosCode", posCode);
        params.put("CommodityID", commodityId);
        params.put("Amount", amount);
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        params.put("MemberID", userId);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkPreDownPos(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ArrayList<PreDownPosBean>>())
                .flatMap(new Func1<List<PreDownPosBean>, Observable<PreDownPosBean>>() {
                    @Override
                    public Observable<PreDownPosBean> call(List<PreDownPosBean> preDownPosBeans) {
                        // Only the first returned position is used. An empty or null list is
                        // turned into an ApiException naming the scanned position code as missing
                        // or without stock, so the view gets onError instead of a success with no
                        // position.
                        if (preDownPosBeans != null && !preDownPosBeans.isEmpty()) {
                            return Observable.just(preDownPosBeans.get(0));
                        } else {
                            return Observable.error(new ApiException(MessageFormat.format("库位：{0}不存在或无材料库存！", posCode)));
                        }
                    }
                })
                .subscribe(new ProgressSubscriber<PreDownPosBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PreDownPosBean preDownPosBean) {
                        // Every batch at the position starts out selected, so unless isSelected is
                        // cleared later, submitDownCommodityInfo includes each batch with a
                        // positive DownAmount.
                        for (int i = 0; i < preDownPosBean.getBatchList().size(); i++) {
                            preDownPosBean.getBatchList().get(i).setSelected(true);
                        }

                        mView.onSuccess(MessageCreator.createMessage(preDownPosBean, CHECK_DOWN_POS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 确认下架
     * @param preSaleTaskBean
     * @param preCommodityBeanTemp
     * @param preDownPosBean
     */
    @Override
    public void submitDownCommodityInfo(final PreSaleTaskBean preSaleTaskBean, PreCommodityBeanTemp preCommodityBeanTemp, PreDownPosBean preDownPosBean) {
        Params params = new Params(4, false);
        params.put("TaskID", preSaleTaskBean.getTaskID());
        params.put("BillID", preSaleTaskBean.getBillID());
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        params.put("MemberID", userId);

        // One entry is built for each batch that is both selected and has a DownAmount above zero,
        // each carrying the commodity ID from the task line and the PosID of the checked position.
        // Batches with amounts 2 and 0 that are both selected, plus one with 4 that is unselected,
        // yield a single entry with Amount 2. If no batch qualifies, the list goes out empty and
        // the request is still sent.
        ArrayList<Map> commodityList = new ArrayList<>();
        for (int i = 0; i < preDownPosBean.getBatchList().size(); i++) {
            if (preDownPosBean.getBatchList().get(i).isSelected() && preDownPosBean.getBatchList().get(i).getDownAmount() > 0) {
                Map commodity = new HashMap();
                commodity.put("CommodityID", preCommodityBeanTemp.getCommodityID());
                commodity.put("Amount", preDownPosBean.getBatchList().get(i).getDownAmount());
                commodity.put("PosID", preDownPosBean.getPosID());
                commodity.put("ProductBatchID", preDownPosBean.getBatchList().get(i).getProductBatchID());
                commodityList.add(commodity);
            }
        }
        params.put("CommodityList", commodityList);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().savePreDown(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Boolean>())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean success) {
                        // A true reply is sent as COMPLETE_DOWN_TASK, the code completeDownInfo
                        // also uses. A false reply starts loadPackageInfo to fetch the refreshed
                        // list, whose result arrives later as PRE_DOWN_COMMODITY, and sends
                        // CONFIRM_DOWN with false right away without waiting for that reload.
                        if (success) {
                            mView.onSuccess(MessageCreator.createMessage(true, COMPLETE_DOWN_TASK));
                        } else {
                            loadPackageInfo(preSaleTaskBean);
                            mView.onSuccess(MessageCreator.createMessage(success, CONFIRM_DOWN));
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });

    }

    /**
     * 完成下架
     *
     * @param preSaleTaskBean
     */
    @Override
    public void completeDownInfo(PreSaleTaskBean preSaleTaskBean) {
        Params params = new Params(4, false);
        params.put("TaskID", preSaleTaskBean.getTaskID());
        params.put("BillID", preSaleTaskBean.getBillID());
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        params.put("MemberID", userId);
        // Only the task, bill and member IDs are sent. The reply body is passed through untyped as
        // the COMPLETE_DOWN_TASK payload, unlike the Boolean true that submitDownCommodityInfo
        // sends under the same code.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().savePreDownTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Object>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object response) {
                        mView.onSuccess(MessageCreator.createMessage(response, COMPLETE_DOWN_TASK));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 领取下一个采发任务
     * @param billCode
     */
    @Override
    public void loadPreNextTaskInfo(String billCode) {
        final String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");

        Params params = new Params(4, false);
        // Same request as loadPreTaskInfo except that AcceptType is 1 instead of 0; the reply is
        // tagged PRE_SALE_NEXT_TASK rather than PRE_SALE_TASK, so the view can keep the two apart.
        params.put("AcceptType", 1);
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
