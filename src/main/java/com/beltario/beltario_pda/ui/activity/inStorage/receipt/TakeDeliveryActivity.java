/*
 * Runs a warehouse receiving screen. A scanned code goes to the presenter, and its replies arrive
 * in onSuccess, keyed by message code. Those replies move one commodity through a quantity lookup,
 * an optional cold-chain photo, a new-goods check, a batch choice and the quantity dialog for the
 * current mode. Batches picked on other screens come back as EventBus events and are cached per
 * commodity in mBatchMap. Shared fields carry the commodity, count and box-mark values from one
 * reply to the next. Completing submits the receipt, may print box marks, deletes local records
 * and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.help.StorageInHelp;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InReceiptBean;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.TakeDeliveryContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.TakeDeliveryPresenter;
import com.beltario.beltario_pda.utils.MergeBean;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.CheckNewGoodsDialog;
import com.beltario.beltario_pda.widget.dialog.EditBatchDialog;
import com.beltario.beltario_pda.widget.dialog.ShippingDialog;
import com.beltario.beltario_pda.widget.dialog.ShippingMarkDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter replies and EventBus events both read and write the same fields. So a handler often
 * depends on an earlier reply having set mWarahouseIn or mData.
 */
public class TakeDeliveryActivity extends BaseActivity<TakeDeliveryPresenter> implements TakeDeliveryContact.View {
    /**
     * Intent extra for the owning member; if it is missing, initEvent falls back to 0.
     */
    public static final String MEMBER_ID_KEY = "member_id";
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.btn_change_amount)
    TextView btnChangeAmount;
    @BindView(R.id.btn_mark_info)
    TextView btnMarkInfo;
    @BindView(R.id.btn_stroage_complete)
    Button btnStroageComplete;
    @BindView(R.id.view_mark)
    View viewMark;
    /**
     * The commodity being received. CHECK_COLD_CHAIN_COMMODITY and QUERY_GOOD_SUCCESS set it, and
     * a successful cancel sets it back to null.
     */
    private WarehouseIn mWarahouseIn;
    private int mMemberId;
    /**
     * T1 holds the local receipt rows and T2 their batches. Each deleteSumbit call after a commit
     * reuses this pair.
     */
    private MergeBean<List<LocalWareHouseIn>, List<BatchEntity>> mData;
    /**
     * Count from the last quantity dialog. It is read two presenter round trips later, in
     * QUERY_BATCH_SUCCESS, so it must not change between the dialog and that reply.
     */
    private int mAddCount;
    /**
     * Set by switchStorageMode; true only in box-mark mode. It selects addStorageGoodMark over
     * addStorageGood and turns on the print prompt after commit.
     */
    private boolean isMark;
    /**
     * mMark, mBoxStand and mBoxCount are filled only by addGoodBoxMark. They are read only when
     * isMark is true.
     */
    private String mMark;
    private int mBoxStand;
    private int mBoxCount;
    /**
     * Values for tag. They tell whether a returned batch should go on to add goods (BATCH_ADD) or
     * only replace the cached batch (BATCH_CHANGE).
     */
    public static final int BATCH_ADD = 0x110;
    public static final int BATCH_CHANGE = 0x111;
    private int tag;
    /**
     * Batch chosen per commodity ID. Entries are put or replaced and never removed here, so a
     * commodity keeps its batch for the rest of this screen's life.
     */
    private HashMap<Integer, BatchEntity> mBatchMap = new HashMap<>();

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Binds the scan widget before barcode mode is turned on, so scans are routed into
        // onScanSuccess.
        initScanText(etScanCode);
        isBarCode(true);
        // A missing extra gives member 0. Both presenter calls below still run with that value.
        mMemberId = getIntent().getIntExtra(MEMBER_ID_KEY, 0);
        mPresenter.getCommodityOwner(mMemberId);
        mPresenter.checkColdChainCommodity();
        // In per-piece mode, members that UniqueConfig flags hide the change-amount button, since
        // each scan adds exactly one unit.
        if ("逐件收货".equals(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))
                && UniqueConfig.isUniqueCode(String.valueOf(mMemberId))) {
            btnChangeAmount.setVisibility(View.GONE);
        }
    }


    @Override
    protected boolean onScanSuccess(String content, int type) {
        // Only scans that the base class accepts are recorded in history and looked up. A rejected
        // scan returns false and nothing else happens.
        if (super.onScanSuccess(content, type)) {
            etScanCode.addHistory(content);
            mPresenter.judgeGoodCode(content);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_take_delivery;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void switchStorageMode() {
        // The mode string in preferences picks the quantity input. Every branch ends in addGood or
        // addGoodBoxMark, either at once or through the dialog's callback.
        switch (BeltaRioApplication.component().sp().getString("STORAGE_MODE")) {
            // Per-piece mode skips any dialog and adds a count of 1 at once.
            case "逐件收货": {
                isMark = false;
                addGood(1);
                break;
            }
            case "批量收货": {
                isMark = false;
                new EditBatchDialog(mContext, this::addGood).show();
                break;
            }
            case "整箱收货": {
                isMark = false;
                // The commodity's box standard pre-fills the full-box dialog, which reports a
                // total count to addGood.
                new ShippingDialog(mContext, this::addGood, mWarahouseIn.getBoxStand()).show();
                break;
            }
            case "箱唛收货": {
                // The box-mark dialog returns mark, box standard, box count and total, so it feeds
                // addGoodBoxMark instead.
                isMark = true;
                new ShippingMarkDialog(mContext, this::addGoodBoxMark, true, mWarahouseIn.getBoxStand()).show();
                break;
            }
            // An unrecognised mode does nothing, and the add flow stops here without a message.
            default:
        }
    }

    /**
     * Checks run in order: first Bluetooth must be on, then a printer name must be saved. Only
     * then is the box print list for the receipt requested, and its reply arrives as
     * LOAD_PRINT_INFO or LOAD_PRINT_INFO_FAIL.
     */
    private void print(InReceiptBean msg) {
        if (!BleManager.getInstance().isBlueEnable()) {
            showDialog(false);
        } else if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            showDialog(true);
        } else {
            mPresenter.loadBoxPrintList(msg.getReceiptID());
        }
    }

    /**
     * isBinding true offers to open printer settings; false asks the system to turn Bluetooth on.
     * The left button just dismisses.
     */
    private void showDialog(boolean isBinding) {
        new AlertInfoDialog.Builder(this)
                .setContent(isBinding ? "打印失败！未绑定蓝牙打印机设备，是否去绑定？" : "打印失败！蓝牙未开启，是否去开启？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        if (isBinding) {
                            Intent intent = new Intent(TakeDeliveryActivity.this, PrintSettingActivity.class);
                            TakeDeliveryActivity.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Request code 257 must match the check in onActivityResult, or the
                            // success toast is never shown.
                            TakeDeliveryActivity.this.startActivityForResult(intent, 257);
                        }
                    }

                    @Override
                    public void onLeftClick() {
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Bluetooth-enable request is handled. If the user refuses, nothing is shown.
        if (requestCode == 257) {
            if (resultCode == RESULT_OK) {
                BeltaRioApplication.component().toast().shortToast("开启蓝牙成功");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            // The event data must be a Boolean, or the cast throws. The unWarm flag is cleared and
            // saved before the check, so the cold-chain prompt is not raised again for this
            // commodity either way.
            case 548: {
                boolean isSuccess = (boolean) event.getData();
                mWarahouseIn.setUnWarm(false);
                StorageInHelp.updateWareHouseIn();
                // True ends the flow here. False resumes the same steps QUERY_AMMOUNT_SUCCESS runs
                // after its photo check: new-goods check, assigned batch, batch picker, or empty
                // batch.
                if (isSuccess) {
                    return;
                }
                if (mWarahouseIn.getSkuNewProduct()) {
                    mPresenter.checkNewCommodity(mMemberId + "");
                } else if (mWarahouseIn.isAppointBatch()) {
                    tag = BATCH_ADD;
                    Intent intent = new Intent(TakeDeliveryActivity.this, SelectAssignBatchActivity.class);
                    intent.putExtra("OBJECT_KEY", mWarahouseIn);
                    startActivity(intent);
                } else {
                    // With no batch names configured, an empty placeholder batch is cached and the
                    // quantity dialog opens without any batch screen.
                    if (!isBatch()) {
                        mBatchMap.put(mWarahouseIn.getCommodityID(), createEmptyBatch());
                        switchStorageMode();
                        return;
                    }
                    tag = BATCH_ADD;
                    jumpToSelectBatch();
                }
                break;
            }
            // Carries the BatchEntity picked on a batch screen. It is cached for the current
            // commodity, and only when tag is BATCH_ADD does the add flow go on to the quantity
            // dialog.
            case 274: {
                BatchEntity batchEntity = (BatchEntity) event.getData();
                mBatchMap.put(mWarahouseIn.getCommodityID(), batchEntity);
                if (tag == BATCH_ADD) {
                    switchStorageMode();
                }
                break;
            }
            // Refreshes the shown count for the current commodity. If no commodity is loaded, it
            // does nothing.
            case 277: {
                if (mWarahouseIn == null) {
                    return;
                }
                mPresenter.queryGoodNumber(mWarahouseIn.getCommodityID());
                break;
            }
        }

    }

    /**
     * Every message is toasted. Only the exact over-limit text also re-queries the stock count, so
     * the display matches what was really stored.
     */
    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
        if (msg.equals("超过最大入库量")) {
            if (mWarahouseIn == null) {
                return;
            }
            //查询库存数量
            mPresenter.queryGoodNumber(mWarahouseIn.getCommodityID());
        }
    }

    /**
     * Each case handles one presenter reply code. Several cases dereference mWarahouseIn or mData,
     * so they rely on the reply that sets those fields arriving first.
     */
    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // This reply also replaces mWarahouseIn. A null value means no cold-chain goods, and
            // no prompt is shown.
            case TakeDeliveryPresenter.CHECK_COLD_CHAIN_COMMODITY: {
                mWarahouseIn = (WarehouseIn) msg.obj;
                if (mWarahouseIn == null) {
                    return;
                }
                new AlertInfoDialog.Builder(this)
                        .setContent("检测到存在冷链商品，是否录入照片？")
                        .setRightText("确定")
                        .setLeftText("取消")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // The receipt ID comes from preferences under IN_ID. This prompt
                                // passes true, while the pre-add check in QUERY_AMMOUNT_SUCCESS
                                // passes false.
                                InputColdChainPhotoActivity.jumpIntent(TakeDeliveryActivity.this,
                                        String.valueOf(BeltaRioApplication.component().sp().getLong("IN_ID")), true);
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        }).show();
                break;
            }
            case TakeDeliveryPresenter.ADD_GOOD_SUCCESS:
            // Both replies carry the received count as an Integer. With 3 received of 10 expected,
            // the label reads "3/10", and MessageFormat applies locale grouping to large numbers.
            case TakeDeliveryPresenter.QUERY_GOOD_COUNT: {
                int amount = (int) msg.obj;
                tvAmount.setText(MessageFormat.format("{0}/{1}", amount, mWarahouseIn.getAmount()));
                break;
            }
            // Entry point of the add flow after a scan, used when no batch is cached yet. The
            // count is shown first, then each gate in turn may send the user to another screen.
            case TakeDeliveryPresenter.QUERY_AMMOUNT_SUCCESS: {
                int amount = (int) msg.obj;
                tvAmount.setText(MessageFormat.format("{0}/{1}", amount, mWarahouseIn.getAmount()));
                // A cold-chain item with no photo yet must get one first. This return leaves the
                // rest of the flow to event 548, which the photo screen's result triggers.
                if (mWarahouseIn.isUnWarm() && !mWarahouseIn.isPhoto()) {
                    InputColdChainPhotoActivity.jumpIntent(TakeDeliveryActivity.this,
                            String.valueOf(BeltaRioApplication.component().sp().getLong("IN_ID")), false);
                    return;
                }
                // New-goods data is checked first. Its reply, STRATEGY_SUCCESS, opens the
                // new-goods dialog, and the batch choice comes after SUBMIT_NEW_GOODS_SUCCESS.
                if (mWarahouseIn.getSkuNewProduct()) {
                    mPresenter.checkNewCommodity(mMemberId + "");
                } else if (mWarahouseIn.isAppointBatch()) {
                    tag = BATCH_ADD;
                    Intent intent = new Intent(TakeDeliveryActivity.this, SelectAssignBatchActivity.class);
                    intent.putExtra("OBJECT_KEY", mWarahouseIn);
                    startActivity(intent);
                } else {
                    if (!isBatch()) {
                        mBatchMap.put(mWarahouseIn.getCommodityID(), createEmptyBatch());
                        switchStorageMode();
                        return;
                    }
                    tag = BATCH_ADD;
                    jumpToSelectBatch();
                }
                break;
            }
            case TakeDeliveryPresenter.QUERY_BATCH_GOOD_SUCCESS: {
                // The unchecked cast relies on the presenter sending this exact pair. The result
                // is kept because commit and delete both need it later.
                mData = (MergeBean<List<LocalWareHouseIn>, List<BatchEntity>>) msg.obj;
                // Batches are sent only if the current commodity uses batch names; otherwise an
                // empty list goes with the rows.
                mPresenter.submit(mData.getT1(), isBatch() ? mData.getT2() : new ArrayList<BatchEntity>(), mMemberId, uniqueCodes);
                break;
            }
            case TakeDeliveryPresenter.QUERY_BATCH_SUCCESS: {
                BatchEntity batchEntity = (BatchEntity) msg.obj;
                mBatchMap.put(mWarahouseIn.getCommodityID(), batchEntity);
                // mAddCount and the box-mark fields saved by the dialog callback are used here,
                // together with the batch the presenter just resolved.
                if (isMark) {
                    mPresenter.addStorageGoodMark(mWarahouseIn.getCommodityID(), batchEntity, mAddCount, mWarahouseIn.getCommodityName(), mWarahouseIn.getBarCodeOrCommodityValue(), mMark, mBoxStand, mBoxCount);
                } else {
                    mPresenter.addStorageGood(mWarahouseIn.getCommodityID(), batchEntity, mAddCount, mWarahouseIn.getCommodityName(), mWarahouseIn.getBarCodeOrCommodityValue());
                }
                break;
            }
            // Event 321 is posted before finishing, so screens subscribed to that code are
            // notified while this one closes.
            case TakeDeliveryPresenter.DELETE_SUCCESS: {
                EventBusUtil.sendEvent(new Event<>(321));
                finish();
                break;
            }
            case TakeDeliveryPresenter.COMMIT_SUCCESS: {
                BeltaRioApplication.component().toast().shortToast("提交成功");
                // In box-mark mode, the local records are deleted only after the user answers the
                // print prompt. Printing defers the delete to the print-result replies.
                if (isMark) {
                    new AlertInfoDialog.Builder(this)
                            .setContent("是否打印箱唛？").setCancelable(false).setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            print((InReceiptBean) msg.obj);
                        }

                        @Override
                        public void onLeftClick() {
                            mPresenter.deleteSumbit(mData.getT1(), mData.getT2());
                        }
                    }).show();
                } else {
                    mPresenter.deleteSumbit(mData.getT1(), mData.getT2());
                }
                break;
            }
            // Resets the screen to its empty state. The cached batches in mBatchMap are kept.
            case TakeDeliveryPresenter.CANCEL_SUCCESS:
                BeltaRioApplication.component().toast().shortToast("取消收货成功");
                tvGoodName.setText("");
                tvAmount.setText("");
                etScanCode.setText("");
                mWarahouseIn = null;
                mData = null;
                break;
            case TakeDeliveryPresenter.GET_COMMODITY_SUCCESS: {
                // The owner list is stored as JSON under COMMODITY_OWNER_LIST for other screens to
                // read. The raw List is serialised as is.
                List commodityOwnerBeans = (List) msg.obj;
                BeltaRioApplication.component().sp().setString("COMMODITY_OWNER_LIST", new Gson().toJson(commodityOwnerBeans));
                break;
            }
            case TakeDeliveryPresenter.QUERY_GOOD_SUCCESS: {
                // The scanned commodity becomes current and is tied to the receipt ID under IN_ID.
                mWarahouseIn = (WarehouseIn) msg.obj;
                mWarahouseIn.setInId(BeltaRioApplication.component().sp().getLong("IN_ID"));
                //根据当前商品id查看是否存在批次信息
                List<StorageBean.WareHouseInInfoBean.ProductionBatch> productionBatches = new Gson().fromJson(BeltaRioApplication.component().sp().getString("PRODUCT_BATCH_LIST"), new TypeToken<List<StorageBean.WareHouseInInfoBean.ProductionBatch>>() {
                }.getType());
                // A match writes BATCH_KEY_LIST and DEFAULT_BATCH, which isBatch and batch
                // selection read. ID 0 never matches. With no match, the keys stay empty.
                BeltaRioApplication.component().sp().setString("BATCH_KEY_LIST", "");
                BeltaRioApplication.component().sp().setString("DEFAULT_BATCH", "");
                for (int i = 0; i < productionBatches.size(); i++) {
                    if (mWarahouseIn.getCommodityID() != 0 && mWarahouseIn.getCommodityID() == productionBatches.get(i).getCommodityID()) {
                        String s = new Gson().toJson(productionBatches.get(i).getBatchConfig().getBatchNames());
                        BeltaRioApplication.component().sp().setString("BATCH_KEY_LIST", s);
                        BeltaRioApplication.component().sp().setString("DEFAULT_BATCH", productionBatches.get(i).getBatchConfig().getDefaultBatch());
                        break;
                    }
                }
                tvGoodName.setText(mWarahouseIn.getCommodityName());
                // A commodity with a cached batch goes straight to the quantity dialog. Otherwise
                // the stock-amount query starts the full check chain in QUERY_AMMOUNT_SUCCESS.
                if (mBatchMap.get(mWarahouseIn.getCommodityID()) == null) {
                    mPresenter.queryStorageAmmount(mWarahouseIn.getCommodityID());
                } else {
                    switchStorageMode();
                }
                break;
            }
            case TakeDeliveryPresenter.STRATEGY_SUCCESS: {
                String str = (String) msg.obj;
                // The dialog fills in search parameters. The commodity and member IDs are set on
                // them here, just before they are submitted.
                new CheckNewGoodsDialog(mContext, str, mWarahouseIn, searchParamater -> {
                    searchParamater.setCommodityID(mWarahouseIn.getCommodityID());
                    searchParamater.setMemberID(mMemberId);
                    mPresenter.submitNewGoodsMsg(searchParamater);
                }).show();
                break;
            }
            case TakeDeliveryPresenter.SUBMIT_NEW_GOODS_SUCCESS: {
                // tag is set before branching, so the batch picked on either screen returns
                // through event 274 into the add flow.
                tag = BATCH_ADD;
                if (mWarahouseIn.isAppointBatch()) {
                    Intent intent = new Intent(TakeDeliveryActivity.this, SelectAssignBatchActivity.class);
                    intent.putExtra("OBJECT_KEY", mWarahouseIn);
                    startActivity(intent);
                    return;
                }
                jumpToSelectBatch();
                break;
            }
            case TakeDeliveryPresenter.ADD_GOOD_PERMITTED: {
                // Add is allowed. The cached batch for the commodity is resolved by the presenter,
                // and the add happens in QUERY_BATCH_SUCCESS.
                mPresenter.queryBatchEntity(mBatchMap.get(mWarahouseIn.getCommodityID()));
                break;
            }
            case TakeDeliveryPresenter.LOAD_PRINT_INFO: {
                // onError is used here only to toast. This text does not match the over-limit
                // message, so no count query follows.
                onError("箱唛打印加入队列成功！");
                // The print list is passed to PrinterService before the local rows are deleted, so
                // printing does not depend on them.
                PrinterService.startPrintService(this, (ArrayList) msg.obj);
                mPresenter.deleteSumbit(mData.getT1(), mData.getT2());
                break;
            }
            case TakeDeliveryPresenter.LOAD_PRINT_INFO_FAIL: {
                // Even when printing fails, the local rows are deleted so the screen can close.
                // The toast points the user to reprint from the box-mark details.
                onError("箱唛打印失败，请在箱唛明细中补打！");
                mPresenter.deleteSumbit(mData.getT1(), mData.getT2());
                break;
            }
        }
    }

    /**
     * Callback for the quantity dialogs and per-piece mode. A count of zero or less only shows a
     * toast. Otherwise the overcharge limit is checked, and its reply is ADD_GOOD_PERMITTED or an
     * error.
     */
    public void addGood(int count) {
        mAddCount = count;
        if (mAddCount <= 0) {
            BeltaRioApplication.component().toast().shortToast("总数必须大于0");
            return;
        }
        mPresenter.judgeAddPermition(mWarahouseIn.getTotalOverchargeAmount(), mWarahouseIn.getCommodityID(), mAddCount);
    }

    /**
     * The box-mark fields are stored before the count is validated. So they stay set even when the
     * count is rejected.
     */
    public void addGoodBoxMark(String boxMark, int boxStand, int boxCount, int count) {
        mAddCount = count;
        mMark = boxMark;
        mBoxStand = boxStand;
        mBoxCount = boxCount;
        if (mAddCount <= 0) {
            BeltaRioApplication.component().toast().shortToast("总数必须大于0");
            return;
        }
        mPresenter.judgeAddPermition(mWarahouseIn.getTotalOverchargeAmount(), mWarahouseIn.getCommodityID(), mAddCount);
    }

    @Override
    protected void initToolBar() {

        // The title joins the storage mode with the stock type. IS_NICE defaults to 1, which shows
        // "良"; any other value shows "次".
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(MessageFormat.format("{0}({1})", BeltaRioApplication.component().sp().getString("STORAGE_MODE"), BeltaRioApplication.component().sp().getInteger("IS_NICE", 1) == 1 ? "良" : "次"))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // The left toolbar button closes the screen without cancelling or
                        // submitting.
                        TakeDeliveryActivity.this.finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                }).bind();
    }

    /**
     * One handler serves all six buttons. The shared intent is used only by the detail, amount and
     * box-mark buttons.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_change_batch, R.id.btn_change_amount, R.id.btn_check_detail, R.id.btn_mark_info, R.id.btn_stroage_complete})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_cancel: {
                new AlertInfoDialog.Builder(this)
                        .setContent("是否取消收货").setCancelable(true).setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        mPresenter.cancelStorage();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
                break;
            }
            case R.id.btn_change_batch: {
                // tag is set to BATCH_CHANGE first, so a batch returned through event 274 only
                // replaces the cached one and adds nothing.
                tag = BATCH_CHANGE;
                if (mWarahouseIn == null) {
                    onInfoAlert("当前未存在批次信息，无需修改");
                    return;
                }
                // Commodities with an assigned batch always use the assigned-batch screen,
                // whatever the batch-name setting.
                if (mWarahouseIn.isAppointBatch()) {
                    Intent intent2 = new Intent(TakeDeliveryActivity.this, SelectAssignBatchActivity.class);
                    intent2.putExtra("OBJECT_KEY", mWarahouseIn);
                    startActivity(intent2);
                    break;
                }
                if (!isBatch()) {
                    BeltaRioApplication.component().toast().shortToast("策略配置无需录入批次");
                    return;
                }
                jumpToSelectBatch();
                break;
            }
            case R.id.btn_check_detail:
                if (mWarahouseIn == null) {
                    onInfoAlert("当前未录入商品，无收货明细");
                    return;
                }
                intent.setClass(mContext, StorageGoodDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_change_amount:
                intent.setClass(mContext, ChangeAmountActivity.class);
                // With no commodity loaded, 0 is passed as the code.
                intent.putExtra("good_code_key", mWarahouseIn == null ? 0 : mWarahouseIn.getCommodityID());
                startActivity(intent);
                break;
            case R.id.btn_mark_info:
                intent.setClass(mContext, BoxPrintActivity.class);
                // The box-mark list opens for the current receipt, member and storage mode.
                intent.putExtra("ID_KEY", BeltaRioApplication.component().sp().getLong("IN_ID"));
                intent.putExtra("MEMBER_ID", mMemberId);
                intent.putExtra("TYPE_KEY", BeltaRioApplication.component().sp().getString("STORAGE_MODE"));
                startActivity(intent);
                break;

            case R.id.btn_stroage_complete:
                // A quick second tap is dropped, so completion is not started twice.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                mPresenter.compeleteStorage();
                break;
        }
    }

    /**
     * The commodity's shelf life travels under ID_KEY, so the picker works from it and not from a
     * record ID.
     */
    private void jumpToSelectBatch() {
        Intent intent = new Intent(mContext, SelectBatchActivity.class);
        intent.putExtra("ID_KEY", mWarahouseIn.getShelflife());
        startActivity(intent);
    }

    /**
     * Reads the batch names saved for the current commodity by QUERY_GOOD_SUCCESS. The result is
     * true only if the list exists, has at least one entry and its first name is not empty.
     */
    public boolean isBatch() {
        List<String> batches = new Gson().fromJson(BeltaRioApplication.component().sp().getString("BATCH_KEY_LIST"),
                new TypeToken<List<String>>() {
                }.getType());
        return batches != null && !batches.isEmpty() && batches.get(0).length() != 0;
    }

    /**
     * Builds the placeholder batch used when no batch names are configured. All text fields are
     * blank, owner is 0, and only the receipt, stock type and receipt type come from preferences.
     */
    public BatchEntity createEmptyBatch() {
        BatchEntity batchEntity = new BatchEntity();
        batchEntity.setProductionDate("");
        batchEntity.setExpirationDate("");
        batchEntity.setInDate("");
        batchEntity.setCommodityOwner(0);
        batchEntity.setInBatch("");
        batchEntity.setCustomBatch("");
        batchEntity.setProduceCode("");
        // The current time in milliseconds becomes the batch code, so each placeholder gets a
        // time-based code.
        batchEntity.setProductBatchCode(TimeUtils.getTimeMillis() + "");
        batchEntity.setInId(BeltaRioApplication.component().sp().getLong("IN_ID"));
        batchEntity.setStockType(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1));
        // The receipt type is the storage mode string mapped to a code, so a batch records the
        // mode in use when it was created.
        batchEntity.setReceiptType(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE")));
        return batchEntity;
    }
}
