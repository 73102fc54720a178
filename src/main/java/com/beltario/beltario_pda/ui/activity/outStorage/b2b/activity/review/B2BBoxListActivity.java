/*
 * Lists the sealed boxes of one outbound order and opens a box's detail screen, either by tapping
 * a row or by scanning its box number. loadData reads the order ID, prepares the scan field and
 * asks the presenter for the boxes. The screen subscribes to the event bus, so event 533, sent by
 * the detail screen after an unboxing, clears the list and loads it again.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已封箱明细
 */
public class B2BBoxListActivity extends BaseListActivity<OutBoxBean, B2BReviewPresenter> implements B2BReviewContact.View {
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;


    /**
     * Taken from the "ID_KEY" extra, 0 if absent; it is passed on to the detail screen and to
     * every reload.
     */
    private long outID;// 出库单ID

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_review_box;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
        outID = getIntent().getLongExtra("ID_KEY", 0);
        initScanText(stScanCode);

        mPresenter.loadToBox(outID);
    }

    @Override
    protected boolean onScanSuccess(String code, int codeType) {
        // A scan the base class rejects stops here and is not added to history.
        if (!super.onScanSuccess(code, codeType)) {
            return false;
        }
        // History is recorded before matching, so unmatched codes are kept too.
        stScanCode.addHistory(code);

        // Linear search over the loaded boxes, ignoring case, so scanning "bx01" opens box "BX01";
        // the first match wins.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (code.equalsIgnoreCase(((OutBoxBean) adapter.getData().get(i)).getBoxNum())) {
                Intent intent = new Intent(this, B2BBoxDetailActivity.class);
                intent.putExtra("ID_KEY", outID);
                // The cast picks the Parcelable putExtra overload, which the detail screen reads
                // back with getParcelableExtra.
                intent.putExtra("OBJECT_KEY", (Parcelable) adapter.getData().get(i));
                startActivity(intent);
                return true;
            }
        }
        // No box matched: error sound and alert, yet true is returned because the scan was
        // handled.
        scanVoice(R.raw.voice_error);
        onInfoAlert("箱号匹配失败！");
        return true;
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, OutBoxBean bean) {
        holder.setText(R.id.tv_box_num, bean.getBoxNum())
                .setText(R.id.tv_operator, bean.getOperator())
                .setText(R.id.tv_operator_no, bean.getOperatorNo())
                .setText(R.id.tv_sku_amount, bean.getSKU() + "")
                .setText(R.id.tv_checked_amount, bean.getCheckedAmount() + "");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, B2BBoxDetailActivity.class);
        intent.putExtra("ID_KEY", outID);
        // Same extras as the scan path, so both routes open the detail screen identically.
        intent.putExtra("OBJECT_KEY", (OutBoxBean) adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void switchState() {

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * POSTING runs the handler on the thread that sent the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 533:
                // Clearing first removes stale rows, such as a box just unboxed, before the fresh
                // list arrives.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mPresenter.loadToBox(outID);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this screen into the event bus so onEventCome can receive event 533.
        return true;
    }

    @Override
    public String setTitle() {
        return "已封箱明细";
    }
}
