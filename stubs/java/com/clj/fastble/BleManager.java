// Stands in for FastBle's BleManager, the Bluetooth device scan: over the devices Android's
// BluetoothAdapter knows (its bonded devices), reported on the main thread as a scan that lasts the
// rule's timeout. No radio scan is run.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> found = new ArrayList<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportBle() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /**
     * Starts a scan, replacing one that runs. With Bluetooth off, onScanStarted(false) is all the
     * callback gets.
     */
    public void scan(BleScanCallback callback) {
        if (!isBlueEnable()) {
            callback.onScanStarted(false);
            return;
        }
        stop();
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        found.clear();
        callback.onScanStarted(true);
        handler.post(() -> {
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                BleDevice bleDevice = new BleDevice(device);
                if (scanCallback != null && !found.contains(bleDevice)) {
                    found.add(bleDevice);
                    scanCallback.onScanning(bleDevice);
                }
            }
        });
        handler.postDelayed(this::cancelScan, scanRule.getScanTimeOut());
    }

    /** Ends a running scan now; its callback gets the devices found so far. */
    public void cancelScan() {
        BleScanCallback callback = scanCallback;
        stop();
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(found));
        }
    }

    /** Ends a running scan without telling its callback. */
    public void destroy() {
        stop();
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        scanState = BleScanState.STATE_IDLE;
        scanCallback = null;
    }
}
