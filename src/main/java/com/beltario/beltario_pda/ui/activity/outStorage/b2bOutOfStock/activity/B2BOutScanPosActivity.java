/*
 * Final step of the B2B shortage review, which takes the order ID passed in as ID_KEY and sends
 * each scanned or typed position code to the presenter's confirmDiff. On CONFIRM_DIFF the screen
 * shows a success alert and posts event 534 so B2BSubmitDiffActivity closes. It then finishes
 * itself.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.contact.B2BOutOfStockContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.presenter.B2BOutOfStockPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class B2BOutScanPosActivity extends BaseActivity<B2BOutOfStockPresenter> implements B2BOutOfStockContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    /**
     * Set in initEvent from the ID_KEY string extra that B2BSubmitDiffActivity writes, and
     * getStringExtra gives null when that extra is absent.
     */
    String outID;
    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B缺货审核提交")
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
        initScanText(etScanCode);
        etScanCode.setHint("库位号（扫描或输入）");
        outID = getIntent().getStringExtra("ID_KEY");
    }

    @Override
    protected boolean onScanSuccess(String code, int scanType) {
        // Rejected scans return early, so nothing is sent.
        if(!super.onScanSuccess(code,scanType))
            return false;
        etScanCode.addHistory(code);
        // Every accepted scan sends its own request, so scanning twice submits twice.
        mPresenter.confirmDiff(outID,code);
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what){
            case B2BOutOfStockPresenter.CONFIRM_DIFF:
                   onSuccessAlert("确认提交成功");
                   // 534 is the code B2BSubmitDiffActivity.onEventCome finishes on, so both sides
                   // must use the same number.
                   EventBusUtil.sendEvent(new Event<>(534));
            // Closes this screen 100 ms after the alert and the event.
            Observable.timer(100,TimeUnit.MILLISECONDS)
                       .subscribe(aLong-> finish());
                break;
        }
    }

    @Override
    protected void setupComponent() {
          getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_code;
    }
}
