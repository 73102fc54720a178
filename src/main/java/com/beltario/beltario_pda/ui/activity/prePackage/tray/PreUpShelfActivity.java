/*
 * Screen where ticked trays of a pre-packing task are given a shelf position by scanning, then
 * submitted, with single-tray label reprinting over Bluetooth. The task, commodity and tray list
 * arrive as intent extras through start and are read in initEvent, and trayBeans is the shared
 * state that every handler reads and changes. A scan sends the ticked, unplaced trays with the
 * scanned code to the presenter, and its results come back through onSuccess, chosen by
 * message.what. Once every tray is ticked and placed, the trays are submitted, and success offers
 * to go on to sampling of the next task.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.tray;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.MergeTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreTrayContact;
import com.beltario.beltario_pda.ui.activity.prePackage.preSampling.PrePackSamplingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreTrayPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 组托上架
 */
public class PreUpShelfActivity extends BaseListActivity<MergeTrayBean, PreTrayPresenter> implements PreTrayContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_commodity_unit_code)
    TextView tvCommodityUnitCode;
    @BindView(R.id.btn_confirm_tray)
    Button btnConfirmTray;
    @BindView(R.id.tv_tray_amount)
    TextView tvTrayAmount;
    @BindView(R.id.tv_up_amount)
    TextView tvUpAmount;

    /**
     * Filled from the intent extras in initEvent. trayBeans is the list that scans, submissions
     * and reprints walk, while the adapter may later hold a reordered list of the same tray
     * objects.
     */
    private PreSaleTaskBean taskBean;
    private PreCommodityBean commodityBean;
    private ArrayList<MergeTrayBean> trayBeans;

    /**
     * 启动
     *
     * @param activity
     */
    public static void start(Activity activity, PreSaleTaskBean task, PreCommodityBean commodityBean, ArrayList<MergeTrayBean> trayBeanArrayList) {
        Intent intent = new Intent(activity, PreUpShelfActivity.class);
        intent.putExtra("OBJECT_KEY", task);
        intent.putExtra("INFO_KEY", commodityBean);
        intent.putExtra("TrayList", trayBeanArrayList);
        activity.startActivity(intent);
        // The caller is finished after launching, so going back does not return to it.
        activity.finish();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_merge_tary;
    }


    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_upshelf_pos;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public String setTitle() {
        return "成品组托";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("成品上架")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("重置", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // Only local state is cleared: every tray loses its tick and position and
                        // the confirm button is disabled again, with no request to the presenter.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setSelected(false);
                            adapter.getData().get(i).setPosCode("");
                        }
                        adapter.notifyDataSetChanged();
                        btnConfirmTray.setEnabled(false);
                        onSuccessAlert("重置成功！");
                    }
                })
                .bind();
    }

    @Override
    protected void loadData() {
        // Starts with an empty list; the trays are put in later by setDataToView, called from
        // initEvent.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // On entry, Bluetooth is checked first; the enable request uses request code 257, which
        // onActivityResult handles. The bound printer name is only checked when Bluetooth is
        // already on.
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("蓝牙未开启，不开启蓝牙不能打印托盘号，是否去开启？")
                    .setAlertClickListener(() -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 257)).show();
        } else {
            if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
                new AlertInfoDialog.Builder(this)
                        .setContent("未绑定蓝牙打印机设备，不绑定蓝牙打印机设备不能打印托盘号，是否去绑定？")
                        .setAlertClickListener(() -> startActivity(new Intent(PreUpShelfActivity.this, PrintSettingActivity.class))).show();
            }
        }

        initScanTextTemp(etScanCode);

        // These keys must match those used in start, and taskBean is dereferenced right away, so
        // the screen must be opened through start.
        taskBean = getIntent().getParcelableExtra("OBJECT_KEY");
        commodityBean = getIntent().getParcelableExtra("INFO_KEY");
        trayBeans = getIntent().getParcelableArrayListExtra("TrayList");
        tvTaskCode.setText("任务单号：" + taskBean.getTaskCode());

        setDataToView(commodityBean);

        onInfoAlert("请选择托盘后扫描库位！");
    }

    private void setDataToView(PreCommodityBean commodityBean) {
        tvCommodityUnitCode.setText(commodityBean.getBarCode());
        tvTrayAmount.setText(trayBeans.size() + "");
        tvUpAmount.setText(commodityBean.getAmount() + "");
        btnConfirmTray.setEnabled(false);
        adapter.setNewData(trayBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful enable request leads on to the printer binding check that initEvent
        // skipped while Bluetooth was off.
        if (requestCode == 257 && resultCode == RESULT_OK) {
            onSuccessAlert("开启蓝牙成功");
            if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
                new AlertInfoDialog.Builder(this)
                        .setContent("未绑定蓝牙打印机设备，不绑定蓝牙打印机设备不能打印托盘号，是否去绑定？")
                        .setAlertClickListener(() -> startActivity(new Intent(PreUpShelfActivity.this, PrintSettingActivity.class))).show();
            }
        }
    }

    @Override
    protected void handleScanResult(String scanResult) {
        super.handleScanResult(scanResult);
        etScanCode.addHistory(scanResult);

        // Only ticked trays without a position are sent with the scanned position. With none, no
        // request is made.
        ArrayList<MergeTrayBean> trayCode = new ArrayList<>();
        for (int i = 0; i < trayBeans.size(); i++) {
            MergeTrayBean trayBean = trayBeans.get(i);
            if (trayBean.isSelected() && TextUtils.isEmpty(trayBean.getPosCode())) {
                trayCode.add(trayBean);
            }
        }
        if (trayCode.isEmpty()) {
            onInfoAlert("请勾选托盘后扫描上架库位！");
            return;
        }
        // When the position passes the check, onSuccess receives CHECK_UP_POS with the position in
        // message.obj.
        mPresenter.checkTrayUpInfo(taskBean, commodityBean, trayCode, scanResult);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // 库位校验通过
            case PreTrayPresenter.CHECK_UP_POS: {
                String posCode = message.obj.toString();
                // hasAll stays true only if every tray is ticked. For example, with three trays
                // and two ticked, those two get the position but hasAll is false, so nothing is
                // submitted and the confirm button stays disabled.
                boolean hasAll = true;
                for (int i = 0; i < trayBeans.size(); i++) {
                    MergeTrayBean trayBean = trayBeans.get(i);
                    if (trayBean.isSelected()) {
                        // Trays that already have a position keep it; only ticked trays still
                        // without one take the newly checked position.
                        if (TextUtils.isEmpty(trayBean.getPosCode())) {
                            trayBean.setPosCode(posCode);
                        }
                    } else {
                        hasAll = false;
                    }
                }
                // The sort key is a boolean, and false sorts before true, so trays without a
                // position are listed first. The new list holds the same tray objects as
                // trayBeans, so later checkbox changes still reach trayBeans.
                adapter.setNewData(Stream.ofNullable(adapter.getData()).sortBy(value -> !TextUtils.isEmpty(value.getPosCode())).toList());
                adapter.notifyDataSetChanged();

                btnConfirmTray.setEnabled(hasAll);

                // When all trays are ticked and placed, submission runs right away without a press
                // of the confirm button; success comes back as CONFIRM_TRAY.
                if (hasAll) {
                    mPresenter.submitTrayUpInfo(taskBean, commodityBean, trayBeans);
                }
                break;
            }
            // 上架提交成功
            case PreTrayPresenter.CONFIRM_TRAY: {
                completeUpShelf();
                break;
            }
            // 获取下一任务成功
            case PreTrayPresenter.PRE_SALE_NEXT_TASK: {
                // The sampling screen is opened for the task from message.obj, event 16777237 is
                // posted, and this screen is then closed.
                PrePackSamplingActivity.start(this, (PreSaleTaskBean) message.obj);
                EventBusUtil.sendEvent(new Event(16777237));
                finish();
                break;
            }
            // 获取托盘打印信息成功
            case PreTrayPresenter.LOAD_TRAY_PRINT: {
                // The tray print info is a Printer, so it can be queued as a one-item list to
                // PrinterService.
                PreTrayBean trayBean = (PreTrayBean) message.obj;
                ArrayList<Printer> printerList = new ArrayList<>();
                printerList.add(trayBean);
                PrinterService.startPrintService(this, printerList);
                onSuccessAlert("加入打印队列，请稍后！");
                break;
            }
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, MergeTrayBean item) {
        // A tray with a position shows that position and hides its checkbox; a tray without one
        // shows the checkbox and hides the position text.
        helper.setText(R.id.tv_tray_code, "托盘号：" + item.getTrayCode())
                .setText(R.id.tv_tray_amount, "组托数量：" + item.getAmount())
                .setText(R.id.tv_pos_code, "库位：" + item.getPosCode())
                .setGone(R.id.cb_select, !TextUtils.isEmpty(item.getPosCode()))
                .setGone(R.id.tv_pos_code, TextUtils.isEmpty(item.getPosCode()));

        CheckBox cb = helper.getView(R.id.cb_select);
        // The listener is removed before setChecked so that binding a recycled row does not write
        // its state into the item the row showed before.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelected());
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelected(isChecked));
    }

    /**
     * The dialog cannot be dismissed, so one of its two choices must be taken. The left choice
     * posts event 16777237 and closes the screen. The right choice asks the presenter for the next
     * task, which returns as PRE_SALE_NEXT_TASK.
     */
    private void completeUpShelf() {
        new AlertInfoDialog.Builder(this)
                .setContent("组托上架任务已完成，是否去抽检？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        EventBusUtil.sendEvent(new Event(16777237));
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        mPresenter.loadPreNextTaskInfo(taskBean.getTaskCode());
                    }
                }).show();
    }

    @OnClick({R.id.btn_confirm_tray, R.id.btn_again_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tray: {
                // The button is enabled only when the last position check found every tray ticked,
                // and it submits the whole tray list.
                mPresenter.submitTrayUpInfo(taskBean, commodityBean, trayBeans);
                break;
            }
            case R.id.btn_again_print: {
                if (!BleManager.getInstance().isBlueEnable()) {
                    new AlertInfoDialog.Builder(this)
                            .setContent("蓝牙未开启，不开启蓝牙不能打印托盘号，是否去开启？")
                            .setAlertClickListener(() -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 257)).show();
                } else {
                    if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
                        new AlertInfoDialog.Builder(this)
                                .setContent("未绑定蓝牙打印机设备，不绑定蓝牙打印机设备不能打印托盘号，是否去绑定？")
                                .setAlertClickListener(() -> startActivity(new Intent(PreUpShelfActivity.this, PrintSettingActivity.class))).show();
                    } else {
                        // Exactly one ticked tray is needed. Trays that already have a position
                        // stay ticked even though their checkbox is hidden, so with one placed
                        // tray and one newly ticked tray the count is 2 and the reprint is
                        // refused.
                        int checked = 0;
                        for (int i = 0; i < trayBeans.size(); i++) {
                            MergeTrayBean trayBean2 = trayBeans.get(i);
                            if (trayBean2.isSelected()) {
                                checked++;
                            }
                        }
                        if (checked <= 0) {
                            onInfoAlert("请勾选托盘后补打！");
                            return;
                        } else if (checked > 1) {
                            onInfoAlert("补打只能单选！");
                            return;
                        }

                        new AlertInfoDialog.Builder(this)
                                .setContent("是否进行补打？")
                                .setCancelable(false)
                                .setAlertClickListener(() -> {
                                    // Only the first ticked tray found is used, which the checks
                                    // above make the only one; the result comes back as
                                    // LOAD_TRAY_PRINT and is queued for printing.
                                    for (int i = 0; i < trayBeans.size(); i++) {
                                        MergeTrayBean trayBean2 = trayBeans.get(i);
                                        if (trayBean2.isSelected()) {
                                            mPresenter.loadTrayPrintInfo(trayBean2, commodityBean);
                                            break;
                                        }
                                    }
                                }).show();
                    }
                }
                break;
            }
        }
    }
}
