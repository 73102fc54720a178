/*
 * Starts the B2B tally-and-seal flow. The user scans an outbound order code and confirms in a
 * dialog, and the presenter then loads that order's detail. When the presenter reports
 * LOAD_OUT_INFO through onSuccess, the order's ID and code go to B2BReviewTrayActivity as the
 * ID_KEY and INFO_KEY extras. The toolbar's right text opens B2BBoxSettingActivity, and presenter
 * errors are shown as short toasts.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class B2BReviewStartActivity extends BaseActivity<B2BReviewPresenter> implements B2BReviewContact.View {
    /**
     * Filled from the layout returned by getResId before initToolBar or initEvent use it.
     */
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("理货封箱")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("封箱设置", true, R.color.color_minor)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The settings screen receives a new BoxSettingBean under OBJECT_KEY, not
                        // one built from the scanned order.
                        startActivity(new Intent(B2BReviewStartActivity.this, B2BBoxSettingActivity.class).putExtra("OBJECT_KEY", new BoxSettingBean()));
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Registers the scan field with the base activity's scan setup; scanned codes are then
        // handled in handleScanResult.
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void handleScanResult(final String result) {
        super.handleScanResult(result);
        // The code goes into the field's history before the dialog, so it is kept even if the user
        // declines.
        etScanCode.addHistory(result);
        // The dialog is not cancelable, so the user must press a button. Only the right button
        // starts loading; the left button does nothing, leaving the screen ready for the next
        // scan.
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始理货封箱？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        mPresenter.loadOutDetail(result, true);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                })
                .show();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_review_start;
    }

    @Override
    public void switchState() {

    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        // Only LOAD_OUT_INFO is handled; any other message code is ignored.
        switch (message.what) {
            // out order detail loaded
            case B2BReviewPresenter.LOAD_OUT_INFO:
                Intent intent = new Intent(this, B2BReviewTrayActivity.class);
                // The cast assumes the presenter sends an OutInfoBean with this code.
                OutInfoBean bean = (OutInfoBean) message.obj;
                intent.putExtra("ID_KEY", bean.getOutID());
                intent.putExtra("INFO_KEY", bean.getOutCode());
                startActivity(intent);
                break;
        }
    }
}
