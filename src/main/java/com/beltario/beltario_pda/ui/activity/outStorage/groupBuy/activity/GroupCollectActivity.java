/*
 * Group-buy collection screen. The user enters or scans a batch code and a collection location
 * code, and each one is checked by the presenter. A scan goes to whichever field is focused, and
 * after a batch code, focus moves to the collection field. The text of each check result is shown
 * as a tip in the verify panel. Confirming sends both codes; on success a toast appears and the
 * screen closes after 500 ms. The reset label clears both fields and hides the panel.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupCollectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupCollectPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 类描述：团购集货界面
 */

public class GroupCollectActivity extends BaseActivity<GroupCollectPresenter> implements GroupCollectContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.ed_batch_code)
    EditTextDel edBatchCode;
    @BindView(R.id.ed_collect_code)
    EditTextDel edCollectCode;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_verify_info)
    LinearLayout llVerifyInfo;
    @BindView(R.id.btn_confirm_collect)
    Button btnConfirmCollect;

    @Override
    protected int getResId() {
        return R.layout.activity_group_collect;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购集货")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightImg(R.drawable.icon_scan, true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        jumpToScan();
                    }
                })
                .bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The operator is checked again on every resume, not only on first start.
        checkOperator(true);
    }

    @Override
    protected void initEvent() {
        // Both fields share the base class's key listener.
        edBatchCode.setOnKeyListener(onKeyListenerImp);
        edCollectCode.setOnKeyListener(onKeyListenerImp);
    }

    @Override
    protected boolean onScanSuccess(String scanResult, int codeType) {
        // Stops if the base class rejects the scan, and then returns false.
        if (!super.onScanSuccess(scanResult, codeType)) return false;
        // For code type 337 the text first goes to the focused field: the collection field if it
        // has focus, else the batch field. The block below still runs for every code type.
        if (codeType == 337) {
            if (edCollectCode.isFocused()) {
                edCollectCode.setText(scanResult);
            } else {
                edBatchCode.setText(scanResult);
            }
        }
        // With the batch field focused, the code is checked as a batch and focus moves on, so the
        // next scan fills the collection field. Otherwise, even when neither field is focused, the
        // code is treated as a collection code.
        if (edBatchCode.isFocused()) {
            edBatchCode.setText(scanResult);
            mPresenter.checkBatchCode(scanResult);
            edCollectCode.requestFocus();
        } else {
            edCollectCode.setText(scanResult);
            // Puts the cursor after the scanned text.
            edCollectCode.setSelection(scanResult.length());
            mPresenter.checkCollectInfo(scanResult);
        }
        return true;
    }

    @OnClick({R.id.btn_confirm_collect, R.id.tv_reset_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_collect: //确认按钮
                String batchCode = edBatchCode.getText().toString();
                String collectCode = edCollectCode.getText().toString();
                // The batch code is checked first, so when both are empty only the batch message
                // appears.
                if (TextUtils.isEmpty(batchCode)) {
                    onError("波次号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(collectCode)) {
                    onError("集货地号不能为空");
                    return;
                }
                mPresenter.confirmCollect(batchCode, collectCode);
                break;
            case R.id.tv_reset_scan: //重新扫码
                // Clears the typed codes and hides the tip panel; the presenter is not called.
                edCollectCode.setText("");
                edBatchCode.setText("");
                llVerifyInfo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // Both checks are handled alike: msg.obj is turned into a string and shown as the tip.
            case GroupCollectPresenter.CHECK_BATCH_INFO:
            case GroupCollectPresenter.CHECK_COLLECT_INFO:
                setDataToView(msg.obj.toString());
                break;
            case GroupCollectPresenter.CONFIRM_COLLECT:
                // The success text is shown through onError only because that method makes a short
                // toast.
                onError("集货成功！");
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(l -> finish());
                break;
        }
    }

    private void setDataToView(String tips) {
        // An empty tip leaves the panel as it was, so an earlier tip stays visible.
        if (!TextUtils.isEmpty(tips)) {
            llVerifyInfo.setVisibility(View.VISIBLE);
            tvTips.setText(tips);
        }
    }
}
