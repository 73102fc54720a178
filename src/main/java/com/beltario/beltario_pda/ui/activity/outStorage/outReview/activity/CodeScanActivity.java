/*
 * Entry screen for outbound quality checking. The user scans or types an outbound order or
 * container number into a ScanText and confirms in a dialog, and then the presenter loads the
 * outbound info. When the presenter reports LOAD_OUT_INFO with an OutInfoBean, this screen opens
 * ReviewActivity with that order's id and code. Errors are shown as short toasts.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact.OutReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter.OutReviewPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 单号/容器号扫描
 */
public class CodeScanActivity extends BaseActivity<OutReviewPresenter> implements OutReviewContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    public void switchState() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_code;
    }

    @Override
    protected void setupComponent() {
        // Injects this activity through the activity component before mPresenter is used in the
        // scan dialog.
        getActivityComponent().inject((this));
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference(this))
                .setTitle("B2B出库质检")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
        etScanCode.setHint("出库单号或容器号");
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        // Any other message code is ignored.
        if (message.what == OutReviewPresenter.LOAD_OUT_INFO) {
            Intent intent = new Intent(this, ReviewActivity.class);
            OutInfoBean outInfoBean = (OutInfoBean) message.obj;
            // ReviewActivity receives the id and code under these keys, and this screen is not
            // finished, so it stays on the back stack.
            intent.putExtra("ID_KEY", outInfoBean.getOutID());
            intent.putExtra("INFO_KEY", outInfoBean.getOutCode());
            startActivity(intent);
        }
    }

    @Override
    protected boolean onScanSuccess(String result, int keyCode) {
        // A false from the base check means the scan is rejected, so nothing is recorded and no
        // dialog is shown.
        if (!super.onScanSuccess(result, keyCode)) {
            return false;
        }
        // History is recorded before the user confirms, so scans that are later cancelled still
        // appear in it.
        etScanCode.addHistory(result);
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始出库质检？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Loading starts only from the right-hand button, and its result comes
                        // back through onSuccess or onError.
                        mPresenter.loadOutDetail(result, true);
                    }
                }).show();
        // Returns true as soon as the dialog is shown, whatever the user later picks.
        return true;
    }
}
