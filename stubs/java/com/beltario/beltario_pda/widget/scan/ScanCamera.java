// Stands in for the device camera that widget.scan.ScanManager reads its frames from (the camera
// is a device). No camera is opened: the picture in front of the lens is the image file named by
// the system property "camera.frame"; without a readable one the camera counts as unavailable.
// Frames arrive on the main thread, the first one at once, each further one when asked for.
package com.beltario.beltario_pda.widget.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class ScanCamera {

    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameCallback callback;
    private Bitmap picture;
    private boolean torch;
    private final Runnable deliver = () -> {
        if (callback != null && picture != null) {
            callback.onFrame(picture);
        }
    };

    public void open(FrameCallback callback) throws IOException {
        String path = System.getProperty("camera.frame");
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no camera on this device");
        }
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (picture == null) {
            throw new IOException("no picture from the camera");
        }
        this.callback = callback;
        handler.post(deliver);
    }

    public void requestFrame(long delayMillis) {
        handler.removeCallbacks(deliver);
        handler.postDelayed(deliver, delayMillis);
    }

    public void setTorch(boolean on) {
        torch = on;
    }

    public boolean isTorchOn() {
        return torch;
    }

    public void close() {
        handler.removeCallbacks(deliver);
        callback = null;
        picture = null;
        torch = false;
    }
}
