/*
 * Lists the sealed boxes of one outbound order and lets the operator open a box by tapping it or
 * scanning its box number. The order ID arrives under ID_KEY and is passed on, with the chosen
 * OutBoxBean under OBJECT_KEY, to BoxDetailActivity. When that screen unboxes a box it posts event
 * 533, and this screen responds by clearing its list and reloading the boxes from the presenter.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact.OutReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter.OutReviewPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoxActivity extends BaseListActivity<OutBoxBean, OutReviewPresenter> implements OutReviewContact.View {

    /**
     * Order ID read once in loadData; it defaults to 0 when the intent carries none.
     */
    private long outID;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void switchState() {
    }

    @Override
    protected void loadData() {
        outID = getIntent().getLongExtra("ID_KEY", 0);
        initScanText(stScanCode);
        mPresenter.loadToBox(outID);
    }

    @Override
    protected boolean onScanSuccess(String content, int from) {
        // Stops here when the base class rejects the scan.
        if (!super.onScanSuccess(content, from)) {
            return false;
        }
        // The scanned value is kept in the field's history whether or not a box matches.
        stScanCode.addHistory(content);

        // Linear search over the loaded boxes; the first box whose number matches, ignoring case,
        // opens its detail screen.
        for (int i = 0; i < adapter.getData().size(); i++) {// 查找箱号
            if (content.equalsIgnoreCase(adapter.getData().get(i).getBoxNum())) {
                Intent intent = new Intent(this, BoxDetailActivity.class);
                intent.putExtra("ID_KEY" , outID);
                intent.putExtra("OBJECT_KEY", adapter.getData().get(i));
                startActivity(intent);
                return true;
            }
        }

        // A scan that matches no loaded box plays the error sound and alerts, but still returns
        // true.
        scanVoice(R.raw.voice_error);
        onInfoAlert("箱号匹配失败！");
        return true;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_review_box;
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, OutBoxBean item) {
        holder.setText(R.id.tv_box_num, item.getBoxNum())
                .setText(R.id.tv_operator, item.getOperator())
                .setText(R.id.tv_operator_no, item.getOperatorNo())
                .setText(R.id.tv_sku_amount, "" + item.getSKU())
                .setText(R.id.tv_checked_amount, "" + item.getCheckedAmount());
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Event code 533 is posted by BoxDetailActivity after a successful unboxing; any other
        // code is ignored.
        if (event == null) return;
        switch (event.getCode()) {
            case 533:
                // The list is cleared before reloading so the unboxed box disappears and is not
                // shown twice once loadToBox returns.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mPresenter.loadToBox(outID);
                break;
        }
    }

    @Override
    public String setTitle() {
        return "已封箱明细";
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BoxDetailActivity.class);
        intent.putExtra("ID_KEY" , outID);
        // Same extras as the scan path, so the detail screen opens identically either way.
        intent.putExtra("OBJECT_KEY", (OutBoxBean) adapter.getData().get(position));
        startActivity(intent);
    }
}
