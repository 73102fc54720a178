/*
 * Screen that collects two scanned values in order, a batch code and then a line code, and submits
 * them with the stored member id through the presenter. onScanSuccess steps through the batchCode
 * and lineCode fields: an empty batchCode takes the first scan, and an empty lineCode takes the
 * second. After the second scan, scanning is disabled and the submit button appears. The reset
 * link opens a confirm dialog, then clears both values and restores the first-scan view. When the
 * presenter reports a successful submit, a toast is shown and the screen closes shortly after.
 */
package com.beltario.beltario_pda.ui.activity.data;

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
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.data.GroupStatisticsContact;
import com.beltario.beltario_pda.ui.presenterImp.data.GroupStatisticsPresenter;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class GroupStatisticsActivity extends BaseActivity<GroupStatisticsPresenter> implements GroupStatisticsContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_line_code)
    TextView tvLineCode;
    @BindView(R.id.ll_line_info)
    LinearLayout llLineInfo;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.ll_batch_info)
    LinearLayout llBatchInfo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * First scanned value. It is null until the first scan and "" after reset, and
     * TextUtils.isEmpty treats both as not yet scanned.
     */
    private String batchCode;
    /**
     * Second scanned value, filled only once batchCode is set; it follows the same null or empty
     * convention.
     */
    private String lineCode;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference(this))
                .setTitle("团购统计")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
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
        etScanCode.setEnabled(true);
        // The member name is read from the app's stored preferences under MEMBER_NAME; submit
        // reads the member id from the same store.
        tvMemberName.setText(BeltaRioApplication.component().sp().getString("MEMBER_NAME"));
    }

    @Override
    protected boolean onScanSuccess(String result, int size) {
        // When the base class rejects the scan, nothing here changes and its false result is
        // passed on.
        if (!super.onScanSuccess(result, size))
            return false;

        etScanCode.addHistory(result);
        KeyBoardUtils.hideKeyBoard(etScanCode, this);
        // Example: scanning A then B sets batchCode=A and shows the reset link, then sets
        // lineCode=B and disables the field. A further scan matches neither branch but is still
        // added to history.
        if (TextUtils.isEmpty(batchCode)) {
            batchCode = result;
            tvBatchCode.setText(result);
            llBatchInfo.setVisibility(View.VISIBLE);
            etScanCode.setHint("流水线号（扫描或输入）");
            tvReset.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(lineCode)) {
            lineCode = result;
            // Disabling the field stops a third scan, so both values stay fixed until reset.
            etScanCode.setEnabled(false);
            etScanCode.setHint("扫描完成");
            btnSubmit.setVisibility(View.VISIBLE);
            tvLineCode.setText(lineCode);
            llLineInfo.setVisibility(View.VISIBLE);
        }

        return true;
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case GroupStatisticsPresenter.REQUEST_SUBMIT_SUCCESS:
                // onError is called here only to show the success toast.
                onError("提交成功！");
                // Closing is delayed by a 10 ms timer passed through HttpWrapper's scheduler
                // transformer, and finish is called from the subscription.
                Observable.timer(10, TimeUnit.MILLISECONDS)
                        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                        .subscribe((aLong) -> finish());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_submit, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                new AlertInfoDialog.Builder(this)
                        .setContent("是否清空信息，重新录入？")
                        .setRightText("确定")
                        .setLeftText("取消")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // Only the confirm side of the dialog clears the input; cancel
                                // leaves everything as it is.
                                reset();
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                        .show();
                break;
            case R.id.btn_submit:
                // Sends the stored values. The button is visible only after both values are set,
                // and reset hides it again.
                mPresenter.submitGroup(BeltaRioApplication.component().sp().getString("MEMBER_ID"), batchCode, lineCode);
                break;
            default:
        }
    }

    /**
     * Returns the screen to its first-scan state: both values empty, the field re-enabled with the
     * batch prompt, and the value rows, reset link and submit button hidden.
     */
    private void reset() {
        lineCode = "";
        batchCode = "";

        etScanCode.setHint("波次号（扫描或输入）");
        etScanCode.setEnabled(true);

        tvBatchCode.setText("");
        tvLineCode.setText("");

        tvReset.setVisibility(View.GONE);

        llBatchInfo.setVisibility(View.GONE);
        llLineInfo.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_group_statistics;
    }


}
