/*
 * Drives pallet assembly for one task: the operator first verifies the product, then scans trays
 * and records how many units each tray holds until the task's amount is filled. The task arrives
 * through the "OBJECT_KEY" extra set by start, and the presenter is asked to load its product.
 * Scanning then moves through two phases controlled by isVerifyTray. Each accepted tray code opens
 * PreTrayDialog, and each confirmed entry is added to the list adapter, which is the running
 * record of trays and may trigger a label print through the presenter and PrinterService. When the
 * assembled total equals the product amount, the tray list is handed to PreUpShelfActivity after
 * printing, directly, or through the confirm button.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.tray;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.MergeTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreTrayContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreTrayPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.PreTrayDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreTrayActivity extends BaseListActivity<MergeTrayBean, PreTrayPresenter> implements PreTrayContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_commodity_unit_code)
    TextView tvCommodityUnitCode;
    @BindView(R.id.tv_default_tray_gauge)
    TextView tvDefaultTrayGauge;
    @BindView(R.id.btn_confirm_tray)
    Button btnConfirmTray;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;

    /**
     * Read from the launch intent in initEvent. It is used for the task line, for the product load
     * and for every hand-off to PreUpShelfActivity.
     */
    private PreSaleTaskBean taskBean;
    /**
     * Stays null until the presenter's LOAD_PACKAGE_INFO reply, and until then every product scan
     * fails verification.
     */
    private PreCommodityBean commodityBean;

    /**
     * When false, the next scan must be the product barcode; when true, each scan is treated as a
     * tray code. It is only ever set to true, so once the product is verified the screen stays in
     * the tray phase.
     */
    private boolean isVerifyTray;
    /**
     * Recomputed after each tray entry and read by the LOAD_TRAY_PRINT branch to decide whether to
     * move on once the label is queued.
     */
    private boolean isTrayComplete;

    {
        isVerifyTray = false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_upshelf_commodity;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_merge_tary;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("成品组托")
                .setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // These prompts do not stop the screen from loading. Request code 0x101 is matched again
        // in onActivityResult.
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this).setContent("蓝牙未开启，不开启蓝牙不能打印托盘号，是否去开启？")
                    .setAlertClickListener(() -> startActivityForResult(
                            new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0x101)
                    ).show();
        } else if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this).setContent("未绑定蓝牙打印机设备，不绑定蓝牙打印机设备不能打印托盘号，是否去绑定？")
                    .setAlertClickListener(() -> startActivity(new Intent(this, PrintSettingActivity.class)))
                    .show();
        }

        initScanTextTemp(etScanCode);
        // This relies on the screen being opened through start, which puts the task under this
        // key.
        taskBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvTaskCode.setText("任务单号：" + taskBean.getTaskCode());
        // The confirm button stays disabled until the entered amounts reach the product amount.
        btnConfirmTray.setEnabled(false);
        mPresenter.loadPackageInfo(taskBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once Bluetooth is enabled, the printer-binding check that the else branch skipped in
        // initEvent is repeated here.
        if (requestCode == 0x101 && resultCode == Activity.RESULT_OK) {
            onSuccessAlert("开启蓝牙成功");
            if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
                new AlertInfoDialog.Builder(this).setContent("未绑定蓝牙打印机设备，不绑定蓝牙打印机设备不能打印托盘号，是否去绑定？")
                        .setAlertClickListener(() -> startActivity(new Intent(this, PrintSettingActivity.class)))
                        .show();
            }
        }
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        // In the first phase, a scan fails if the product has not loaded yet or if the barcode
        // does not match it.
        if (!isVerifyTray) {
            if (commodityBean != null && commodityBean.matchBarCode(result)) {
                isVerifyTray = true;
                etScanCode.setHint("托盘号（输入或扫描）");
                successVoice();
                onSuccessAlert("成品扫描验证成功，请扫描托盘！");
            } else {
                errorVoice();
                onInfoAlert("成品扫描验证失败！");
            }
        } else {
            // In the second phase, the presenter validates the tray code and a valid one comes
            // back as CHECK_TRAY_CODE.
            mPresenter.checkTray(result);
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
        // The list starts empty and has no paging; it only grows through trays added in onSuccess.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, MergeTrayBean item) {
        helper.setText(R.id.tv_tray_code, "托盘号：" + item.getTrayCode())
                .setText(R.id.tv_tray_amount, "组托数量：" + item.getAmount());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public String setTitle() {
        return "成品组托";
    }

    @Override
    public void onSuccess(final Message msg) {
        switch (msg.what) {
            case PreTrayPresenter.LOAD_PACKAGE_INFO:
                setDataToView((PreCommodityBean) msg.obj);
                break;
            case PreTrayPresenter.CHECK_TRAY_CODE:
                // The amounts already on the list are summed to find what remains. Example: with a
                // product amount of 100 and trays of 40 and 30, preAmount is 70, so the dialog
                // receives 30 as the remainder along with the default tray gauge.
                String trayCode = msg.obj.toString();
                int curAmount = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    curAmount += adapter.getData().get(i).getAmount();
                }
                final int preAmount = curAmount;
                new PreTrayDialog(this, commodityBean.getAmount() - preAmount,
                        commodityBean.getDefaultTrayGauge(), (inputAmount, isPrint) -> {
                    final MergeTrayBean trayBean = new MergeTrayBean();
                    trayBean.setAmount(inputAmount);
                    trayBean.setTrayCode(trayCode);
                    adapter.addData(trayBean);

                    // Continuing the example, entering 30 gives 100 / 100, which completes the
                    // task and enables confirm, while entering 20 gives 90 / 100 and asks the
                    // operator to continue. Completion is tested by equality only.
                    final int newAmount = preAmount + inputAmount;
                    tvCommodityAmount.setText(newAmount + " / " + commodityBean.getAmount());
                    isTrayComplete = newAmount == commodityBean.getAmount();
                    if (isPrint) {
                        mPresenter.loadTrayPrintInfo(trayBean, commodityBean);
                    }
                    if (isTrayComplete) {
                        btnConfirmTray.setEnabled(true);
                        onInfoAlert("成品已组托完成，请上架！");
                    } else {
                        onInfoAlert("组托完成，请继续组托！");
                    }
                    // When a label is printed, the hand-off waits for LOAD_TRAY_PRINT so the label
                    // is queued first; without printing, it happens here.
                    if (!isPrint && isTrayComplete) {
                        PreUpShelfActivity.start(this, taskBean, commodityBean, (ArrayList<MergeTrayBean>) adapter.getData());
                    }
                }).show();
                break;
            case PreTrayPresenter.LOAD_TRAY_PRINT:
                PreTrayBean preTrayBean = (PreTrayBean) msg.obj;
                // The tray bean goes to PrinterService as a one-item list of Printer.
                ArrayList<Printer> printers = new ArrayList<>();
                printers.add(preTrayBean);
                PrinterService.startPrintService(this, printers);
                onSuccessAlert("加入打印队列，请稍后！");
                if (isTrayComplete) {
                    PreUpShelfActivity.start(this, taskBean, commodityBean, (ArrayList<MergeTrayBean>) adapter.getData());
                }
                break;
        }
    }

    private void setDataToView(PreCommodityBean bean) {
        commodityBean = bean;
        // The counter is reset to zero, matching the empty list set up by loadData.
        tvCommodityAmount.setText("0 / " + commodityBean.getAmount());
        tvCommodityUnitCode.setText(bean.getBarCode());
        tvDefaultTrayGauge.setText(bean.getDefaultTrayGauge() + "");
    }

    @OnClick(R.id.btn_confirm_tray)
    public void onViewClicked() {
        // This is the same hand-off as the automatic ones, and it is reachable only after a
        // complete total has enabled the button.
        PreUpShelfActivity.start(this, taskBean, commodityBean, (ArrayList<MergeTrayBean>) adapter.getData());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event msgEvent) {
        if (msgEvent == null) return;

        // PreTaskActivity checks for the same code, so one event closes both screens.
        if (msgEvent.getCode() == 16777237) {
            finish();
        }
    }

    /**
     * This is the launch path PreTaskActivity uses, and the extra key must match the one read in
     * initEvent.
     */
    public static void start(Activity activity, PreSaleTaskBean taskBean) {
        Intent intent = new Intent(activity, PreTrayActivity.class);
        intent.putExtra("OBJECT_KEY", taskBean);
        activity.startActivity(intent);
    }
}
