/*
 * Runs two box-packing flows: packing goods from an inbound order and packing goods from a storage
 * position. Each flow has three steps. First it loads the commodity list for the order or
 * position. Next it matches a scanned barcode against that list locally and fetches the matched
 * item's batches. Last it submits the chosen quantities with a box code. Only the matching step
 * does work before sending a request; the other methods just build Params and forward the server
 * result to the view under a message code. The presenter stores nothing, so the view passes the
 * loaded list and codes back in on each call.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxBatchBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxPosInfo;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class BoxPresenter extends BaseRxPresenter<BoxContact.View> implements BoxContact.Presenter {


    /**
     * These are the codes the view switches on in onSuccess. The values are distinct within this
     * class but declared out of numeric order, with 0x102 used for the position list.
     */
    public static final int BIND_MARK = 0x101;
    public static final int LOAD_INTO_COMMODITY = 0x103;
    public static final int LOAD_INTO_BATCH = 0x104;
    public static final int CONFIRM_TO_BOX = 0x105;
    public static final int LOAD_POS_COMMODITY = 0x102;
    public static final int LOAD_POS_BATCH = 0x106;

    /**
     * Injected with no arguments. Every method reads mView from BaseRxPresenter, so the view must
     * be attached before any call.
     */
    @Inject
    public BoxPresenter() {
    }

    /**
     * 根据入库单号获取订单基本信息 入库组箱
     *
     * @param inCode
     */
    @Override
    public void getIntoOrderInfo(String inCode) {
        // InCode alone selects the order. Its commodity list arrives as LOAD_INTO_COMMODITY and is
        // the list matchIntoCommodity is meant to search.
        Params params = new Params();
        params.put("InCode", inCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .GetWareHouseINCommodityInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxCommodityBean>>())
                .subscribe(new ProgressSubscriber<List<BoxCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxCommodityBean> response) {
                        mView.onSuccess(MessageCreator.createMessage(response, LOAD_INTO_COMMODITY));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 根据扫描的条码获取商品，并获取该商品具体批次信息
     *
     * @param barCode
     * @param commoditys
     * @param inCode
     */
    @Override
    public void matchIntoCommodity(String barCode, final List<BoxCommodityBean> commoditys, final String inCode) {
        // A linear search in which the first matching bean wins. A bean matches when its barcode
        // equals the scan ignoring case, or when its commodity code list holds the scan exactly.
        // For a scan of abc1, a bean with barcode ABC1 matches, but a bean whose code list holds
        // only ABC1 does not. A null barCode throws here, and an empty list always ends in the
        // error below.
        BoxCommodityBean boxCommodityBean = null;
        for (int i = 0; i < commoditys.size(); i++) {
            BoxCommodityBean bean = commoditys.get(i);
            if (barCode.equalsIgnoreCase(bean.getBarCode()) ||
                    (bean.getCommodityCodeList() != null && bean.getCommodityCodeList().contains(barCode))) {
                boxCommodityBean = bean;
                break;
            }
        }
        // No match means no request is sent: the view gets an error text and the method stops.
        if (boxCommodityBean == null) {
            mView.onError("当前入库单不存在该商品");
            return;
        }
        Params params = new Params();
        params.put("InCode", inCode);
        params.put("CommodityID", boxCommodityBean.getCommodityID());
        // The match is held in a final local so the anonymous subscriber can reach it.
        final BoxCommodityBean finalMatchBean = boxCommodityBean;
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .GetWareHouseINCommodityBatchInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxBatchBean>>())
                .subscribe(new ProgressSubscriber<List<BoxBatchBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxBatchBean> response) {
                        // The batches are set on the same bean object taken from the caller's
                        // list, so that list now carries them too. The bean, not the bare batch
                        // list, is sent as LOAD_INTO_BATCH.
                        finalMatchBean.setBatchBeans(response);
                        mView.onSuccess(MessageCreator.createMessage(finalMatchBean, LOAD_INTO_BATCH));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 确认入库单号绑定商品具体信息到箱
     *
     * @param inCode
     * @param markCode
     * @param boxCommodityList
     */
    @Override
    public void intoBindMark(String inCode, String markCode, List<BoxPosInfo> boxCommodityList) {
        // Overwrites each item's amount with its use amount, which changes the caller's objects.
        // For an item with useAmount 3 and amount 10, amount becomes 3 before the list goes out.
        // An empty list skips the loop but still sends the request.
        for (int i = 0; i < boxCommodityList.size(); i++) {
            boxCommodityList.get(i).setAmount(boxCommodityList.get(i).getUseAmount());
        }
        Params params = new Params(3);
        params.put("InCode", inCode);
        params.put("CommodityList", boxCommodityList);
        params.put("MarkCode", markCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .UpdateBoxResultToWareHouseIN(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        // The response body is ignored; the view gets a fixed text with
                        // CONFIRM_TO_BOX.
                        mView.onSuccess(MessageCreator.createMessage("组箱成功！", CONFIRM_TO_BOX));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 根据库位编码获取库位信息
     *
     * @param posCode
     */
    @Override
    public void getPosInfo(String posCode) {
        // Works like the order lookup but is keyed by PosCode, and the list is delivered as
        // LOAD_POS_COMMODITY.
        Params params = new Params();
        params.put("PosCode", posCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .GetPosCommodityInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxCommodityBean>>())
                .subscribe(new ProgressSubscriber<List<BoxCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxCommodityBean> response) {
                        mView.onSuccess(MessageCreator.createMessage(response, LOAD_POS_COMMODITY));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 匹配扫描的商品条码，并获取该商品批次信息
     *
     * @param barCode
     * @param commoditys
     * @param posCode
     */
    @Override
    public void matchPosCommodity(final String barCode, final List<BoxCommodityBean> commoditys, final String posCode) {
        // Uses the same matching rule as matchIntoCommodity, where the first match wins. Only the
        // error text and the position-based batch request differ.
        BoxCommodityBean boxCommodityBean = null;
        for (int i = 0; i < commoditys.size(); i++) {
            BoxCommodityBean bean = commoditys.get(i);
            if (barCode.equalsIgnoreCase(bean.getBarCode())
                    || (bean.getCommodityCodeList() != null && bean.getCommodityCodeList().contains(barCode))) {
                boxCommodityBean = bean;
                break;
            }
        }
        if (boxCommodityBean == null) {
            mView.onError("当前库位不存在该商品");
            return;
        }
        Params params = new Params();
        params.put("PosCode", posCode);
        params.put("CommodityID", boxCommodityBean.getCommodityID());
        final BoxCommodityBean finalMatchBean = boxCommodityBean;
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .GetPosCommodityBatchInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxBatchBean>>())
                .subscribe(new ProgressSubscriber<List<BoxBatchBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxBatchBean> response) {
                        // Again the batches are attached to the caller's bean before it is
                        // delivered as LOAD_POS_BATCH.
                        finalMatchBean.setBatchBeans(response);
                        mView.onSuccess(MessageCreator.createMessage(finalMatchBean, LOAD_POS_BATCH));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 箱绑定商品具体批次信息
     *
     * @param markCode
     * @param posCode
     * @param boxCommodityList
     */
    @Override
    public void inBindMark(String markCode, String posCode, List<BoxPosInfo> boxCommodityList) {
        // Applies the same amount overwrite as intoBindMark. Here the box is tied to PosCode
        // instead of InCode, and success is reported as BIND_MARK.
        for (int i = 0; i < boxCommodityList.size(); i++) {
            boxCommodityList.get(i).setAmount(boxCommodityList.get(i).getUseAmount());
        }
        Params params = new Params(3);
        params.put("CommodityList", boxCommodityList);
        params.put("PosCode", posCode);
        params.put("MarkCode", markCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .UpdateBoxResult(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        mView.onSuccess(MessageCreator.createMessage("组箱成功！", BIND_MARK));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
