/*
 * Lets the user scan or type a storage location after the box code has been checked, then passes
 * the box settings, box code and location to ScanBarCodeActivity. The settings and box code come
 * from ScanBoxActivity's intent. The location is not checked here: each scan result is forwarded
 * at once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * @description 扫描库位
 */
public class ScanPosCodeActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    BoxSettingBean boxSettingBean;
    /**
     * Box code read from "INFO_KEY", which ScanBoxActivity fills after a successful box check.
     */
    private String boxCode;

    @Override
    protected void setupComponent() {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(String message) {
        // Only shows the message; unlike ScanBoxActivity, no error sound is played.
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    protected int getResId() {
        // Uses the same layout as ScanBoxActivity; initEvent changes the hint to ask for a
        // location instead.
        return R.layout.activity_box_collection_scan_box;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("箱唛采集")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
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
        etScanCode.setHint("库位（输入或扫描）");
        initScanTextTemp(etScanCode);
        boxSettingBean = getIntent().getParcelableExtra("OBJECT_KEY");
        // If the extra is missing, boxCode stays null and null is forwarded as is.
        boxCode = getIntent().getStringExtra("INFO_KEY");
    }

    @Override
    protected void handleScanResult(String content1) {
        etScanCode.addHistory(content1);
        Intent intent = new Intent(this, ScanBarCodeActivity.class);
        intent.putExtra("OBJECT_KEY", boxSettingBean);
        intent.putExtra("INFO_KEY", boxCode);
        // The scanned location travels under "TYPE_KEY", alongside the unchanged settings and box
        // code.
        intent.putExtra("TYPE_KEY", content1);
        startActivity(intent);
    }
}
