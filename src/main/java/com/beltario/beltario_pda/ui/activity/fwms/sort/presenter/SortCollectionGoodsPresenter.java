/*
 * Presenter for the pickup-goods screens of transfer picking lists and transfer outbound orders:
 * each public method sends one request through the application's HTTP wrapper and reports back to
 * the attached view. Every call follows the same chain: values go into a Params map, the wrapped
 * request is composed with the view's lifecycle, HttpResponseMapFunc maps the response, and a
 * ProgressSubscriber built from the view's context ends in onSuccess or onError. Successes reach
 * the view as messages tagged with one of the four GET_* codes, so it can tell which request
 * finished. mView is dereferenced before subscribing, so a view must be attached before any method
 * is called.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortCollectionGoodsBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortCollectionGoodsContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * 提货信息 Presenter
 */
public class SortCollectionGoodsPresenter extends BaseRxPresenter<SortCollectionGoodsContact.View>
        implements SortCollectionGoodsContact.Presenter {

    /**
     * 获取单据提货商品数量集合
     */
    public final static int GET_PICK_INFO_SUCCESS = 0X100;
    /**
     * 确定提货商品
     */
    public final static int GET_PICK_CONFIRM_SUCCESS = 0X101;

    /**
     * 调拨出库单提货商品信息
     */
    public final static int GET_OUT_INFO_SUCCESS = 0X102;
    /**
     * 调拨出库单提货确定商品信息
     */
    public final static int GET_OUT_CONFIRM_SUCCESS = 0X103;

    @Inject
    public SortCollectionGoodsPresenter() {
    }

    /**
     * 调拨拣货单获取提货商品信息
     *
     * @param MarkCode 提货标签
     */
    @Override
    public void GetPickCollectionInfo(String MarkCode) {
        Params params = new Params();
        params.put("MarkCode", MarkCode);
        // compose comes before map, so the request is tied to the view's lifecycle before its
        // response is converted.
        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().GetPickCollectionInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<SortCollectionGoodsBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortCollectionGoodsBean> result) {
                        // An empty list becomes an error instead of a success, so the view only
                        // receives GET_PICK_INFO_SUCCESS with at least one item.
                        if (result.size() == 0) {
                            mView.onError("未查询到符合条件的数据");
                            return;
                        }
                        mView.onSuccess(MessageCreator.createMessage(result, GET_PICK_INFO_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        // The error text from the subscriber is passed to the view unchanged.
                        mView.onError(message);
                    }
                });
    }


    /**
     * 调拨拣货单确定提货商品信息
     *
     * @param CollectID 主键ID
     * @param IDList    ID集合
     */
    @Override
    public void ConfirmPickCollectionInfo(String CollectID, List<String> IDList) {
        // The collect ID and the chosen IDs travel together in one request; the ID list is put in
        // as a list, not as one joined string.
        Params params = new Params(3);
        params.put("CollectID", CollectID);
        params.put("IDList", IDList);
        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().ConfirmPickCollectionInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        // The server's string result is not used; the view gets the fixed text
                        // "成功" tagged with GET_PICK_CONFIRM_SUCCESS.
                        mView.onSuccess(MessageCreator.createMessage("成功", GET_PICK_CONFIRM_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * 调拨出库单获取提货商品信息
     *
     * @param OrderCode 出库单编号
     */
    @Override
    public void GetOutCollectionInfo(String OrderCode) {
        // Keyed by the outbound order code instead of a mark code, but otherwise the same flow as
        // GetPickCollectionInfo.
        Params params = new Params();
        params.put("OrderCode", OrderCode);

        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().GetOutCollectionInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<SortCollectionGoodsBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortCollectionGoodsBean> result) {
                        // Same empty-list rule as the picking lookup: zero items is reported
                        // through onError, never as GET_OUT_INFO_SUCCESS.
                        if (result.size() == 0) {
                            mView.onError("未查询到符合条件的数据");
                            return;
                        }
                        mView.onSuccess(MessageCreator.createMessage(result, GET_OUT_INFO_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }


    /**
     * 调拨出库单确定提货商品信息
     *
     * @param CollectID 主键ID
     * @param Code      数量
     */
    @Override
    public void ConfirmOutCollectionInfo(String CollectID, String Code) {
        // Unlike ConfirmPickCollectionInfo, which sends a list of IDs, this confirmation sends a
        // single Code string with the collect ID.
        Params params = new Params(3);
        params.put("CollectID", CollectID);
        params.put("Code", Code);

        BeltaRioApplication.component().httpWrapper().wrapper(
                BeltaRioApplication.component().http().ConfirmOutCollectionInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        // As with the picking confirmation, the returned string is ignored and a
                        // fixed success text is sent, here tagged GET_OUT_CONFIRM_SUCCESS.
                        mView.onSuccess(MessageCreator.createMessage("成功", GET_OUT_CONFIRM_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
