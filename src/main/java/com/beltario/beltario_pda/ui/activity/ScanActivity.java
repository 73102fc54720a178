/*
 * Sets up a scan screen that has a toolbar and a frame layout. Apart from the layout and the
 * toolbar, every BaseActivity hook here is empty or only calls super.
 */
package com.beltario.beltario_pda.ui.activity;

import android.os.Message;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class ScanActivity extends BaseActivity {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;


    @Override
    protected int getResId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        // Tapping the left toolbar action finishes without setting a result, so the caller
        // receives RESULT_CANCELED.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    /**
     * Both lifecycle overrides only delegate to super.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onError(String error) {

    }
}
