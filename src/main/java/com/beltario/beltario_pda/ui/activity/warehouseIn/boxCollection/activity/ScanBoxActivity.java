/*
 * Scans an outer box code, has the presenter check it, and on success opens ScanPosCodeActivity
 * carrying the box settings and that code. The BoxSettingBean arrives under "OBJECT_KEY" in
 * initEvent. handleScanResult stores the code and starts the check. The presenter's answer comes
 * back through onSuccess or onError.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.contact.BoxCollectionContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter.BoxCollectionPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * @description 扫描外部箱码
 */
public class ScanBoxActivity extends BaseActivity<BoxCollectionPresenter> implements BoxCollectionContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    /**
     * Settings passed in by the previous screen, read in initEvent and handed on unchanged to the
     * next screen.
     */
    BoxSettingBean boxSettingBean;
    /**
     * Last scanned code, set before the check so onSuccess can forward it; a later scan replaces
     * it even while an earlier check is pending.
     */
    private String boxCode;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_collection_scan_box;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描外部箱唛号")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Closes this screen when the toolbar's left button is pressed.
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);
        boxSettingBean = getIntent().getParcelableExtra("OBJECT_KEY");
    }

    @Override
    public void onSuccess(Message message) {
        Intent intent = new Intent(this, ScanPosCodeActivity.class);
        // The keys "OBJECT_KEY" and "INFO_KEY" must match the ones ScanPosCodeActivity reads in
        // its initEvent.
        intent.putExtra("OBJECT_KEY", boxSettingBean);
        intent.putExtra("INFO_KEY", boxCode);
        startActivity(intent);
    }

    @Override
    public void onError(String message) {
        // A failed check is signalled both by the scan error sound and by a short toast of the
        // presenter's message.
        scanErrorVoice();
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    protected void handleScanResult(String content1) {
        etScanCode.addHistory(content1);
        boxCode = content1;
        mPresenter.checkBox(content1);
    }
}
