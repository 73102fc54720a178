/*
 * Runs each inventory step as one asynchronous server call and turns the result into a coded
 * message for the view. Every method follows the same chain: it builds Params, passes the request
 * through the application's httpWrapper and the view's toLifecycle transformer, and unwraps the
 * body with HttpResponseMapFunc. It then subscribes with a ProgressSubscriber built from the
 * view's context. On success the view's onSuccess gets a message whose code identifies the step.
 * On error only a short toast is shown and the view gets no callback. The presenter keeps no state
 * of its own beyond the inherited mView.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.ConfirmBatchBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.InventoryErrorInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact.InventoryContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * mView must already be attached before any method here is called, because each method
 * dereferences it while building the request, not only in the callbacks.
 */
public class InventoryPresenter extends BaseRxPresenter<InventoryContact.View> implements InventoryContact.Presenter {

    public static final int TASK_UNFINISHED = 256;                                              //重开盘点任务（原数据）

    public static final int TASK_ACCEPT = 257;                                                  //接收盘点任务（新数据）

    public static final int WAIT_TASK_SUCCESS = 258;                                            //等待接收任务

    public static final int CONFIRM_GOODS_RESULT = 259;                                         //确认盘点信息

    public static final int CONFIRM_BATCH_RESULT = 260;                                         //确认盘点批次信息

    public static final int CONFIRM_BATCH_ERROR = 261;                                          //确认盘点异常

    public static final int CONFIRM_INPUT_BATCH = 262;                                          //确认录入批次

    /**
     * Has no dependencies, so InventoryPresenter_Factory can construct it directly.
     */
    @Inject
    public InventoryPresenter() {
    }

    @Override
    public void checkTask() {
        // Any task the server returns is always reported as TASK_UNFINISHED, whatever its
        // contents.
        Params params = new Params(3);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkInventoryTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<CheckInventoryBean>())
                .subscribe(new ProgressSubscriber<CheckInventoryBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CheckInventoryBean checkInventoryBean) {
                        mView.onSuccess(MessageCreator.createMessage(checkInventoryBean, TASK_UNFINISHED));
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    @Override
    public void getTaskDetail(int type,int memberId) {
        Params params = new Params(3);
        // Example: getTaskDetail(1, 42) adds MemberID=42 and reports TASK_ACCEPT (257).
        // getTaskDetail(0, 42) sends no MemberID and reports WAIT_TASK_SUCCESS (258).
        if (type == 1) {
            params.put("MemberID", memberId);
        }
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCheckInventoryTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<CheckInventoryBean>())
                .subscribe(new ProgressSubscriber<CheckInventoryBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CheckInventoryBean checkInventoryBean) {
                        // type is captured by the anonymous subscriber, which works because the
                        // parameter is never reassigned. The same test decides the message code.
                        if (type == 1) {
                            mView.onSuccess(MessageCreator.createMessage(checkInventoryBean, TASK_ACCEPT));
                        } else {
                            mView.onSuccess(MessageCreator.createMessage(checkInventoryBean, WAIT_TASK_SUCCESS));
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    @Override
    public void getMembersList() {
        Params params = new Params();
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getPlanMemberList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<MemberInfo>>())
                .subscribe(new ProgressSubscriber<List<MemberInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<MemberInfo> list) {
                        // The code 4096 is a literal outside the 256–262 constants, so the view
                        // has to match this exact number to recognise the member list.
                        mView.onSuccess(MessageCreator.createMessage(list, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    @Override
    public void confirmInventoryResult(CheckInventoryBean.WareList wareList) {
        Params params = new Params();
        params.put("CheckID", wareList.getCheckID());
        params.put("PosID", wareList.getPosID());
        params.put("CommodityID", wareList.getCommodityID());
        // The row's CommodityAmount is sent as Amount. The server's string reply is discarded, and
        // the view receives a fixed confirmation text under CONFIRM_GOODS_RESULT.
        params.put("Amount", wareList.getCommodityAmount());
        params.put("StockType", wareList.getStockType());
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmGoodsCheck(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage("确认成功！", CONFIRM_GOODS_RESULT));
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    @Override
    public void confirmBatchCheck(ConfirmBatchBean bean) {
        Params params = new Params();
        params.put("CheckID", bean.getCheckID());
        params.put("PosID", bean.getPosID());
        params.put("CommodityID", bean.getCommodityID());
        params.put("StockType", bean.getStockType());
        // The list object is put into Params as is. How it is encoded is decided by Params and the
        // HTTP layer, not here.
        params.put("BatchAmountList", bean.getBatchAmountList());
        // Sends the same parameters as confirmInputBatch; the two differ only in endpoint
        // (confirmCommodityBatch here) and the result code CONFIRM_BATCH_RESULT.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmCommodityBatch(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage("确认成功！", CONFIRM_BATCH_RESULT));
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    @Override
    public void confirmError(InventoryErrorInfo info) {
        Params params = new Params();
        params.put("CheckID", info.getCheckID());
        params.put("PosID", info.getPosID());
        // No CommodityID is sent. The item is identified by BarCode and BatchValue within the
        // given check and position.
        params.put("StockType", info.getStockType());
        params.put("BarCode", info.getBarCode());
        params.put("BatchValue", info.getBatchValue());
        params.put("Amount", info.getAmount());
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().exceptionCommodity(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // Success is reported under CONFIRM_BATCH_ERROR. Despite that name, the
                        // code is also this call's success code.
                        mView.onSuccess(MessageCreator.createMessage("确认成功！", CONFIRM_BATCH_ERROR));
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    @Override
    public void confirmInputBatch(ConfirmBatchBean bean) {
        Params params = new Params();
        params.put("CheckID", bean.getCheckID());
        params.put("PosID", bean.getPosID());
        params.put("CommodityID",bean.getCommodityID());
        params.put("StockType",bean.getStockType());
        params.put("BatchAmountList", bean.getBatchAmountList());
        // Uses the SubmitCommodityBatch endpoint and reports CONFIRM_INPUT_BATCH. The view can
        // tell this call's success from confirmBatchCheck's only by that code, since the text is
        // the same.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().SubmitCommodityBatch(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage("确认成功！", CONFIRM_INPUT_BATCH));
                    }

                    @Override
                    protected void onError(String message) {
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }
}
