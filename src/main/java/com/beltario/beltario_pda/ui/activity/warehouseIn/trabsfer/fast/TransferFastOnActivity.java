/*
 * Finishes a fast transfer for one StockInfo received as the "obj" extra. It shows the goods
 * barcode, origin location, default batch and chosen count, and takes the target location from a
 * scan or from typing. When the complete button is pressed, the target is checked and the
 * StockInfo goes to the presenter. On success, an event with code 304 closes the stock-off screen,
 * the presenter's message is toasted and this screen finishes.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast;

import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.StockInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferFastOnContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast.TransferFastOnPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 快速上架
 */
public class TransferFastOnActivity extends BaseActivity<TransferFastOnPresenter> implements TransferFastOnContract.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_stock_off)
    TextView tvStockOff;
    @BindView(R.id.tv_stock_batch)
    TextPopView tvStockBatch;
    @BindView(R.id.tv_transfer_count)
    TextView tvTransferCount;

    /**
     * Row chosen on the stock-off screen; the target location is written into it before commit.
     */
    private StockInfo info;

    @Override
    protected boolean onScanSuccess(String value, int scanCodeId) {
        if (!super.onScanSuccess(value, scanCodeId)) {
            return false;
        }
        edBarCode.setText(value);
        // A scan replaces the field text and stores its trimmed form as the target location right
        // away.
        info.setStockOnNum(edBarCode.getText().toString().trim());
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_fast_on;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.transfer_fast_title))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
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

    @Override
    protected void initEvent() {
        info = (StockInfo) getIntent().getParcelableExtra("obj");
        tvGoodNumber.setText(info.getBarCode());
        tvStockBatch.setText(info.getDefaultBatch());
        tvStockOff.setText(info.getOriginPos());
        tvTransferCount.setText("" + info.getTransferCount());
        tvStockBatch.setPopInfo(info.getBatchDetailInfo());
    }

    @Override
    public boolean isScan() {
        return true;
    }


    @OnClick(R.id.btn_transfer_complete)
    public void onViewClicked() {
        // Returns early when SystemUtil.isDoubleClick() reports true, on top of the debouncing in
        // the binding.
        if (SystemUtil.isDoubleClick()) {
            return;
        }

        // The field's current text, typed or scanned, replaces what onScanSuccess stored; it is
        // saved untrimmed and before validation.
        String scan = edBarCode.getText();
        info.setStockOnNum(scan);
        if (TextUtils.isEmpty(scan)) {
            onError(getString(R.string.transfer_fast_on_stock_hint));
            return;
        }

        // Trimmed, case-insensitive comparison: with origin A-01, a target of " a-01" is refused
        // as the same location.
        if (edBarCode.getText().toString().trim().equalsIgnoreCase(info.getOriginPos())) {
            onError(getString(R.string.transfer_mark_same_stock_hint));
            return;
        }

        mPresenter.commitTransferInfo(info);
    }

    @Override
    public void onSuccess(Message msg) {
        // Posted before finish so the stock-off screen, which subscribes through isUseEventBus,
        // closes too. msg.obj must be a String for the toast cast.
        EventBusUtil.sendEvent(new Event<>(304));  //关闭下架页面
        BeltaRioApplication.component().toast().shortToast((String) msg.obj);
        finish();
    }

    @Override
    public void onError(String msg) {
        // Errors only toast, and the entered target stays in the field so it can be corrected.
        BeltaRioApplication.component().toast().shortToast(msg);
    }
}
