/*
 * Runs group-buy outbound counting: a scan asks the presenter for that batch's outbound info, and
 * each list row shows a net point where the user types a counted order number and taps confirm to
 * check it against the expected count. A matching row is marked correct and locked. The
 * confirm-out button appears when a reply with what 4096 arrives, and it calls the presenter only
 * once every row is correct, using the batch id from the GET_NET_POINTS reply. After
 * CONFIRM_GROUP_OUT succeeds, a toast appears and the screen closes half a second later.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupOutBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupOutContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupOutPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 团购出库
 */
public class GroupOutActivity extends BaseListActivity<GroupOutBean.NetPointListBean, GroupOutPresenter> implements GroupOutContact.View {

    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.btn_confirm_out)
    TextView btnConfirmOut;

    /**
     * Set by the GET_NET_POINTS reply; its batch id is what confirm-out sends.
     */
    private GroupOutBean outInfo;

    @Override
    protected void initToolBar() {
        initScanText(stScanCode);
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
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
    protected boolean onScanSuccess(String barCode, int source) {
        super.onScanSuccess(barCode, source);
        stScanCode.addHistory(barCode);
        // Each scan starts a new lookup, and its results come back through onSuccess.
        mPresenter.getBatchOutInfo(barCode);
        return true;
    }

    /**
     * Binds one net-point row; because rows are recycled, the edit text's enabled state and text
     * are rewritten from the item's correct flag on every bind.
     */
    @Override
    protected void setDataToView(BaseViewHolder helper, GroupOutBean.NetPointListBean item) {
        helper.setText(R.id.tv_net_point, item.getNetPointName())
                .setText(R.id.tv_confirm_count, item.isCorrect() ? "验证通过" : "确认")
                .setTextColor(R.id.tv_confirm_count,
                        ContextCompat.getColor(this,
                                item.isCorrect() ? R.color.font_green : R.color.font_main));
        EditText editText = helper.getView(R.id.et_order_count);
        editText.setEnabled(!item.isCorrect());
        // Unverified rows start empty so a count typed in one row never shows up in another;
        // verified rows show the expected count.
        if (item.isCorrect())
            editText.setText(item.getOrderCount() + "");
        else
            editText.setText("");
        TextView textView = helper.getView(R.id.tv_confirm_count);
        // The listener captures this row's item and edit text, and the result is stored on the
        // item, so it survives rebinding.
        textView.setOnClickListener(v -> {
            if (item.isCorrect()) {
                onError("清点验证已通过！");
                return;
            }
            int count = NumberUtils.getInteger(editText.getText().toString());
            // Zero or negative counts are rejected before the comparison.
            if (count <= 0) {
                onError("输入数字不合理");
                return;
            }
            //判断是否相当
            if (count == item.getOrderCount()) {
                editText.setEnabled(false);
                textView.setText("验证通过");
                textView.setTextColor(ContextCompat.getColor(this, R.color.font_green));
                item.setCorrect(true);
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.font_main));
                textView.setText("确认");
                editText.setEnabled(true);
                onError("面单数量不匹配，请重新清点！");
            }
        });
    }

    /**
     * Nothing is fetched when the screen opens; data depends on a scan.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_group_out;
    }

    /**
     * Single page only, with no load-more.
     */
    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_group_out;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Message msg) {
        // Base handling runs first, then the cases below.
        super.onSuccess(msg);
        switch (msg.what) {
            case GroupOutPresenter.CONFIRM_GROUP_OUT:
                onError("确认成功");
                // The delay lets the toast show before the screen closes; the timer passes through
                // the shared scheduler transformer before finish is called.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                        .subscribe(aLong -> finish());
                break;
            case GroupOutPresenter.GET_NET_POINTS:
                outInfo = (GroupOutBean) msg.obj;
                break;
            case 4096:
                btnConfirmOut.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onError(String cause) {
        // Errors and success notices both appear as a short toast here, not a dialog.
        BeltaRioApplication.component().toast().shortToast(cause);
    }

    @Override
    public String setTitle() {
        return "团购出库";
    }

    @OnClick(R.id.btn_confirm_out)
    public void onViewClicked() {
        // Any unverified row blocks confirmation; an empty list goes straight through to the
        // presenter.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!((GroupOutBean.NetPointListBean) adapter.getData().get(i)).isCorrect()) {
                onError("存在未清点的网点，请清点录入后重试！");
                return;
            }
        }
        mPresenter.confirmOutInfo(outInfo.getBatchID());
    }
}
