/*
 * Entry screen for finished-product assembly. On each resume it asks the presenter for an
 * unfinished task, and a scanned code, once confirmed in a dialog, is sent to the presenter to
 * load a task. Presenter results come back through onSuccess, keyed by msg.what, and both handled
 * kinds lead to MergeUnitActivity with the task carried in msg.obj. Errors come back through
 * onError as a short toast, and an EventBus event with code 16777237 closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.merge;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackMergeContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackMergePresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MergeTaskActivity extends BaseActivity<PrePackMergePresenter> implements PrePackMergeContact.View{

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar,new WeakReference<>(this))
                .setTitle("成品组装")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    // The left toolbar click runs the base leftClick first, then finishes this
                    // screen.
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from MergeUnitActivity, so the
        // unfinished-task check repeats each time this screen comes back to the front.
        mPresenter.checkPreTaskInfo();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_pack_task;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        // Any msg.what other than the two handled cases is ignored.
        switch (msg.what){
            case PrePackMergePresenter.PRE_SALE_TASK:
                MergeUnitActivity.start(this,(PreSaleTaskBean) msg.obj);
                break;
            case PrePackMergePresenter.CHECK_PRE_SALE_TASK:
                // The dialog cannot be cancelled, so the user must choose: the left button leaves
                // this screen, and the right one resumes the unfinished task held in msg.obj.
                new AlertInfoDialog.Builder(this)
                        .setContent("有未完成的任务，请先完成")
                        .setCancelable(false)
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                PreSaleTaskBean taskBean = (PreSaleTaskBean) msg.obj;
                                MergeUnitActivity.start(MergeTaskActivity.this,taskBean);
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void handleScanResult(String result) {
        // The code is added to the scan history even if the user then declines in the dialog
        // below.
        etScanCode.addHistory(result);
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始成品组装？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    // Declining does nothing, so the screen stays open for another scan.
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The scanned code reaches the presenter only on confirmation; its outcome
                        // returns through onSuccess or onError.
                        mPresenter.loadPreTaskInfo(result);
                    }
                }).show();
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast()
                .shortToast(message);
    }

    /**
     * With POSTING the handler runs on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event message) {
        if (message == null) {
            return;
        }
        // Only code 16777237 is acted on; MergeUnitActivity finishes on the same code, so one such
        // event can close both screens.
        switch (message.getCode()) {
            case 16777237:
                finish();
                break;
        }
    }
}
