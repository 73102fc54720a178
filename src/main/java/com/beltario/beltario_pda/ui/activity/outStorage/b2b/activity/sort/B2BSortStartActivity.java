/*
 * Entry screen for B2B sorting that checks for unfinished work and accepts a scanned container
 * code. Each onResume asks B2BSortPresenter for a pending task, and each scan goes to the
 * presenter's container check. Results come back through onSuccess, where a pending task brings up
 * a blocking dialog and an accepted container opens B2BSortPosActivity with the returned
 * B2BWaitSortBean. initEvent also stores a default B2BSortSettingBean when none is saved, which
 * the settings screen opened from the toolbar then reads.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class B2BSortStartActivity extends BaseActivity<B2BSortPresenter> implements B2BSortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_sort_start;
    }

    @Override
    protected void setupComponent() {
        // Injection fills mPresenter, which onResume and handleScanResult call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B分拣")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setRightText("页面设置", true, R.color.white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The right toolbar text opens the display settings; returning from that
                        // screen triggers onResume and so a new pending-task check.
                        B2BSortSettingActivity.start(B2BSortStartActivity.this);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);

        B2BSortSettingBean settingBean = BeltaRioApplication.component().sp().getObject("B2B_SORT_SETTING",
                new B2BSettingAdapter());
        // On first use a fresh bean is saved, so later reads of the key, including
        // B2BSortSettingActivity's unchecked one, find a value.
        if (settingBean == null) {
            settingBean = new B2BSortSettingBean();
            BeltaRioApplication.component().sp().setObject("B2B_SORT_SETTING", settingBean,
                    new B2BSettingAdapter());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every return to the foreground, not only at creation, so the pending-task
        // check repeats after the settings or position screen closes.
        mPresenter.checkWaitTask();
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);

        // The scan is added to the field's history before the presenter call, so it is recorded
        // even when the container is rejected.
        etScanCode.addHistory(result);

        mPresenter.checkContainer(result);
    }

    @Override
    public void onSuccess(Message message) {
        // The cast runs before the switch for every message, so each what value handled here must
        // carry a B2BWaitSortBean or null in obj.
        B2BWaitSortBean waitSortBean = (B2BWaitSortBean) message.obj;
        switch (message.what) {
            // an unfinished sorting task is pending
            case 256:
                // The dialog cannot be cancelled, so the user must choose: the left button
                // finishes this screen and the right one resumes the pending task in
                // B2BSortPosActivity with its bean.
                new AlertInfoDialog.Builder(this)
                        .setCancelable(false)
                        .setContent("当前有未完成的任务，请先完成")
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                B2BSortPosActivity.start(B2BSortStartActivity.this, waitSortBean);
                            }
                        })
                        .show();
                break;
            // the scanned container was accepted
            case B2BSortPresenter.GET_SORT_TASK:

                B2BSortPosActivity.start(this, waitSortBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        BeltaRioApplication.component().toast().error(errorMsg);
    }
}
