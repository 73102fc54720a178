/*
 * Shows a camera scan screen and hands the first decoded text back to the calling activity.
 * initEvent creates a ScanManager from the bound preview, container, crop and scan-line views,
 * with this activity as its listener. The lifecycle callbacks pass through to that manager.
 * Decoded results arrive in scanResult, which returns them and closes the screen. Failures arrive
 * in scanError, which shows a toast. The light and back buttons are handled by onViewClicked.
 */
package com.beltario.beltario_pda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.scan.MyImageView;
import com.beltario.beltario_pda.widget.scan.ScanListener;
import com.beltario.beltario_pda.widget.scan.ScanManager;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.google.zxing.Result;

import java.lang.ref.WeakReference;

/**
 * 公用的扫一扫
 */

public final class CommonScanActivity extends BaseActivity implements ScanListener,View.OnClickListener {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.capture_preview)
    SurfaceView capturePreview;
    @BindView(R.id.capture_scan_line)
    ImageView captureScanLine;
    @BindView(R.id.scan_image)
    MyImageView scanImage;
    @BindView(R.id.capture_crop_view)
    RelativeLayout captureCropView;
    @BindView(R.id.capture_container)
    LinearLayout captureContainer;

    /**
     * Assigned in initEvent. onResume, onPause and the click handlers use it without a null check;
     * onDestroy checks for null first.
     */
    ScanManager scanManager;

    @Override
    protected int getResId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void setupComponent() {

    }


    @Override
    protected void initToolBar() {
        // Tapping the left toolbar action finishes without calling setResult, so the caller
        // receives RESULT_CANCELED and no "info" extra.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描").setStatuBar(R.color.color_main)
                .setLeft(false)
                .setListener(new TitleOnclickListener()

                {


                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })

                .bind();
    }

    @Override
    protected void initEvent() {
        //保持屏幕常亮
        getWindow().

                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The activity is passed twice: once as the host, and once as the ScanListener that
        // receives scanResult and scanError.
        scanManager = new ScanManager(this, capturePreview, captureContainer, captureCropView,
                captureScanLine, 256, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        scanManager.onResume();
        // Because this runs in onResume, the hint is hidden again every time the screen comes back
        // to the foreground, not only on first launch.
        scanImage.setVisibility(View.GONE);//不需要显示扫码提示
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void onPause() {
        super.onPause();
        scanManager.onPause();
    }

    /**
     * The result goes back to the caller under result code 337. For example, decoding "ABC123"
     * gives the extra "info"="ABC123". Calling finish right away means only the first successful
     * decode is returned.
     */
    @Override
    public void scanResult(Result rawResult, Bundle bundle) {
        //结果在这里
        Log.d("scan_result", rawResult.getText());
        Intent intent = new Intent();
        intent.putExtra("info", rawResult.getText());
        setResult(337, intent);
        finish();
    }

    @Override
    public void scanError(Exception e) {
        BeltaRioApplication.component().

                toast().

                shortToast(e.getMessage());
        // getMessage can return null, so it is checked before startsWith. When the message begins
        // with 相机, the preview surface is hidden. INVISIBLE keeps its layout space, unlike GONE.
        if (e.getMessage() != null && e.getMessage().startsWith("相机")) {
            capturePreview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The binder attaches debounced listeners to both ids, and each one routes into this method.
     */
    @OnClick({R.id.iv_light, R.id.qrcode_ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_light:
                scanManager.switchLight();
                break;
            case R.id.qrcode_ic_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_light:
                scanManager.switchLight();
                break;
            case R.id.qrcode_ic_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initEvent assigned the manager.
        if (scanManager != null) {
            scanManager.onDestroy();
        }
    }
}
