/*
 * Starts a tablet picking batch. On each resume it reloads the sort settings stored under
 * "SORT_PAD_SETTING", shows or hides the scan field by isScanOrder, and asks the presenter whether
 * an unfinished picking task exists. A scanned code is sent to acceptSortTask only after the user
 * confirms a dialog. Presenter results return through onSuccess, keyed by message.what, and lead
 * to BindActivity or SortConfirmActivity depending on the bind-box setting. Presenter errors are
 * shown as an error toast.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.AcceptEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.internal.CustomAdapt;

public class BatchActivity extends BaseActivity<SingleSortPresenter> implements SingleSortContact.View, CustomAdapt {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    private SingleSettingBean settingBean;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("平板拣选").setLeft(false).setStatuBar(R.color.bar_bg)
                .setRightText("页面设置", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // The left toolbar button closes this screen; the right one opens
                        // SettingActivity, whose changes are picked up by the settings reload in
                        // onResume.
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        SettingActivity.start(BatchActivity.this);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // When nothing is stored yet, a default settings bean is created and written back under
        // the same key, so later reads of "SORT_PAD_SETTING" have a value.
        settingBean = BeltaRioApplication.component().sp().getObject("SORT_PAD_SETTING", new SettingAdapter());
        if (settingBean == null) {
            settingBean = new SingleSettingBean();
            BeltaRioApplication.component().sp().setObject("SORT_PAD_SETTING", settingBean, new SettingAdapter());
        }
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkOperator(false);
        // The settings are read again on every resume so that edits made in SettingActivity take
        // effect when the user returns.
        settingBean = BeltaRioApplication.component().sp().getObject("SORT_PAD_SETTING", new SettingAdapter());
        etScanCode.setVisibility(settingBean.isScanOrder() ? View.VISIBLE : View.GONE);
        // The answer arrives in onSuccess as CHECK_TASK_SUCCESS, where the user is told to finish
        // the open task first.
        mPresenter.checkPickingTask();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_pad_batch;
    }

    @Override
    protected void handleScanResult(String data) {
        super.handleScanResult(data);
        etScanCode.addHistory(data);
        // The non-cancelable dialog reminds the user to use one account per PDA. Only on confirm
        // does it pass ACCEPT_SCAN, the inverse of isSortType, the scanned code and 0L to the
        // presenter.
        new AlertInfoDialog.Builder(this)
                .setContent("领用任务时请确保一台PDA登录一个账号，是否开始拣选？")
                .setCancelable(false)
                .setAlertClickListener(() ->
                        mPresenter.acceptSortTask(AcceptEnum.ACCEPT_SCAN, !settingBean.isSortType(), data, 0L))
                .show();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public float getSizeInDp() {
        // AutoSize treats the screen as 640dp along its height, because isBaseOnWidth returns
        // false.
        return 640.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().error(message);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case SingleSortPresenter.ACCEPT_SORT_TASK:
                // When box binding is off, an accepted task goes straight to sort confirmation;
                // otherwise the boxes are bound first.
                if (!settingBean.isBindBox()) {
                    SortConfirmActivity.start(BatchActivity.this, (SingleBatchBean) message.obj);
                } else {
                    BindActivity.start(this, (SingleBatchBean) message.obj);
                }
                break;
            case SingleSortPresenter.CHECK_TASK_SUCCESS:
                // isSortingDetach picks the mode text: true gives type 1, "pick while sorting",
                // and false gives type 2, "pick then sort".
                int type = ((SingleBatchBean) message.obj).isSortingDetach() ? 1 : 2;
                String tip = type == 1 ? "有未完成的任务，请先完成。\n分拣模式：边拣边分" : "有未完成的任务，请先完成。\n分拣模式：先拣后分";
                // The dialog cannot be dismissed, so the user must either exit (left) or resume
                // the open task (right).
                new AlertInfoDialog.Builder(this)
                        .setContent(tip)
                        .setCancelable(false)
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                // Binding is reopened only if binding is enabled and the task has
                                // no bound boxes yet (list null or empty); a task that already has
                                // boxes resumes at sort confirmation.
                                if (settingBean.isBindBox() && (((SingleBatchBean) message.obj).getBindBoxList() == null || ((SingleBatchBean) message.obj).getBindBoxList().isEmpty())) {
                                    BindActivity.start(BatchActivity.this, (SingleBatchBean) message.obj);
                                } else {
                                    SortConfirmActivity.start(BatchActivity.this, (SingleBatchBean) message.obj);
                                }
                            }
                        })
                        .show();
                break;
        }
    }
}
