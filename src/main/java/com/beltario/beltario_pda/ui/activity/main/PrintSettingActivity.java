/*
 * Lists nearby Bluetooth LE devices that have a name and lets the user pick one as the printer,
 * storing its address and name under "PRINT_DEVICE" and "PRINT_DEVICE_NAME". initEvent checks BLE
 * support and the Bluetooth state, sets the scan timeout and installs pull-to-refresh. loadData
 * starts a scan whose callback adds each new named device to mDataList and rebinds the adapter.
 * isScan, set by the callback's start and finish, blocks overlapping rescans and decides whether
 * onStop shuts BleManager down. Tapping the current printer clears it, and tapping any other
 * device stores it and initialises the printer.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.contact.main.SettingContact;
import com.beltario.beltario_pda.ui.presenterImp.main.SettingPresenter;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PrintSettingActivity extends BaseListActivity<BleDevice, SettingPresenter> implements SettingContact.View {

    /**
     * Filled only by the scan callback. The adapter is given this same list, so clearing it before
     * a rescan empties the rows.
     */
    private List<BleDevice> mDataList;
    /**
     * Holds only a weak reference to the activity, so an unfinished scan does not keep a closed
     * screen alive.
     */
    private MyBleScanCallback mMyBleScanCallback;
    /**
     * Request code used to recognise the enable-Bluetooth result in onActivityResult.
     */
    public static final int REQUEST_BLUETOOTH = 0x101;
    /**
     * True from onScanStarted until onScanFinished or onStop.
     */
    private boolean isScan = false;


    @Override
    public String setTitle() {
        return "打印机设置";
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_print_device;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        mDataList = new ArrayList<>();
        mMyBleScanCallback = new MyBleScanCallback(this);
        super.initEvent();
        //判断本机支不支持蓝牙
        if (!BleManager.getInstance().isSupportBle()) {
            // The dialog cannot be dismissed and its only button exits. The return skips the scan
            // rule and the refresh listener entirely.
            new AlertInfoDialog.Builder(this).setContent("本机不在App蓝牙版本支持范围内").setShowLeft(false).setRightText("退出").setCancelable(false).setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                @Override
                public void onRightClick() {
                    finish();
                }

                @Override
                public void onLeftClick() {

                }
            }).show();
            return;
        }

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(15000)      // 扫描超时时间
                .build();
        // The rule applies to every later scan call made through loadData.
        BleManager.getInstance().initScanRule(scanRuleConfig);

        //先判断蓝牙有没有打开
        if (!BleManager.getInstance().isBlueEnable()) {
            // The right button asks the system to turn Bluetooth on, and the left button does
            // nothing. The answer is handled in onActivityResult.
            new AlertInfoDialog.Builder(this).setContent("蓝牙未开启，是否去开启？").setCancelable(false).setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                @Override
                public void onRightClick() {//打开蓝牙，发送一个intent给系统。确定
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, REQUEST_BLUETOOTH);
                }

                @Override
                public void onLeftClick() {//取消

                }
            }).show();
            // When Bluetooth is off, the refresh listener is still installed below. Scanning
            // starts from onActivityResult once it has been enabled.
        }

        // While a scan is running, a pull does nothing except close the indicator.
        // finishRefresh(false) runs right away in every case, and devices arrive later through the
        // callback.
        refresh.setOnRefreshListener(refreshlayout -> {
            if (!isScan) {
                mDataList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
            refresh.finishRefresh(false);
        });
    }

    @Override
    protected void loadData() {
        // Results arrive asynchronously through mMyBleScanCallback, which also updates isScan.
        BleManager.getInstance().scan(mMyBleScanCallback);
    }

    private void setBluetoothAdapter() {
        adapter.setNewInstance(mDataList);
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BleDevice item) {
        // Each row compares the device address with the stored "PRINT_DEVICE" to choose both its
        // label and its text colour.
        holder.setText(R.id.tv_device_name, item.getDevice().getName())
                .setText(R.id.tv_device_state, item.getDevice().getAddress().equals(BeltaRioApplication.component().sp().getString("PRINT_DEVICE")) ? "当前打印机" : "设置为打印机")
                .setTextColor(R.id.tv_device_state, ContextCompat.getColor(this, item.getDevice().getAddress().equals(BeltaRioApplication.component().sp().getString("PRINT_DEVICE")) ? R.color.font_main : R.color.font_white));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int i) {
        // With Bluetooth off, the tap is refused and the stored printer is left unchanged.
        if (!BleManager.getInstance().isBlueEnable()) {
            onInfoAlert("蓝牙已关闭,请开启蓝牙");
            return;
        }

        BleDevice item = (BleDevice) adapter.getData().get(i);

        // Acts as a toggle. Tapping a device whose address differs from the stored one stores it
        // and initialises the printer from the just-saved address. Tapping the stored device
        // removes both keys.
        if (!item.getDevice().getAddress().equals(BeltaRioApplication.component().sp().getString("PRINT_DEVICE"))) {
            BeltaRioApplication.component().sp().setString("PRINT_DEVICE", item.getDevice().getAddress());
            BeltaRioApplication.component().sp().setString("PRINT_DEVICE_NAME", item.getDevice().getName());

            onSuccessAlert("设置成功！");
            BeltaRioApplication.component().printer().initPrinter(BeltaRioApplication.component().sp().getString("PRINT_DEVICE"));
        } else {//取消
            BeltaRioApplication.component().sp().remove("PRINT_DEVICE");
            BeltaRioApplication.component().sp().remove("PRINT_DEVICE_NAME");
            onSuccessAlert("取消设置成功！");
        }
        // Rebinds every row, because the "current printer" label may have moved from one device to
        // another.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan follows only a successful enable. If enabling is declined, the list stays empty
        // until the user pulls to refresh.
        if (requestCode == REQUEST_BLUETOOTH && resultCode == RESULT_OK) {//蓝牙已开启
            onSuccessAlert("开启蓝牙成功");

            //蓝牙已开启,那么需要在去扫描一次设备
            loadData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // BleManager is torn down only while a scan is running. Resetting the flag lets a later
        // refresh start a new scan.
        if (isScan) {
            BleManager.getInstance().destroy();
            isScan = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMyBleScanCallback = null;
    }

    /**
     * These contract callbacks carry no work on this screen.
     */
    @Override
    public void downLoadFailure(Throwable throwable) {

    }

    @Override
    public void downLoadSuccess(String token) {

    }


    /**
     * Static, so it holds no implicit reference to the activity. Each callback returns early once
     * the activity has been collected.
     */
    private static class MyBleScanCallback extends BleScanCallback {

        private WeakReference<PrintSettingActivity> reference;

        public MyBleScanCallback(PrintSettingActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            PrintSettingActivity printSettingActivity = reference.get();
            if (printSettingActivity == null) return;
            printSettingActivity.isScan = false;
        }

        @Override
        public void onScanStarted(boolean success) {
            PrintSettingActivity printSettingActivity = reference.get();
            if (printSettingActivity == null) return;
            printSettingActivity.isScan = true;
        }

        @Override
        public void onScanning(BleDevice result) {
            PrintSettingActivity printSettingActivity = reference.get();
            if (printSettingActivity == null) return;
            // Devices with an empty name are skipped. contains relies on BleDevice.equals, so a
            // device reported again is added only once.
            if (!TextUtils.isEmpty(result.getName())) {
                if (!printSettingActivity.mDataList.contains(result)) {
                    printSettingActivity.mDataList.add(result);
                    printSettingActivity.setBluetoothAdapter();
                }
            }
        }
    }
}
