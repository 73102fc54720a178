/*
 * Entry screen of the B2B shortage review, where the user scans or types a code, confirms in a
 * dialog, and the presenter's loadOutDetail starts for that code. When the presenter reports
 * LOAD_OUT_INFO, the loaded OutStockOfBean is passed to B2BSubmitDiffActivity, which lists the
 * differences. Scanning is wired through the base activity's initScanText and onScanSuccess hooks.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean.OutStockOfBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.contact.B2BOutOfStockContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.presenter.B2BOutOfStockPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class B2BOutOfStockOrderActivity extends BaseActivity<B2BOutOfStockPresenter> implements B2BOutOfStockContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected void initToolBar() {
        // The back button runs the listener's default leftClick and then closes this screen.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B缺货审核")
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
        etScanCode.setHint("出库单号或容器号");



    }

    @Override
    protected boolean onScanSuccess(final String result, int scanType) {

        // Stops when the base class rejects the scan, so nothing is recorded and no dialog
        // appears.
        if(!super.onScanSuccess(result,scanType))
            return false;

        // The code goes into the field's history before the user answers the dialog, so it is
        // stored even if they decline.
        etScanCode.addHistory(result);
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始出库缺货审核？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    // Declining makes no request.
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                         // result is final so this listener can use it, and the load starts only
                         // after the user confirms.
                         mPresenter.loadOutDetail(result);
                    }
                }).show();
        return true;
    }

    @Override
    protected void setupComponent() {
           getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_code;
    }

    @Override
    public void onError(String info) {
        super.onError(info);


    }

    @Override
    public void onSuccess(Message msg) {
        // Only LOAD_OUT_INFO is handled, and other codes are ignored.
        switch (msg.what){

            case B2BOutOfStockPresenter.LOAD_OUT_INFO:
                Intent intent = new Intent(this,B2BSubmitDiffActivity.class);
                // The INFO_KEY extra must carry an OutStockOfBean, because B2BSubmitDiffActivity
                // reads it back with getParcelableExtra under the same key.
                intent.putExtra("INFO_KEY",(OutStockOfBean)msg.obj);
                startActivity(intent);
                break;
        }
    }
}
