/*
 * Pairs a scanned Bluetooth device with a flag recording whether it is in use.
 */
package com.beltario.beltario_pda.ui.bean;

import android.bluetooth.BluetoothDevice;

public class BleDeviceEntity {
    private BluetoothDevice device;
    /**
     * Starts false by Java field defaults until setUse is called.
     */
    private boolean isUse ;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
