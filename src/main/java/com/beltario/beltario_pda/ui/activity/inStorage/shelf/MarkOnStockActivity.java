/*
 * Links a scanned mark to a stock location during shelving, then sends the operator on to the next
 * step. initEvent reads a MarkOnEntity from the "obj" extra, shows its suggested stock, and keeps
 * the mark ID (the tary ID when a box code was scanned) and the receipt ID. onScanSuccess puts
 * each accepted scan into tvScanContent. Either button saves that content through
 * MarkOnHelper.updateMarkScanState. On success it opens MarkOnScanActivity or MarkOnInfoActivity
 * and closes this screen. The page also listens on EventBus and closes itself on event code 297.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class MarkOnStockActivity extends BaseActivity {

    @BindView(R.id.id_toolbar) Toolbar idToolbar;
    @BindView(R.id.st_scan_code) ScanText edBarCode;
    @BindView(R.id.tv_mark_on_stock) TextView tvMarkOnStock;
    @BindView(R.id.tv_scan_content) TextView tvScanContent;
    @BindView(R.id.ll_current_scan) LinearLayout llCurrentScan;

    /**
     * Both are set once in initEvent and passed to updateMarkScanState on every button press;
     * receiptID is also forwarded to the next screen as "ID".
     */
    private String markID, receiptID;

    @Override
    protected int getResId() {
        return R.layout.activity_mark_on_stock;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(edBarCode);
        // The lambda below captures this same entity, so later taps read the stock number it held
        // when the screen opened.
        MarkOnEntity markOnEntity =  getIntent().getParcelableExtra("obj");
        // An empty stock number shows the hint string, and the tap handler below then does
        // nothing.
        if (!TextUtils.isEmpty(markOnEntity.getStockRecNumber()))
            tvMarkOnStock.setText(markOnEntity.getStockRecNumber());
        else
            tvMarkOnStock.setText(R.string.mark_on_no_rce_stock_hint);

        // Tapping the suggestion copies it into the scan field and puts the cursor at its end,
        // e.g. "A-01" gives selection 4; the buttons read tvScanContent, which is set in
        // onScanSuccess, not from this field.
        tvMarkOnStock.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(markOnEntity.getStockRecNumber())) {
                edBarCode.setText(markOnEntity.getStockRecNumber());
                edBarCode.setSelection(markOnEntity.getStockRecNumber().length());
            }
        });

        if (markOnEntity.isScanTaryCode()) { //如果是扫的箱码
            markID = markOnEntity.getTaryID();
        } else {
            markID = markOnEntity.getMarkID();
        }

        receiptID = markOnEntity.getReceiptID();
    }

    @Override
    protected void setupComponent() { }

    /**
     * POSTING delivers on the thread that posted the event, so finish runs on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event)  {
        if (null == event) return;
        switch (event.getCode()) {
            // event code 297 closes this page
            case 297:
                finish();
                break;
        }
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(getString(R.string.mark_on_title))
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

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String content, int type) {
        // When the base class rejects the scan, nothing is recorded and the displayed content
        // stays as it was.
        if (!super.onScanSuccess(content, type))
            return false;

        edBarCode.addHistory(content);
        // Each new scan replaces the previous content; this text is what either button saves.
        tvScanContent.setText(content);
        return true;
    }

    @OnClick({R.id.tv_continue_scan, R.id.tv_next_on})
    public void onViewClicked(View view) {

        // Trimmed first, so content that is only whitespace counts as empty and shows the input
        // hint.
        String scanCode = tvScanContent.getText().toString().trim();

        if (scanCode.length() <= 0) {
            BeltaRioApplication.component().toast().shortToast(getString(R.string.mark_on_input_on_stock_bint));
            return;
        }

        // Both buttons share this one save; the clicked view is captured so onNext can choose
        // where to go only after the save succeeds.
        MarkOnHelper.updateMarkScanState(markID, scanCode, receiptID).compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new Subscriber<MarkOnEntity>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // A failed save only shows a toast; the page stays open so the operator can press
                // again.
                BeltaRioApplication.component().toast().shortToast(getString(R.string.mark_on_add_fail_hint));
            }

            @Override
            public void onNext(MarkOnEntity entity) {
                Intent intent = new Intent();
                // "Continue scan" also passes the scanned code as "info", while "next" passes only
                // the receipt ID; both finish this page after starting the next one.
                switch (view.getId()) {
                    case R.id.tv_continue_scan:
                        intent.setClass(MarkOnStockActivity.this, MarkOnScanActivity.class);
                        intent.putExtra("info", scanCode);
                        intent.putExtra("ID", receiptID);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.tv_next_on:
                        intent.setClass(MarkOnStockActivity.this, MarkOnInfoActivity.class);
                        intent.putExtra("ID", receiptID);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Left empty: this screen sends no presenter requests, so there are no presenter results to
     * handle.
     */
    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String err) {

    }


}
