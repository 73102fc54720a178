/*
 * Checks scanned barcodes against a receipt whose ID comes in the "ID" extra, looking each one up
 * through MarkOnHelper. What happens to a match depends on stockNumber (from the "info" extra) and
 * on isNewSubmit. If there is a stock number and no pending new submit, the match is stamped with
 * that stock number and saved; otherwise MarkOnStockActivity opens with the entity. EventBus code
 * 297 either closes this screen or sets isNewSubmit. onNewIntent swaps in the new intent and
 * onResume re-reads both extras, so new extras take effect on the next resume.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.greendao.help.MarkOnHelper;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 标记上架 扫描
 */
public class MarkOnScanActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;
    @BindView(R.id.btn_scan_over)
    Button btnScanOver;
    @BindView(R.id.tv_stock_code)
    TextView tvStockCode;
    @BindView(R.id.ly_stock_code) LinearLayout lyStockCode;
    /**
     * Stock number from the "info" extra; when it is present, matches are saved with it directly
     * instead of opening MarkOnStockActivity.
     */
    String stockNumber;
    /**
     * Set to true by event 297 with false data, and cleared after MarkOnStockActivity is opened.
     * While it is true, the stock number is ignored and the finish button and stock row stay
     * hidden.
     */
    private boolean isNewSubmit = false;
    private String receiptID;

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_mark_on_scan;
    }

    @Override
    protected boolean onScanSuccess(String result, int scanType) {
        // A scan the base class rejects returns false, adds no history and runs no lookup.
        if (!super.onScanSuccess(result, scanType)) return false;
        edBarCode.addHistory(result);
        queryMatchMark(result);
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.mark_on_title))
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
                })
                .bind();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the one in onResume, see the new extras
        // rather than the ones the screen was started with.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the field is cleared and both extras are read again. With "info" set and
        // isNewSubmit false, the finish button and stock row are shown; if "info" is empty or
        // isNewSubmit is true, both are hidden.
        edBarCode.setText("");
        initScanText(edBarCode);
        stockNumber = getIntent().getStringExtra("info");
        receiptID = getIntent().getStringExtra("ID");
        tvStockCode.setText(stockNumber);
        if (!TextUtils.isEmpty(stockNumber) && !isNewSubmit) {
            btnScanOver.setVisibility(View.VISIBLE);
            lyStockCode.setVisibility(View.VISIBLE);
        } else {
            btnScanOver.setVisibility(View.GONE);
            lyStockCode.setVisibility(View.GONE);
        }
    }

    //初始化事件
    @Override
    protected void initEvent() {

    }

    @Override
    protected void setupComponent() {

    }

    //请求回调方法
    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccess(Message msg) {

    }

    /**
     * 查询扫描的条码在入库单中对应的标记
     *
     * @param barCode 扫描的条码
     */
    private void queryMatchMark(final String barCode) {
        // Both the lookup and the save pass through SCHEDULERS_TRANSFORMER before they subscribe.
        MarkOnHelper.queryForMark(barCode, receiptID)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(entity -> {
                    if (entity != null) {
                        // The stock number is used only when it is present and no new submit is
                        // pending; otherwise the match goes on to MarkOnStockActivity.
                        if (!isNewSubmit && !TextUtils.isEmpty(stockNumber)) {
                            // The stock number is set on the entity before updateMarkScanState
                            // saves it. On failure, shockAlert runs and a dialog shows the stock
                            // number between two hint strings. On success, the barcode is shown in
                            // a toast and the field is cleared for the next scan.
                            entity.setStockOnNumber(stockNumber);
                            MarkOnHelper.updateMarkScanState(entity).compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                                    .subscribe(new Subscriber<MarkOnEntity>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            shockAlert();
                                            showAlertDialog(getString(R.string.mark_on_scan_fail_start_hint) + stockNumber + getString(R.string.mark_on_scan_fail_end_hint));
                                        }

                                        @Override
                                        public void onNext(MarkOnEntity markOnEntity) {
                                            BeltaRioApplication.component().toast().shortToast(barCode + getString(R.string.mark_on_scan_success_hint));
                                            edBarCode.setText("");
                                        }
                                    });
                        } else {
                            // The matched entity is passed under "obj". isNewSubmit is cleared so
                            // that, if a stock number is set, the next resume can show the stock
                            // row again.
                            Intent in = new Intent(MarkOnScanActivity.this, MarkOnStockActivity.class);
                            in.putExtra("obj", entity);
                            startActivity(in);
                            isNewSubmit = false;
                        }
                    } else {
                        // A null entity means no match in this receipt: shockAlert runs and a
                        // dialog names the barcode.
                        shockAlert();
                        showAlertDialog(barCode + getString(R.string.mark_on_match_no_hint));
                    }
                });
    }

    /**
     * Every way of closing the dialog clears the scan field: either button, or dismissal, which
     * the cancelable dialog also allows.
     */
    final void showAlertDialog(String content) {
        new AlertInfoDialog.Builder(this)
                .setContent(content)
                .setCancelable(true)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        edBarCode.setText("");
                    }

                    @Override
                    public void onRightClick() {
                        edBarCode.setText("");
                    }
                })
                .show()
                .setOnDismissListener(dialog -> edBarCode.setText(""));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // Event 297 must carry a non-null Boolean, or the unboxing throws. true finishes this
        // screen; false clears the field and sets isNewSubmit, so the next match opens
        // MarkOnStockActivity.
        switch (event.getCode()) {
            case 297:
                if ((Boolean) event.getData()) {
                    finish();
                } else {
                    edBarCode.setText("");
                    isNewSubmit = true;
                }
                break;
        }
    }

    /**
     * 完成扫描按钮点击事件
     */
    @OnClick(R.id.btn_scan_over)
    public void onViewClicked() {
        // The finish button passes the same receipt ID on under "ID".
        Intent it = new Intent(MarkOnScanActivity.this, MarkOnInfoActivity.class);
        it.putExtra("ID", receiptID);
        startActivity(it);
    }
}
