package com.beltario.beltario_pda.jobs.inbound;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Temporary (h10): the start with the permissions granted beforehand. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreRun {
    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        com.beltario.beltario_pda.application.BeltaRioApplication.component().sp().setString("PRINT_DEVICE", "00:11:22:AA:BB:CC");
        com.beltario.beltario_pda.application.BeltaRioApplication.component().sp().setString("PRINT_DEVICE_NAME", "标签打印机");
        System.setProperty("printer.record", new java.io.File("target/start/print.txt").getAbsolutePath());
        new start.Start().run();
        java.io.File f = new java.io.File("target/start/print.txt");
        if (f.exists()) System.out.println("PRINTED:\n" + new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8"));
    }
}
