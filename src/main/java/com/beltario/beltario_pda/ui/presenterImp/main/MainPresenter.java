/*
 * Turns a tapped main-screen module into a screen launch, and loads the task data shown on the
 * main screen. matchPath first tries to start an activity named by the module's URL, relative to
 * the ui.activity package. On any exception it falls back to a fixed table keyed by the module's
 * display name. Both routes may write extra state, either to shared preferences or as intent
 * extras, before the target screen starts. The four task requests each build a Params object, run
 * an HTTP observable through response mapping, the view's lifecycle transformer and the shared
 * scheduler transformer, then post the result to the view as a message tagged with an integer
 * code. Every method goes through mView, so the view must be set before any of them is called.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.data.GroupStatisticsActivity;
import com.beltario.beltario_pda.ui.activity.data.InventoryInfoActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.data.collect.CollectDataActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxBindTrayActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkMergeActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxMarkSplitActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.BoxReplenishmentActivity;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box.BoxTypeActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortCollectionGoodsActivity;
import com.beltario.beltario_pda.ui.activity.fwms.sort.activity.SortTaskActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.BoxPrintStartActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.StorageInActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.receipt.WarehouseReceiptListActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.register.InOrderListActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.MarkOnReceiptActivity;
import com.beltario.beltario_pda.ui.activity.inStorage.shelf.TakeDeliveryPutOnActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutOfStockOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.bigReview.ReviewOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.activity.CollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachBatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupOutActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupQueryActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.activity.OutPhotoActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.CodeScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.B2BOutOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sampling.SamplingScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.scanOut.ScanOutActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.exception.SortExceptionTypeActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.ContainerActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.BatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleBatchActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.down.DownTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.merge.MergeTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.outSampling.EndProductOutSamplingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.preSampling.PrePackTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreInActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutDownActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.tray.PreTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity.BoxCollectionTypeActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity.PosCleanUpStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept.ReplenishmentGoodActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownOrderActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentListActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record.RecordScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.ReturnChooseQualityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.RevertCommodityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOffScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOnScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast.TransferFastActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark.TransferMarkActivity;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.bean.TaskBean;
import com.beltario.beltario_pda.ui.bean.TaskIndexBean;
import com.beltario.beltario_pda.ui.contact.main.MainContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * TASK_INDEX, TASK_LIST and TASK_ACCEPT tag the messages sent by getTaskIndex, getTaskList and
 * acceptTask, while getProgressTask uses the literal 4096 instead; TASK_COLOR holds color resource
 * ids, not color values, and they are given to task meter entries by position.
 */
public class MainPresenter extends BaseRxPresenter<MainContact.View> implements MainContact.Presenter {
    //滚动柱图+我的任务+需要协助任务
    public final static int TASK_INDEX = 0X100;
    //任务列表
    public final static int TASK_LIST = 0X102;
    //接收任务
    public final static int TASK_ACCEPT = 0X103;
    //任务统计对应的颜色
    private final static int[] TASK_COLOR = {R.color.font_wait_task, R.color.font_process_task,
            R.color.font_complete_task, R.color.font_sum_task};

    /**
     * Empty constructor so the injector can build the presenter; it sets no fields, and mView is
     * not assigned here.
     */
    @Inject
    public MainPresenter() {
    }

    /**
     * @param moduleBean
     * @i 匹配页面
     */
    @Override
    public void matchPath(ModelInfo.ModuleBean moduleBean) {
        // The module id is stored as a string before routing, so it is saved even when neither
        // route manages to open a screen.
        BeltaRioApplication.component().sp().setString("MODEL_ID", moduleBean.getModuleID() + "");
        // Any exception from urlJump sends control to the name lookup. That includes the null
        // thrown for a blank URL and a failure to start an activity whose class is not in this
        // app. Side effects already done by extraData, such as writing STORAGE_MODE, stay in
        // place.
        try {
            //优先匹配URL
            urlJump(moduleBean);
        } catch (Exception e) {
            // nameJump runs outside the try, so an exception it throws, for example from a null
            // module name, reaches the caller of matchPath.
            nameJump(moduleBean);
        }
    }

    /**
     * @param moduleBean
     * @i 通过URL匹配
     */
    private void urlJump(ModelInfo.ModuleBean moduleBean) throws Exception {
        // throw null raises a NullPointerException, which is how a null or empty URL reaches the
        // catch in matchPath and triggers the name lookup.
        if (TextUtils.isEmpty(moduleBean.getUrl())) throw null;
        Intent intent = new Intent();
        // The URL is a path relative to the ui.activity package. For example,
        // "inStorage.receipt.StorageInActivity" becomes
        // "com.beltario.beltario_pda.ui.activity.inStorage.receipt.StorageInActivity".
        String activityPath = "com.beltario.beltario_pda.ui.activity." + moduleBean.getUrl();
        // The component pairs this app's package name with the full class name, so the URL must
        // name an activity of this app; if no such activity is registered, startActivity throws
        // and matchPath falls back to nameJump.
        intent.setComponent(new ComponentName(BeltaRioApplication.getInstance().getPackageName(), activityPath));
        // Extras and preferences are set before the launch so they are already in place when the
        // target screen starts.
        extraData(intent, activityPath, moduleBean.getModuleName());
        // The launch uses the view's context, so a detached view fails here and also ends in the
        // name fallback.
        mView.provideContext().startActivity(intent);
    }

    /**
     * @param activityPath,name
     * @i 补填数据
     */
    private void extraData(Intent intent, String activityPath, String name) {
        // Matching ignores letter case, so the URL's path must equal the full class name up to
        // case for any extra to be added.
        if (activityPath.equalsIgnoreCase(StorageInActivity.class.getName())) {
            // Same key and value that nameJump writes for the four receipt modules, so the receipt
            // screen gets its mode the same way whichever route opened it.
            BeltaRioApplication.component().sp().setString("STORAGE_MODE", name);
        } else if (activityPath.equalsIgnoreCase(SortCollectionGoodsActivity.class.getName()) && name.equalsIgnoreCase("分拣集货")) {
            // Both collection modules share one activity; ID_KEY 1 marks the sorting collection
            // module and 2 the outbound collection module, the same values nameJump uses.
            intent.putExtra("ID_KEY", 1);
        } else if (activityPath.equalsIgnoreCase(SortCollectionGoodsActivity.class.getName()) && name.equalsIgnoreCase("出库集货")) {
            // Any other module name that points at this activity gets no ID_KEY at all.
            intent.putExtra("ID_KEY", 2);
        }
    }

    /**
     * @param moduleBean
     * @i 通过模块匹配
     */
    private void nameJump(ModelInfo.ModuleBean moduleBean) {
        // The intent starts empty; each matched case gives it a target class through the view's
        // context and, for a few modules, extras.
        Intent intent = new Intent();
        // A String switch compares with equals, so the module name must match a case label
        // exactly, including case and spacing; a null name throws NullPointerException here.
        switch (moduleBean.getModuleName()) {
            // The four receipt modes open the same screen and differ only by the STORAGE_MODE
            // preference, which holds the module name itself.
            case "逐件收货":
            case "批量收货":
            case "整箱收货":
            case "箱唛收货":
                BeltaRioApplication.component().sp().setString("STORAGE_MODE", moduleBean.getModuleName());
                intent.setClass(mView.provideContext(), StorageInActivity.class);
                break;
            case "按箱收货":
                intent.setClass(mView.provideContext(), WarehouseReceiptListActivity.class);
                break;
            case "箱唛上架":
                intent.setClass(mView.provideContext(), MarkOnReceiptActivity.class);
                break;
            case "入库箱唛打印":
                intent.setClass(mView.provideContext(), BoxPrintStartActivity.class);
                break;
            case "到货通知":
                intent.setClass(mView.provideContext(), InOrderListActivity.class);
                break;
            case "收货上架":
                intent.setClass(mView.provideContext(), TakeDeliveryPutOnActivity.class);
                break;
            case "库存信息":
                intent.setClass(mView.provideContext(), InventoryInfoActivity.class);
                break;
            case "数据采集":
                intent.setClass(mView.provideContext(), CollectDataActivity.class);
                break;
            case "团购统计":
                intent.setClass(mView.provideContext(), GroupStatisticsActivity.class);
                break;
            case "补货下架":
                intent.setClass(mView.provideContext(), DownOrderActivity.class);
                break;
            case "补货受理":
                intent.setClass(mView.provideContext(), ReplenishmentGoodActivity.class);
                break;
            case "箱唛组箱":
                intent.setClass(mView.provideContext(), BoxTypeActivity.class);
                break;
            case "箱唛组托":
                intent.setClass(mView.provideContext(), BoxBindTrayActivity.class);
                break;
            case "箱唛拆分":
                intent.setClass(mView.provideContext(), BoxMarkSplitActivity.class);
                break;
            case "箱唛合并":
                intent.setClass(mView.provideContext(), BoxMarkMergeActivity.class);
                break;
            case "箱唛补货":
                intent.setClass(mView.provideContext(), BoxReplenishmentActivity.class);
                break;
            case "箱唛采集":
                intent.setClass(mView.provideContext(), BoxCollectionTypeActivity.class);
                break;
            // As in extraData, ID_KEY 1 and 2 select the mode of the shared collection screen.
            case "分拣集货":
                intent.putExtra("ID_KEY", 1);
                intent.setClass(mView.provideContext(), SortCollectionGoodsActivity.class);
                break;
            case "出库集货":
                intent.putExtra("ID_KEY", 2);
                intent.setClass(mView.provideContext(), SortCollectionGoodsActivity.class);
                break;
            case "出库拍照":
                intent.setClass(mView.provideContext(), OutPhotoActivity.class);
                break;
            case "扫描集货":
                intent.setClass(mView.provideContext(), CollectActivity.class);
                break;
            case "盘点处理":
                intent.setClass(mView.provideContext(), InventoryStartActivity.class);
                break;
            case "快捷移库":
                intent.setClass(mView.provideContext(), TransferFastActivity.class);
                break;
            case "移库上架":
                intent.setClass(mView.provideContext(), TransferOnScanStockActivity.class);
                break;
            case "移库下架":
                intent.setClass(mView.provideContext(), TransferOffScanStockActivity.class);
                break;
            case "箱唛移库":
                intent.setClass(mView.provideContext(), TransferMarkActivity.class);
                break;
            case "拣选任务":
                intent.setClass(mView.provideContext(), SortTaskActivity.class);
                break;
            case "缺货记录":
                intent.setClass(mView.provideContext(), RecordScanStockActivity.class);
                break;
            case "平板拣选":
                intent.setClass(mView.provideContext(), BatchActivity.class);
                break;
            case "快捷补货":
                intent.setClass(mView.provideContext(), ReplenishmentListActivity.class);
                break;
            case "波次异常拣选":
                intent.setClass(mView.provideContext(), SortExceptionTypeActivity.class);
                break;
            case "大件分拣复核":
                intent.setClass(mView.provideContext(), ReviewOrderActivity.class);
                break;
            case "笼车分拣":
                intent.setClass(mView.provideContext(), CarSortStartActivity.class);
                break;
            case "库位库存清理":
                intent.setClass(mView.provideContext(), PosCleanUpStartActivity.class);
                break;
            case "货物清点":
                intent.setClass(mView.provideContext(), CargoInventoryStartActivity.class);
                break;
            case "取消还货":
                intent.setClass(mView.provideContext(), RevertCommodityActivity.class);
                break;
            case "退货还货":
                intent.setClass(mView.provideContext(), ReturnChooseQualityActivity.class);
                break;
            case "团购备货":
                intent.setClass(mView.provideContext(), GroupSortStartActivity.class);
                break;
            case "团购集货":
                intent.setClass(mView.provideContext(), GroupCollectActivity.class);
                break;
            case "团购抽检":
                intent.setClass(mView.provideContext(), SamplingScanActivity.class);
                break;
            case "团购出库":
                intent.setClass(mView.provideContext(), GroupOutActivity.class);
                break;
            case "团购还货":
                intent.setClass(mView.provideContext(), GroupBuyReturnStartActivity.class);
                break;
            case "团购领用":
                intent.setClass(mView.provideContext(), GroupCompleteStartActivity.class);
                break;
            case "团购完成":
                intent.setClass(mView.provideContext(), GroupCompleteActivity.class);
                break;
            case "团购任务查询":
                intent.setClass(mView.provideContext(), GroupQueryActivity.class);
                break;
            case "B2B出库下架":
                intent.setClass(mView.provideContext(), B2BOrderActivity.class);
                break;
            case "B2B出库分拣":
                intent.setClass(mView.provideContext(), B2BOutOrderActivity.class);
                break;
            case "B2B缺货审核":
                intent.setClass(mView.provideContext(), B2BOutOfStockOrderActivity.class);
                break;
            case "无纸化分拣":
                intent.setClass(mView.provideContext(), ContainerActivity.class);
                break;
            case "二次分拨":
                intent.setClass(mView.provideContext(), DetachBatchActivity.class);
                break;
            case "B2B出库质检":
                intent.setClass(mView.provideContext(), CodeScanActivity.class);
                break;
            case "出库扫描":
                intent.setClass(mView.provideContext(), ScanOutActivity.class);
                break;
            case "调拨入库":
                intent.setClass(mView.provideContext(), PreInActivity.class);
                break;
            // This module and the next one both open PreOutActivity; only this one adds TYPE_KEY
            // true, so the presence of that extra is what tells the two apart.
            case "调拨出库":
                intent.setClass(mView.provideContext(), PreOutActivity.class);
                intent.putExtra("TYPE_KEY", true);
                break;
            case "调拨入库抽检":
                intent.setClass(mView.provideContext(), PreOutActivity.class);
                break;
            case "调拨出库下架":
                intent.setClass(mView.provideContext(), PreOutDownActivity.class);
                break;
            case "材料下架":
                intent.setClass(mView.provideContext(), DownTaskActivity.class);
                break;
            case "成品组装":
                intent.setClass(mView.provideContext(), MergeTaskActivity.class);
                break;
            case "组托上架":
                intent.setClass(mView.provideContext(), PreTaskActivity.class);
                break;
            case "预包抽检":
                intent.setClass(mView.provideContext(), PrePackTaskActivity.class);
                break;
            case "成品出库抽检":
                intent.setClass(mView.provideContext(), EndProductOutSamplingActivity.class);
                break;
            case "单波次拣选":
                intent.setClass(mView.provideContext(), SingleBatchActivity.class);
                break;
            // An unknown name shows an error on the view and clears the intent so that nothing is
            // launched.
            default:
                mView.onError("未匹配到对应模块，请联系系统管理员检查权限！");
                intent = null;
                break;
        }
        // The null check skips the launch only for the default case; every matched case reaches
        // startActivity.
        if (intent != null) mView.provideContext().startActivity(intent);
    }

    /**
     * Requests the first page of up to ten tasks whose TaskStatus is 3 and sends the list to the
     * view tagged 4096. Unlike the other requests, the call is passed through
     * httpWrapper().wrapper before mapping.
     */
    @Override
    public void getProgressTask() {
        // Params is built the same way in all four requests; only the keys and values put below
        // differ between them.
        Params params = new Params(3, false);
        params.put("TaskStatus", 3);
        params.put("PageNumber", 1);
        params.put("PageSize", 10);
        // HttpResponseMapFunc is inferred to yield List<TaskDetailBean>, the type the subscriber
        // takes; the lifecycle transformer is applied before the scheduler transformer.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getTaskListMsg(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<TaskDetailBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TaskDetailBean> data) {
                        // Code 4096 matches none of the class constants, so the view tells this
                        // result apart by that literal alone.
                        mView.onSuccess(MessageCreator.createMessage(data, 4096));
                    }

                    @Override
                    protected void onError(String msg) {
                        // Only the parent's error handling runs here; unlike the other requests,
                        // the view's own onError is not called.
                        super.onError(msg);
                    }
                });

    }

    /**
     * Asks the server to accept a task of the given type for the stored station, and posts the
     * returned task to the view tagged TASK_ACCEPT.
     */
    @Override
    public void acceptTask(long taskTypeId) {
        Params params = new Params(3, false);
        // The caller's task type id is sent unchanged, with no check for zero or negative values.
        params.put("TaskTypeID", taskTypeId);
        // The station id is read from preferences at call time, so the request uses whatever
        // station was stored last.
        params.put("StationID", BeltaRioApplication.component().sp().getLong("USER_STATION_ID"));
        // This request goes straight to http() without the httpWrapper step that getProgressTask
        // uses.
        BeltaRioApplication.component().http()
                .acceptTask(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TaskDetailBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TaskDetailBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, TASK_ACCEPT));
                    }

                    @Override
                    protected void onError(String msg) {
                        // Failures go straight to the view instead of only to the subscriber's
                        // default handling.
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Loads the main-screen summary for the stored member and station, first page of ten, colors
     * its meter entries, and posts it tagged TASK_INDEX.
     */
    @Override
    public void getTaskIndex() {
        Params params = new Params(3, false);
        // MEMBER_ID is read as a string and USER_STATION_ID as a long, the same keys getTaskList
        // uses, so both requests describe the same member and station.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("StationID", BeltaRioApplication.component().sp().getLong("USER_STATION_ID"));
        params.put("PageNumber", 1);
        params.put("PageSize", 10);
        BeltaRioApplication.component().http()
                .taskIndex(params)
                .map(new HttpResponseMapFunc<>())
                .map(bean -> {
                    // Assigns colors by position. With six meter entries, entries 0 to 3 get the
                    // wait, process, complete and sum colors, and entries 4 and 5 fall back to the
                    // wait color. A null meter list would throw inside this map, and the error
                    // would reach onError below.
                    for (int i = 0; i < bean.getTaskMeter().size(); i++) {
                        // The bound check keeps indices past the four colors from running off the
                        // end of TASK_COLOR.
                        if (i < TASK_COLOR.length) {
                            bean.getTaskMeter().get(i).setTextColor(TASK_COLOR[i]);
                        } else {
                            bean.getTaskMeter().get(i).setTextColor(TASK_COLOR[0]);
                        }
                    }
                    // The same bean is passed on, changed in place, so the view receives entries
                    // that already carry their color ids.
                    return bean;
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TaskIndexBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TaskIndexBean data) {
                        // Code TASK_INDEX lets the view tell this summary apart from the list and
                        // accept results.
                        mView.onSuccess(MessageCreator.createMessage(data, TASK_INDEX));
                    }

                    @Override
                    protected void onError(String msg) {
                        // Failures, including any thrown while coloring, are shown through the
                        // view.
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Loads one page of ten tasks for the stored member and station, and posts it tagged
     * TASK_LIST.
     */
    @Override
    public void getTaskList(int pageNumber) {
        Params params = new Params(3, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("StationID", BeltaRioApplication.component().sp().getLong("USER_STATION_ID"));
        // The page number is passed through unchanged, with no check for zero or negative values;
        // the other requests use 1 for their first page.
        params.put("PageNumber", pageNumber);
        params.put("PageSize", 10);
        // Like acceptTask and getTaskIndex, this request goes straight to http() and maps the
        // response to the list type the subscriber takes.
        BeltaRioApplication.component().http()
                .taskList(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<TaskBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TaskBean> data) {
                        // Code TASK_LIST lets the view route this page to its task list rather
                        // than to the summary.
                        mView.onSuccess(MessageCreator.createMessage(data, TASK_LIST));
                    }

                    @Override
                    protected void onError(String msg) {
                        // Errors go straight to the view, as in acceptTask and getTaskIndex.
                        mView.onError(msg);
                    }
                });
    }
}
