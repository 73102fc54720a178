/*
 * First shelving step: the operator scans a product code and the presenter verifies it. Each
 * accepted scan is added to the scan field's history and remembered, and then the presenter checks
 * it. On VERIFY_SUCCESS, the matched commodity ID, the in-code received from the intent, and the
 * scanned text are passed to PutOnSelectBatchAcitvity. This screen stays open, so the operator can
 * come back to scan the next item.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnScanCodeContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnScanCodePresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 *  上架扫描商品
 */
public class PutOnScanCodeActivity extends BaseActivity<PutOnScanCodePresenter> implements PutOnScanCodeContact.View{

    @BindView(R.id.id_toolbar) Toolbar idToolbar;
    @BindView(R.id.st_scan_code) ScanText edBarCode;
    /**
     * Read from IN_CODE_KEY (default 0) and only forwarded to the next screen.
     */
    private int mInCode;
    /**
     * Holds the latest scanned text so that the verify result, which arrives later in onSuccess,
     * can forward it.
     */
    private String mScanCode;

    public static final String IN_CODE_KEY = "in_code_key";

    @Override
    protected int getResId() {
        return R.layout.activity_put_on_scan_code;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String content, int type) {
        if(!super.onScanSuccess(content, type))
            return false;
        edBarCode.addHistory(content);
        // Stored before verification starts, because the result arrives later in onSuccess without
        // the scanned text.
        mScanCode = content;
        mPresenter.verifyCode(content);
        return true;
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // scanned code verified: go on to batch selection
            case PutOnScanCodePresenter.VERIFY_SUCCESS:
                // For VERIFY_SUCCESS, msg.obj carries the matched CodeReference.
                CodeReference code = (CodeReference) msg.obj;
                Intent intent = new Intent(mContext, PutOnSelectBatchAcitvity.class);
                intent.putExtra("goods_id_key", code.getCommodityID());
                intent.putExtra(IN_CODE_KEY, mInCode);
                intent.putExtra(PutOnEditCountActivity.SCAN_CODE_KEY, mScanCode);
                // No finish here; going back returns to this scan screen.
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initEvent() {
        initScanText(edBarCode);
        isBarCode(true);
        mInCode = getIntent().getIntExtra(IN_CODE_KEY, 0);
    }
    /**
     * Hands the scan field to the base activity.
     */
    @Override
    protected ScanText getBarScanText() {
        return edBarCode;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("收货上架")
                .setLeft(false)
                .setStatuBar(R.color.color_main).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();

            }
        }).bind();
    }
}
