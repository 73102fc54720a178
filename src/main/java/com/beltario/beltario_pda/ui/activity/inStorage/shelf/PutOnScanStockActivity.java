/*
 * Screen where the operator scans the storage location for one goods line, once a batch and
 * possibly a stock quality have been chosen. initEvent reads the goods entry, inbound id, batch id
 * and scanned item code from the launching intent, and shows the goods' recommended position code.
 * An accepted scan stores the location and starts PutOnEditCountActivity with all of these values
 * plus that location. The right toolbar icon calls jumpToScan, and an event with code 296 on the
 * event bus closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnScanStockContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnScanStockPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上架-推荐库位
 */
public class PutOnScanStockActivity extends BaseActivity<PutOnScanStockPresenter> implements PutOnScanStockContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edStock;
    @BindView(R.id.tv_stock)
    TextView tvStock;

    /**
     * mBatchId, mInId, mScanCode and mData come from the launching intent and are passed on
     * unchanged. The ids default to 0 when the intent lacks them, and mStock holds the last
     * accepted location scan.
     */
    private long mBatchId;
    private int mInId;
    private String mScanCode;
    private String mStock;
    private UpShelveGoods mData;
    public static final String BATCH_ID_KEY = "batch_id_key";

    @Override
    protected int getResId() {
        return R.layout.activity_put_on_scan_stock;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initScanText(edStock);
        mScanCode = getIntent().getStringExtra("scan_code_key");
        mInId = getIntent().getIntExtra("in_code_key", 0);
        mBatchId = getIntent().getLongExtra(BATCH_ID_KEY, 0);
        mData = getIntent().getParcelableExtra("data_key");
        // The hint keeps its layout default when there is no goods entry or the entry has no
        // position code.
        if (mData != null && !TextUtils.isEmpty(mData.getPosCode())) {
            tvStock.setText(mData.getPosCode());
        }
    }

    /**
     * Must run after mStock is set, because the scanned location goes out under stock_key next to
     * the values received from the previous screen.
     */
    private void scanSuccess() {
        Intent intent = new Intent(mContext, PutOnEditCountActivity.class);
        intent.putExtra("data_key", mData);
        intent.putExtra("stock_key", mStock);
        intent.putExtra("in_code_key", mInId);
        intent.putExtra(BATCH_ID_KEY, mBatchId);
        intent.putExtra("scan_code_key", mScanCode);
        startActivity(intent);
    }

    @Override
    protected boolean onScanSuccess(String scanString, int keyCode) {
        // The base class decides whether the scan is accepted; on rejection nothing is recorded
        // and nothing is forwarded.
        if (!super.onScanSuccess(scanString, keyCode)) {
            return false;
        }
        edStock.addHistory(scanString);
        this.mStock = scanString;
        scanSuccess();
        return true;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫推荐库位")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightImg(R.drawable.icon_scan, true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        jumpToScan();
                    }
                })
                .bind();
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    /**
     * This screen does not use presenter results.
     */
    @Override
    public void onSuccess(Message msg) {

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        // Code 296 closes this screen; other codes are ignored.
        switch (event.getCode()) {
            case 296:
                finish();
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick(R.id.tv_stock)
    public void onViewClicked() {
        // Tapping the recommended location copies its trimmed text into the scan field and puts
        // the cursor at the end. An empty hint leaves the field untouched.
        if (!TextUtils.isEmpty(tvStock.getText().toString().trim())) {
            edStock.setText(tvStock.getText().toString().trim());
            edStock.setSelection(tvStock.getText().toString().trim().length());
        }
    }
}
