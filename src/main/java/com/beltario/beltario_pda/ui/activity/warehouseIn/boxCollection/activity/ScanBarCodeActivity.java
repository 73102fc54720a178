/*
 * Runs a scan-to-collect screen for filling one box. Each scanned barcode is either counted
 * against a row already in the list or sent to the presenter for commodity data. That result, or a
 * batch that arrives later as event 536, feeds adapterChanger, which checks the count against the
 * batch's stock amount and then adds or updates a row. The rules in boxSettingBean decide the path
 * a scan takes, and preference flags decide which row fields show. Confirming sends trimmed rows
 * with boxCode and posCode; on success the list clears and the returned printers can be printed
 * over Bluetooth.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionBatchBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.contact.BoxCollectionContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter.BoxCollectionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.BoxCollectionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("DefaultFileTemplate")
public class ScanBarCodeActivity extends BaseListActivity<BoxCollectionCommodityBean, BoxCollectionPresenter> implements BoxCollectionContact.View {


    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;
    /**
     * When checked, each scan adds exactly one unit with no dialog; when unchecked, adapterChanger
     * asks for a quantity through BoxCollectionDialog.
     */
    @BindView(R.id.cb_single_scan)
    CheckBox cbSingleScan;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_reset_scan)
    Button tvResetScan;
    @BindView(R.id.tv_detail)
    Button tvDetail;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Box mark code from the INFO_KEY extra; it may be null or empty when the box has no code yet,
     * and is sent as it is to confirmCollection.
     */
    private String boxCode;
    /**
     * Location code from the TYPE_KEY extra, passed to both the commodity lookup and the confirm
     * call.
     */
    private String posCode;
    /**
     * Last commodity returned by the lookup; when a new row is added this same object becomes the
     * row, and its batch list is the stock source in handleScanResult's local counting path.
     */
    private BoxCollectionCommodityBean commodityBean;
    /**
     * Per-field hide flags read from preferences in onResume; setDataToView passes each to
     * setGone, so a true flag hides that field on every row.
     */
    private boolean commodityName, style, stockType, color, size, boxGuage;
    /**
     * Box rules from the OBJECT_KEY extra: isSkuType allows different barcodes in one box,
     * isBatchType sends every looked-up scan to batch selection, isStockType picks stock type 1
     * (shown as good) or 2 (defective). Every scan dereferences it, so the extra has to be
     * present.
     */
    BoxSettingBean boxSettingBean;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_collection_scan_goods;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_collection_scan_goods;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(stScanCode);
        // A missing extra leaves boxCode null, which TextUtils.isEmpty treats like empty, so the
        // header shows the pending label.
        boxCode = getIntent().getStringExtra("INFO_KEY");
        posCode = getIntent().getStringExtra("TYPE_KEY");
        tvBoxCode.setText(TextUtils.isEmpty(boxCode) ? "箱唛号：待生成" : "箱唛号：" + boxCode);
        boxSettingBean = getIntent().getParcelableExtra("OBJECT_KEY");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume rather than once, so changes made on another screen apply when
        // the user comes back; notifyDataSetChanged below rebinds the rows with the new flags.
        commodityName = BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_NAME");
        style = BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_STYLE");
        stockType= BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_QUALITY");
        color = BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_COLOR");
        size = BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_SIZE");
        boxGuage = BeltaRioApplication.component().sp().getBoolean("BOX_COLLECTION_GUAGE");

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void handleScanResult(String code) {
        // Recorded in the scan history before any check, so rejected codes also appear there.
        stScanCode.addHistory(code);
        // In a box that forbids mixed SKUs, any row whose barcode differs from the scan rejects
        // it; with an empty list the loop does nothing and the scan continues.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!code.equals(adapter.getData().get(i).getBarCode()) && !boxSettingBean.isSkuType()) {
                onInfoAlert("该箱唛设置不能混SKU");
                scanErrorVoice();
                return;
            }
            int collectionAmount = adapter.getData().get(i).getCollectionAmount();
        }

        // For a single-SKU, non-batch box that already has rows, the scan is counted locally
        // against row 0 with no server call. The limit is the amount of the commodityBean batch
        // whose ID matches the row's batch. When none matches it stays 0, and adapterChanger then
        // refuses any non-negative count. The return means only the first iteration ever runs.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!boxSettingBean.isSkuType() && !boxSettingBean.isBatchType()) {
                int amount = 0;
                for (int j = 0; j < commodityBean.getBatchList().size(); j++) {
                    String ProductBatchID = adapter.getData().get(i).getProductBatchID();
                    if (ProductBatchID.equals(commodityBean.getBatchList().get(j).getProductBatchID())) {
                        amount = commodityBean.getBatchList().get(j).getAmount();
                    }
                }
                adapterChanger(false, 0, amount, adapter.getData().get(0), null);
                return;
            }
        }

        // Every other case fetches the commodity, and the answer arrives in onSuccess as
        // COMMODITY_MSG_SUCCESS; stock type goes as 1 when isStockType is true, else 2.
        mPresenter.getCommodityMsg(code, posCode,boxSettingBean.isStockType()?1:2);
    }

    /**
     * Applies one collection step. With isAdd true it inserts commodityBean as a new top row with
     * batch b; otherwise row i gains the quantity. amount is the stock limit for that batch, bean
     * is the row whose current count is checked, and b is read only when isAdd is true. In
     * quantity mode the change happens later, when the dialog returns a number.
     */
    private void adapterChanger(boolean isAdd, int i, int amount, BoxCollectionCommodityBean bean, BoxCollectionBatchBean b) {
        if (!cbSingleScan.isChecked()) {
            new BoxCollectionDialog(this, amount, inputAmount -> {
                //数量大于系统库存
                if (bean.getCollectionAmount() + inputAmount > amount) {
                    onInfoAlert("该箱唛采集已超过系统库位库存");
                    errorVoice();
                    return;
                }
                if (isAdd) {
                    // The entered quantity is added on top of whatever count the bean already
                    // holds.
                    commodityBean.setCollectionAmount(commodityBean.getCollectionAmount() + inputAmount);
                    commodityBean.setProductBatchID(b.getProductBatchID());
                    commodityBean.setDefaultBatch(b.getDefaultBatch());
                    commodityBean.setStockType(boxSettingBean.isStockType()?1:2);
                    adapter.addData(0,commodityBean);
                    rvList.smoothScrollToPosition(0);
                } else {
                    adapter.getData().get(i).setCollectionAmount(adapter.getData().get(i).getCollectionAmount() + inputAmount);
                    adapter.notifyDataSetChanged();
                }
                addUniqueCache();
            }).show();
        } else {
            //数量大于系统库存
            if (bean.getCollectionAmount() + 1 > amount) {
                onInfoAlert("该箱唛采集已超过系统库位库存");
                errorVoice();
                return;
            }
            if (isAdd) {
                commodityBean.setCollectionAmount(commodityBean.getCollectionAmount() + 1);
                commodityBean.setProductBatchID(b.getProductBatchID());
                commodityBean.setDefaultBatch(b.getDefaultBatch());
                commodityBean.setStockType(boxSettingBean.isStockType()?1:2);
                adapter.addData(0, commodityBean);
                rvList.smoothScrollToPosition(0);
            } else {
                adapter.getData().get(i).setCollectionAmount(adapter.getData().get(i).getCollectionAmount() + 1);
                adapter.notifyDataSetChanged();
            }
            addUniqueCache();
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxCollectionCommodityBean boxCollectionCommodityBean) {
        // Stock type text comes from the box setting, not the row, so all rows show the same
        // value; ll_color_size is hidden only when both color and size are hidden.
        helper.setText(R.id.tv_style, boxCollectionCommodityBean.getStyle())
                .setText(R.id.tv_bar_code, boxCollectionCommodityBean.getBarCode())
                .setText(R.id.tv_commodity_name, boxCollectionCommodityBean.getCommodityName())
                .setText(R.id.tv_commodity_color, boxCollectionCommodityBean.getColour())
                .setText(R.id.tv_commodity_size, boxCollectionCommodityBean.getSize())
                .setText(R.id.tv_commodity_batch, boxCollectionCommodityBean.getDefaultBatch())
                .setText(R.id.tv_stock_type, boxSettingBean.isStockType() ? "良品" : "次品")
                .setText(R.id.tv_box_gauge, String.valueOf(boxCollectionCommodityBean.getBoxGauge()))
                .setText(R.id.tv_commodity_amount, String.valueOf(boxCollectionCommodityBean.getCollectionAmount()))
                .setGone(R.id.ll_commodity_style, style)
                .setGone(R.id.ll_commodity_name, commodityName)
                .setGone(R.id.ll_color, color)
                .setGone(R.id.ll_size, size)
                .setGone(R.id.ll_stock_type, stockType)
                .setGone(R.id.ll_box_guage, boxGuage)
                .setGone(R.id.ll_color_size, color && size);
    }

    /**
     * Nothing loads on open; rows come only from scans and batch events.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected ScanText getBarScanText() {
        return stScanCode;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // Stores the lookup result and chooses a path. An empty list or a batch-type box opens
            // batch selection. A mixed-SKU, non-batch box looks for a row of the same commodity to
            // count against, and opens batch selection only if none matches.
            case BoxCollectionPresenter.COMMODITY_MSG_SUCCESS:
                commodityBean = (BoxCollectionCommodityBean) message.obj;
                if (adapter.getData().size() == 0 || boxSettingBean.isBatchType()) {
                    jumpSelectBatch();
                } else if (boxSettingBean.isSkuType() && !boxSettingBean.isBatchType()) {
                    int k = 0;
                    int count = 0;
                    // count tracks rows that did not match and reaches the list size only after
                    // the last row fails; with 2 rows and no match it becomes 2 and batch
                    // selection opens, while a match returns earlier.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (commodityBean.getCommodityID().equals(adapter.getData().get(i).getCommodityID())) {
                            int amount = 0;
                            // The limit is the amount of the row's batch-list entry whose ID
                            // equals the row's own batch ID; with no such entry it stays 0.
                            for (; k < adapter.getData().get(i).getBatchList().size(); k++) {
                                if (adapter.getData().get(i).getProductBatchID().equals(adapter.getData().get(i).getBatchList().get(k).getProductBatchID())) {
                                    amount = adapter.getData().get(i).getBatchList().get(k).getAmount();
                                }
                            }
                            // Both modes call adapterChanger the same way, because adapterChanger
                            // reads the checkbox itself.
                            if (cbSingleScan.isChecked()) {
                                adapterChanger(false, i, amount, adapter.getData().get(i), null);
                                return;
                            } else {
                                adapterChanger(false, i, amount, adapter.getData().get(i), null);
                                return;
                            }
                        }
                        count++;
                        if (count == adapter.getData().size()) {
                            jumpSelectBatch();
                        }
                    }
                }
                break;
            case BoxCollectionPresenter.CONFIRM_COLLECTION_SUCCESS:
                // The print prompt does not block: the list is cleared right after it shows,
                // whatever the user answers, and message.obj is cast to the printer list only if
                // the user accepts.
                new AlertInfoDialog.Builder(this)
                        .setContent("采集成功，是否打印箱唛")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                print((ArrayList<Printer>) message.obj);
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        }).show();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Runs two checks before printing. Bluetooth must be on, or the user is offered the system
     * enable request. A printer device name must be saved, or the user is offered the print
     * settings screen. Either failure returns without printing, and nothing here retries after the
     * user acts.
     */
    private void print(ArrayList<Printer> printers) {
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("打印失败！蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(intent, 257);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    }).show();
            return;
        }
        if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this)
                    .setContent("打印失败！未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(ScanBarCodeActivity.this, PrintSettingActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    }).show();
            return;
        }
        PrinterService.startPrintService(this, printers);

    }

    /**
     * Opens batch selection with the current commodity's batch list; no row changes until
     * onEventCome gets a code 536 event.
     */
    private void jumpSelectBatch() {
        Intent intent = new Intent(this, BoxCollectionSelectBatchActivity.class);
        intent.putExtra("LIST_KEY", commodityBean.getBatchList());
        startActivity(intent);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_detail, R.id.tv_reset_scan})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                startActivity(new Intent(this, BoxCollectionDetailActivity.class));
                break;
            case R.id.btn_confirm:
                // Confirm is refused on an empty list.
                if (adapter.getData().size() == 0) {
                    onInfoAlert("请扫描添加采集数据");
                } else {
                    new AlertInfoDialog.Builder(this)
                            .setContent("是否确认采集")
                            .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                @Override
                                public void onRightClick() {
                                    // Each row is copied into a fresh bean with only six fields,
                                    // so display-only fields and batch lists are not sent.
                                    List<BoxCollectionCommodityBean> commodityBeanList = new ArrayList<>();
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        BoxCollectionCommodityBean bean = new BoxCollectionCommodityBean();
                                        bean.setCommodityID(adapter.getData().get(i).getCommodityID());
                                        bean.setBarCode(adapter.getData().get(i).getBarCode());
                                        bean.setCollectionAmount(adapter.getData().get(i).getCollectionAmount());
                                        bean.setStockType(adapter.getData().get(i).getStockType());
                                        bean.setProductBatchID(adapter.getData().get(i).getProductBatchID());
                                        bean.setDefaultBatch(adapter.getData().get(i).getDefaultBatch());
                                        commodityBeanList.add(bean);
                                    }
                                    // boxCode may be empty here; success comes back through
                                    // onSuccess as CONFIRM_COLLECTION_SUCCESS.
                                    mPresenter.confirmCollection(boxCode, posCode, commodityBeanList);
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            }).show();
                }
                break;
            case R.id.tv_reset_scan:
                new AlertInfoDialog.Builder(this)
                        .setContent("是否确认重新采集")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // Reset only clears the local rows; nothing is sent.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        }).show();
                break;
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and this handler changes the
     * adapter, so such events have to be posted from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            // Code 536 carries a BoxCollectionBatchBean and applies it to commodityBean. With no
            // rows it is added. Otherwise a row with the same batch ID and commodity ID gains the
            // quantity, and a new row is added only when no row matches.
            case 536:
                BoxCollectionBatchBean data = (BoxCollectionBatchBean) event.getData();
                if (adapter.getData().size() == 0) {
                    adapterChanger(true, 0, data.getAmount(), commodityBean, data);
                } else {
                    // k counts the rows checked before a match, so it equals the list size only
                    // when none matched; for example, 3 rows with a match at index 1 leave k at 1.
                    int k = 0;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (data.getProductBatchID().equals(adapter.getData().get(i).getProductBatchID()) && commodityBean.getCommodityID().equals(adapter.getData().get(i).getCommodityID())) {
                            adapterChanger(false, i, data.getAmount(), adapter.getData().get(i), null);
                            break;
                        }
                        k++;
                    }
                    if (k == adapter.getData().size()) {
                        adapterChanger(true, 0, data.getAmount(), commodityBean, data);
                    }
                }
                break;
        }
    }


    @Override
    protected boolean isLoadMore() {
        // Paging is off because the whole list is held locally.
        return false;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public String setTitle() {
        return "箱唛采集";
    }

}
