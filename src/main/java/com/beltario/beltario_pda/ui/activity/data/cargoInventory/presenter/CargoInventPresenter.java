/*
 * Presenter for a cargo inventory screen that pages inventory orders, checks scanned commodities,
 * fetches box codes, confirms boxes and inventories, and unboxes. Each method builds a Params body
 * and wraps the matching HTTP call in the application component's wrapper. The reply is mapped by
 * HttpResponseMapFunc, tied to the view lifecycle, moved through the shared scheduler transformer
 * and subscribed with a ProgressSubscriber. Successes reach the view through its one onSuccess
 * callback, packed by MessageCreator with an int code the view dispatches on, and every failure
 * reaches onInfoAlert. The calls are independent of each other and may be made in any order.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventPrintBoxBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventoryOrderBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CargoInventPresenter extends BaseRxPresenter<CargoInventContact.View> implements CargoInventContact.Presenter {
    /**
     * Result codes sent with each reply to the view's single onSuccess callback. The view tells
     * replies apart only by these values, so they must stay distinct from each other and from the
     * 4096 and 4097 list codes used below.
     */
    public static final int CHECK_INVENT_COMMODITY = 256;
    public static final int BOX_MSG = 257;
    public static final int CONFIRM_CLOSE_BOX = 258;
    public static final int CONFIRM_INVENTORY_SUCCESS = 259;
    public static final int UNBOXING_SUCCESS = 260;

    /**
     * Takes no arguments and does nothing, which is what lets the generated factory build it with
     * a plain new call.
     */
    @Inject
    public CargoInventPresenter() {

    }

    @Override
    public void getOrderMsg(final int page) {
        // Page size is fixed at 10 and the page number is sent unchanged, so callers pass 1 for
        // the first page and count up from there.
        Params params = new Params();
        params.put("Page", page);
        params.put("PageSize", 10);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCargoInventory(params))
                .map(new HttpResponseMapFunc<List<InventoryOrderBean>>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<InventoryOrderBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<InventoryOrderBean> msg) {
                        // The code depends on the page: page 1 is tagged 4096 and any other page
                        // 4097, e.g. getOrderMsg(3) delivers its list with 4097. This lets the
                        // view treat a first page differently from a later one.
                        mView.onSuccess(MessageCreator.createMessage(msg, page == 1 ? 4096 : 4097));

                    }

                    @Override
                    protected void onError(String msg) {
                        // The ProgressSubscriber's own error handling runs first, and then the
                        // message is shown to the user as an alert; every method in this class
                        // repeats this pattern.
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });

    }

    @Override
    public void checkCommodity(String barCode) {
        Params params = new Params();
        params.put("BarCode", barCode);
        // Unlike the confirm methods, member fields are always added here, whatever the edit
        // state.
        params.putMember();

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkInventCommodity(params))
                .map(new HttpResponseMapFunc<InventCommBean>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<InventCommBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(InventCommBean msg) {
                        mView.onSuccess(MessageCreator.createMessage(msg, CHECK_INVENT_COMMODITY));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });

    }

    @Override
    public void getBoxCode() {

        // This request sends no Params body; its only input is the integer stored under the key
        // warehouse_id, read through sp() at call time. A missing or stale value there goes
        // straight into the request.
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCargoBoxMsg(BeltaRioApplication.component().sp().getInteger("warehouse_id")))
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String msg) {
                        // The reply is a plain string, passed on as is with BOX_MSG.
                        mView.onSuccess(MessageCreator.createMessage(msg, BOX_MSG));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });

    }

    /**
     * Sends the closed box: order id, box code, remark, stock type, the commodity list, and the
     * weight and three dimensions, all passed as strings without any checking here. The reply is
     * an InventPrintBoxBean delivered with CONFIRM_CLOSE_BOX.
     */
    @Override
    public void confirmCloseBox(String OrderId, String Remake, int StockType, ArrayList<InventCommBean> commList, String BoxCode, String Weight, String Length, String Width, String High, boolean isEdit) {
        Params params = new Params();
        params.put("OrderID", OrderId);
        params.put("BoxCode", BoxCode);
        params.put("Remake", Remake);
        params.put("StockType", StockType);
        params.put("Weight", Weight);
        params.put("Length", Length);
        params.put("Width", Width);
        params.put("High", High);
        params.put("commList", commList); //商品list
        // Member fields are added only when editing, while user fields are always added after
        // them; both must be in place before the request is built.
        if (isEdit) {
            params.putMember();
        }
        params.putUser();
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmInventCloseBox(params))
                .map(new HttpResponseMapFunc<InventPrintBoxBean>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<InventPrintBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(InventPrintBoxBean msg) {
                        mView.onSuccess(MessageCreator.createMessage(msg, CONFIRM_CLOSE_BOX));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });
    }

    /**
     * Same body as confirmCloseBox without the box code and dimensions; it finishes the whole
     * inventory, and its string reply comes back with CONFIRM_INVENTORY_SUCCESS.
     */
    @Override
    public void confirmInventory(String OrderId, String remake, int StockType, ArrayList<InventCommBean> commList, boolean isEdit) {
        Params params = new Params();
        params.put("OrderID", OrderId);
        params.put("Remake", remake);
        params.put("StockType", StockType);
        params.put("commList", commList);
        params.putUser();
        // User fields go in before the optional member fields here, the reverse of
        // confirmCloseBox; both finish before the request is built.
        if (isEdit) {
            params.putMember();
        }

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmInventoryFinish(params))
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String msg) {
                        mView.onSuccess(MessageCreator.createMessage(msg, CONFIRM_INVENTORY_SUCCESS));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });
    }

    @Override
    public void getInventCommodityMsg(String OrderId) {
        Params params = new Params();
        params.put("OrderID", OrderId);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getInventCommodityMsg(params))
                .map(new HttpResponseMapFunc<List<InventCommBean>>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<InventCommBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<InventCommBean> msg) {
                        // Tagged 4096, the same value getOrderMsg uses for its first page, so the
                        // view gets this list through the same code path as a first order page.
                        mView.onSuccess(MessageCreator.createMessage(msg, 4096));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });
    }

    /**
     * Fetches the boxes already recorded for an order as a list of InventPrintBoxBean, the same
     * type that confirmCloseBox returns for one box.
     */
    @Override
    public void getInventBoxMsg(String OrderId) {
        Params params = new Params();
        params.put("OrderID", OrderId);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getInventBoxMsg(params))
                .map(new HttpResponseMapFunc<List<InventPrintBoxBean>>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<InventPrintBoxBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<InventPrintBoxBean> msg) {
                        // Also tagged 4096, like the commodity list and the first order page, so
                        // what the view does with this code has to fit all three payload types.
                        mView.onSuccess(MessageCreator.createMessage(msg, 4096));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });

    }

    @Override
    public void unboxing(String BoxID) {
        // Only the box id and the user fields are sent. The string reply comes back with
        // UNBOXING_SUCCESS.
        Params params = new Params();
        params.put("BoxID", BoxID);
        params.putUser();

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().cargoInventUnboxing(params))
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String msg) {
                        mView.onSuccess(MessageCreator.createMessage(msg, UNBOXING_SUCCESS));

                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onInfoAlert(msg);
                    }
                });

    }
}
