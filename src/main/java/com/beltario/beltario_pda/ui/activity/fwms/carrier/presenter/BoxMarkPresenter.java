/*
 * Drives the box-mark screens: scanning a box, binding boxes to a tray, splitting one box into
 * another and merging boxes. Every method follows one pipeline: fill a Params map, send it through
 * the application's HTTP wrapper, tie the stream to the view lifecycle, unwrap the body with
 * HttpResponseMapFunc, and subscribe with a ProgressSubscriber. Results reach the view only
 * through onSuccess, as a message tagged with one of the codes below, or through onError. The
 * presenter keeps no state between calls, so the view must carry codes and lists from a lookup to
 * its confirm call.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkSplitBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxMarkContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class BoxMarkPresenter extends BaseRxPresenter<BoxMarkContact.View> implements BoxMarkContact.Presenter {

    /**
     * These are the message codes the view switches on in onSuccess. Each success path uses its
     * own value from 0x100 to 0x106, so a new call needs a code not yet used here.
     */
    public static final int SCAN_BOX_SUCCESS = 0x100;
    public static final int BOX_BIND_SUCCESS = 0x101;
    public static final int BOX_GOODS_SUCCESS = 0x102;
    public static final int BOX_GOODS_DETAIL_SUCCESS = 0x103;
    public static final int BOX_SPLIT_SUCCESS = 0x104;
    public static final int BOX_MERGE_MSG_SUCCESS = 0x105;
    public static final int BOX_MERGE_SUCCESS = 0x106;


    /**
     * The constructor is empty and marked for injection. Every method dereferences mView from
     * BaseRxPresenter while building the request, so the view must be attached before any call.
     */
    @Inject
    public BoxMarkPresenter() {
    }

    /**
     * 扫描箱条码获取详情
     *
     * @param trayCode
     */
    @Override
    public void getBoxMarkMessage(String trayCode) {
        // The scanned code is sent as MarkCode. On success the whole BoxMarkBean is passed to the
        // view under SCAN_BOX_SUCCESS.
        Params params = new Params();
        params.put("MarkCode", trayCode);
        // toLifecycle is composed before map, so the request is bound to the view's lifecycle.
        // Failures reach the view as the text ProgressSubscriber passes to onError.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getBoxMessage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<BoxMarkBean>())
                .subscribe(new ProgressSubscriber<BoxMarkBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(BoxMarkBean response) {
                        mView.onSuccess(MessageCreator.createMessage(response, SCAN_BOX_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 确认箱绑定托盘
     *
     * @param trayCode
     * @param list
     */
    @Override
    public void confirmBoxMarkBind(String trayCode, List<String> list) {
        // The tray code goes under the key TaryCode and the mark codes go as one list under
        // MarkList. An empty list is still sent, since nothing here checks it.
        Params params = new Params(3);
        params.put("TaryCode", trayCode);
        params.put("MarkList", list);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmBoxBindTray(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        // The server's response string is dropped; the view always gets the same
                        // fixed text with BOX_BIND_SUCCESS.
                        mView.onSuccess(MessageCreator.createMessage("绑定成功", BOX_BIND_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 获取箱拆分信息
     *
     * @param fromMarkCode
     */
    @Override
    public void getBoxMarkSplitMessage(String fromMarkCode) {
        // Loads the commodities held in the source box and delivers them as BOX_GOODS_SUCCESS.
        // Their element type is the same one confirmBoxMarkSplit later sends back.
        Params params = new Params();
        params.put("MarkCode", fromMarkCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getBoxSplitMessage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxMarkSplitBean>>())
                .subscribe(new ProgressSubscriber<List<BoxMarkSplitBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxMarkSplitBean> response) {
                        mView.onSuccess(MessageCreator.createMessage(response, BOX_GOODS_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 获取箱拆分商品批次信息
     *
     * @param markCode
     * @param commodityId
     */
    @Override
    public void getBoxMarkDetailGoodsMsg(String markCode, String commodityId) {
        Params params = new Params();
        params.put("MarkCode", markCode);
        params.put("CommodityID", commodityId);
        // Both the box code and the commodity ID are needed. The returned GoodsBatchInfo list is
        // delivered as BOX_GOODS_DETAIL_SUCCESS and is not attached to any bean here.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http()
                .getBoxGoodsBatchMessage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxMarkSplitBean.GoodsBatchInfo>>())
                .subscribe(new ProgressSubscriber<List<BoxMarkSplitBean.GoodsBatchInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxMarkSplitBean.GoodsBatchInfo> response) {
                        mView.onSuccess(MessageCreator.createMessage(response, BOX_GOODS_DETAIL_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 确认提交 箱拆分
     *
     * @param fromMarkCode
     * @param trim
     * @param mBeans
     */
    @Override
    public void confirmBoxMarkSplit(final String fromMarkCode, final String trim, List<BoxMarkSplitBean> mBeans) {
        // fromMarkCode is sent as FormMarkCode, trim as ToMarkCode and the bean list as
        // CommodityList. The beans go out exactly as the caller left them, so quantities must be
        // set on them before this call.
        Params params = new Params();
        params.put("FormMarkCode", fromMarkCode);
        params.put("ToMarkCode", trim);
        params.put("CommodityList", mBeans);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmBoxSplit(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        // As with the bind call, success yields a fixed text and
                        // BOX_SPLIT_SUCCESS, and the response body is ignored.
                        mView.onSuccess(MessageCreator.createMessage("确认成功", BOX_SPLIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 获取箱合并信息
     *
     * @param trim
     */
    @Override
    public void getBoxMergeMessage(String trim) {
        // Looks up merge data by the code given as trim. It returns a BoxMarkBean, the same type
        // the plain scan returns, under BOX_MERGE_MSG_SUCCESS.
        Params params = new Params();
        params.put("MarkCode", trim);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getBoxMergeMessage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<BoxMarkBean>())
                .subscribe(new ProgressSubscriber<BoxMarkBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(BoxMarkBean response) {
                        mView.onSuccess(MessageCreator.createMessage(response, BOX_MERGE_MSG_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Merges the listed boxes into positionCode, which is sent as ToMarkCode, with the list under
     * MarkList. The server reply is ignored, and a fixed text goes out under BOX_MERGE_SUCCESS.
     */
    @Override
    public void confirmBoxMarkMerge(String positionCode, List<String> list) {
        Params params = new Params(3);
        params.put("ToMarkCode", positionCode);
        params.put("MarkList", list);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmBoxMerge(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        mView.onSuccess(MessageCreator.createMessage("合并成功", BOX_MERGE_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }


}
