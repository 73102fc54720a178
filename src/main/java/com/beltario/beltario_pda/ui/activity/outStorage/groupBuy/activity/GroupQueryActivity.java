/*
 * Screen that looks up a group-buy batch from a scanned code and shows its batch code. Each scan
 * goes from onScanSuccess to the presenter's getBatchInfo. The presenter answers through onSuccess
 * with GET_BATCH_INFO and a GroupBatchBean, or through onError with a message. The batch text view
 * and its panel are the only state the two callbacks share, so each answer overwrites what the
 * previous scan left on screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupQueryContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupQueryPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

//团购任务查询
public class GroupQueryActivity extends BaseActivity<GroupQueryPresenter> implements GroupQueryContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.ll_batch_info)
    LinearLayout llBatchInfo;

    @Override
    protected int getResId() {
        return R.layout.activity_group_query;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购任务查询")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanText(stScanCode);
        // The batch panel stays hidden until a lookup succeeds. It is hidden and cleared again
        // when a later lookup fails.
        llBatchInfo.setVisibility(View.GONE);
    }

    @Override
    protected boolean onScanSuccess(String data, int type) {
        // The base handling runs first, then the scanned text is stored in the scan field's
        // history and sent off for lookup.
        super.onScanSuccess(data, type);
        stScanCode.addHistory(data);
        mPresenter.getBatchInfo(data);
        return true;
    }

    @Override
    public void onError(String msg) {
        tvBatchCode.setText("");
        llBatchInfo.setVisibility(View.GONE);
        // The reset happens before the alert, so the stale batch is already gone when the message
        // is shown.
        onInfoAlert(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only GET_BATCH_INFO is handled here; any other message code falls through and leaves the
        // screen unchanged.
        switch (msg.what) {
            case GroupQueryPresenter.GET_BATCH_INFO:
                // The cast relies on the presenter putting a GroupBatchBean in obj for this
                // message code.
                GroupBatchBean batchBean = (GroupBatchBean) msg.obj;
                tvBatchCode.setText(batchBean.getBatchCode());
                // This is the only place in this class that makes the batch panel visible.
                llBatchInfo.setVisibility(View.VISIBLE);
                break;
        }
    }
}
