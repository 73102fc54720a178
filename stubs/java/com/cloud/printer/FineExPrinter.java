// Stands in for the maker's Bluetooth label printer (com.cloud.printer). No device is driven: a label
// counts as printed once the printer address is valid and Bluetooth is on, and what would be printed is
// appended, one label per line, to the printer record (the file named by system property
// "printer.record", else <files dir>/printer-record.txt) and logged with Log.i("Printer", ...).
package com.cloud.printer;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

import com.cloud.printer.jpl.JPL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FineExPrinter {

    public enum ALIGN {
        CENTER,
        RIGHT
    }

    private static FineExPrinter instance;

    public final JPL jpl = new JPL(this::record);
    private String address;
    private boolean connected;
    private File recordFile;

    public static synchronized FineExPrinter getPrinterInstance() {
        if (instance == null) {
            instance = new FineExPrinter();
        }
        return instance;
    }

    /** Takes the printer at this Bluetooth address; it is reachable when Bluetooth is on and the address valid. */
    public void initPrinter(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        this.address = address;
        connected = address != null && adapter != null && adapter.isEnabled() && BluetoothAdapter.checkBluetoothAddress(address);
    }

    /** Connects to the printer at address for the printing that follows; false when it cannot be reached. */
    boolean connect(Context context, String address) {
        if (!connected || !address.equals(this.address)) {
            initPrinter(address);
        }
        String path = System.getProperty("printer.record");
        recordFile = path != null ? new File(path) : new File(context.getFilesDir(), "printer-record.txt");
        return connected;
    }

    private synchronized void record(String label) {
        Log.i("Printer", label);
        if (!connected || recordFile == null) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(recordFile, true), StandardCharsets.UTF_8)) {
            out.write(label + "\n");
        } catch (IOException e) {
            Log.e("Printer", "cannot write " + recordFile, e);
        }
    }
}
