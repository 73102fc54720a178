// Stands in for FastBle's BleDevice: a Bluetooth device found by a scan. Two entries for the same
// address are equal, so a list holds each device once.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && device.getAddress().equals(((BleDevice) o).device.getAddress());
    }

    @Override
    public int hashCode() {
        return device.getAddress().hashCode();
    }
}
