/*
 * Screen to finish a group-buy batch. It gets a GroupCompleteBean either from the "OBJECT_KEY"
 * extra (see jumpToNext) or, when that is absent, from the presenter's waiting-task lookup. Once
 * the bean is known, setDataToView shows the batch, line and time rows and fills in the batch code
 * and running number. It also asks the presenter to format the elapsed time, which comes back
 * through setElapsedTime. Confirming sends the batch ID; on success an alert is shown, event
 * 16777237 is posted, and the screen closes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupCompleteBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupCompleteContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupCompletePresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 类描述：团购完成界面
 */

public class GroupCompleteActivity extends BaseActivity<GroupCompletePresenter> implements GroupCompleteContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_line_code)
    TextView tvLineCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Null until set by the extra or the WAIT_TASK result; onClick reads its batch ID.
     */
    private GroupCompleteBean groupCompleteBean;

    @Override
    protected int getResId() {
        return R.layout.activity_group_complete;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购完成")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setOperator(this)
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
        groupCompleteBean = getIntent().getParcelableExtra("OBJECT_KEY");
        // The scan field and the reset label are hidden whichever way the data arrives.
        stScanCode.setVisibility(View.GONE);
        tvReset.setVisibility(View.GONE);
        // With no bean passed in, the screen stays empty until the WAIT_TASK result arrives.
        if (groupCompleteBean == null) mPresenter.checkWaitTask();
        else setDataToView();
    }

    private void setDataToView() {
        llBatch.setVisibility(View.VISIBLE);
        llLine.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        btnConfirm.setText("确认完成");
        btnConfirm.setVisibility(View.VISIBLE);
        tvBatchCode.setText(groupCompleteBean.getBatchCode());
        tvLineCode.setText(groupCompleteBean.getRunningNo());
        // The time is not set here; the presenter sends the formatted text back through
        // setElapsedTime.
        mPresenter.getElapsedTime(groupCompleteBean.getElapsedTime());
    }

    @OnClick({R.id.btn_confirm})
    public void onClick() {
        // Uses the bean loaded in initEvent or in the WAIT_TASK result.
        mPresenter.confirmComplete(groupCompleteBean.getBatchID());
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case GroupCompletePresenter.CONFIRM_COMPLETE:
                onSuccessAlert("团购完结成功！");
                // The event is posted before finish, while this screen is still open.
                EventBusUtil.sendEvent(new Event<>(16777237));
                finish();
                break;
            case GroupCompletePresenter.WAIT_TASK:
                groupCompleteBean = (GroupCompleteBean) msg.obj;
                // A null bean, or a work group ID of "0", counts as no task taken. The dialog
                // hides its left button and closes the screen from its listener.
                if (groupCompleteBean == null || groupCompleteBean.getWorkGroupID().equals("0")) {
                    new AlertInfoDialog.Builder(GroupCompleteActivity.this)
                            .setContent("当前未领取团购任务")
                            .setShowLeft(false)
                            .setAlertClickListener(this::finish)
                            .show();
                } else setDataToView();
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Errors appear here as info alerts, not as the toasts the other screens use.
        onInfoAlert(error);
    }

    /**
     * 跳转下一个详情
     */
    public static void jumpToNext(Activity activity, GroupCompleteBean bean) {
        Intent intent = new Intent(activity, GroupCompleteActivity.class);
        intent.putExtra("OBJECT_KEY", bean);
        activity.startActivity(intent);
    }

    @Override
    public void setElapsedTime(String time) {
        tvTime.setText(time);
    }
}
