package com.beltario.beltario_pda.widget.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Camera scanning for a scan screen: runs the scan line inside the crop frame, takes the camera's
 * frames (shown on the preview) and decodes each with ZXing. The first code found
 * goes to the listener once; a frame without a code asks for the next one. scanMode picks the
 * code kinds: BARCODE_MODE, QRCODE_MODE or both (0x300). The preview, its container and the crop
 * frame are where a device camera would show its picture; the camera stand-in shows none.
 */
public class ScanManager {

    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;

    private static final long FRAME_INTERVAL = 200;

    private final ImageView scanLine;
    private final ScanListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanCamera camera;
    private boolean isScanned;

    public ScanManager(Activity activity, SurfaceView preview, View container, View cropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.scanLine = scanLine;
        this.listener = listener;

        List<BarcodeFormat> formats = new ArrayList<>();
        if ((scanMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODABAR);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.ITF);
        }
        if ((scanMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public void onResume() {
        isScanned = false;
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        scanLine.startAnimation(animation);

        camera = new ScanCamera();
        try {
            camera.open(this::onFrame);
        } catch (Exception e) {
            camera = null;
            // The screen hides the preview for messages that start with "相机".
            listener.scanError(new Exception("相机打开失败，请检查相机是否可用"));
        }
    }

    public void onPause() {
        scanLine.clearAnimation();
        if (camera != null) {
            camera.close();
            camera = null;
        }
    }

    public void onDestroy() {
        onPause();
    }

    public void switchLight() {
        if (camera != null) {
            camera.setTorch(!camera.isTorchOn());
        }
    }

    private void onFrame(Bitmap frame) {
        if (isScanned || camera == null) {
            return;
        }
        Result result = decode(frame);
        if (result == null) {
            camera.requestFrame(FRAME_INTERVAL);
            return;
        }
        isScanned = true;
        Bundle bundle = new Bundle();
        bundle.putString("format", result.getBarcodeFormat().name());
        listener.scanResult(result, bundle);
    }

    /**
     * Decodes the whole frame; the crop frame only shows where to hold the code.
     */
    private Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
