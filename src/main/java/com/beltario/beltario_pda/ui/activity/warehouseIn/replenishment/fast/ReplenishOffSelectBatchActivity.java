/*
 * Batch picker for one off-shelf product. It reads a ReplenishOffBatchBean from the "obj" extra.
 * The header shows the recommended batch, which is the entry whose ProductBatchID equals
 * RecomProductBatchID, together with its detail popup, and every batch is listed below. Tapping a
 * row closes the screen and posts event 325 carrying the chosen batch entry, so the caller
 * receives the pick through the event bus and not through an activity result.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.app.Activity;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.BatchDetailInfo;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBatchBean;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class ReplenishOffSelectBatchActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_suggest_batch)
    TextPopView tvSuggestBatch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<ReplenishOffBatchBean.ProductBatchdetailListBean, BaseViewHolder> mAdapter;
    private ReplenishOffBatchBean mData;

    @Override
    protected int getResId() {
        return R.layout.activity_replenish_off_select_batch;
    }

    /**
     * Nothing is injected, since this screen never uses a presenter.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar(){
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("选择下架批次")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener(){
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
        // mData must be present. Every later step reads its batch list, so a missing "obj" extra
        // ends in a NullPointerException on the next lines.
        mData = getIntent().getParcelableExtra("obj");
        // When the formatted batch is an empty string, the placeholder text is shown in its place.
        // With no recommended match, getSuggestBatch supplies its own fallback string, and that
        // string is what gets formatted.
        tvSuggestBatch.setText("".equals(TimeUtils.formatData(getSuggestBatch()," "))?"无默认批次":TimeUtils.formatData(getSuggestBatch()," "));
        tvSuggestBatch.setPopInfo(getSuggestBatchInfo());
        // Rows come from getProductBatchdetailList, and the click listener indexes that same list
        // by position.
        mAdapter = new BaseQuickAdapter<ReplenishOffBatchBean.ProductBatchdetailListBean, BaseViewHolder>(R.layout.item_batch_quality,mData.getProductBatchdetailList()) {
            @Override
            protected void convert(BaseViewHolder helper, ReplenishOffBatchBean.ProductBatchdetailListBean item) {
                // Each row follows the same empty-string rule as the header. The row view also
                // receives its batch detail so that its popup can show it.
                helper
                        .setText(R.id.tv_item_batch_code, "".equals(TimeUtils.formatData(item.getProductBatch()," "))?"无默认批次":TimeUtils.formatData(item.getProductBatch()," "));
                ((TextPopView) helper.getView(R.id.tv_item_batch_code)).setPopInfo(item.getBatchDetailInfo());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // finish only schedules the activity to close and does not destroy it synchronously,
            // so the event on the next line is still posted.
            finish();
            EventBusUtil.sendEvent(new Event(325,mData.getProductBatchdetailList().get(position)));
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the detail of the first batch whose id equals the recommended id. When nothing
     * matches, it returns a freshly built BatchDetailInfo, so the popup is never given null
     * because of a missing match.
     */
    private BatchDetailInfo getSuggestBatchInfo(){
        BatchDetailInfo batchDetailInfo = new BatchDetailInfo();
        for (ReplenishOffBatchBean.ProductBatchdetailListBean listBean : mData.getProductBatchdetailList()) {
            if (mData.getRecomProductBatchID() == listBean.getProductBatchID()){
                batchDetailInfo = listBean.getBatchDetailInfo();
                break;
            }
        }
        return batchDetailInfo;
    }


    /**
     * Performs the same lookup as getSuggestBatchInfo but returns the batch string. It defaults to
     * a non-empty placeholder when no batch matches.
     */
    private String getSuggestBatch(){
        String batch = "无";
        for (ReplenishOffBatchBean.ProductBatchdetailListBean listBean : mData.getProductBatchdetailList()) {
            if (mData.getRecomProductBatchID() == listBean.getProductBatchID()){
                batch = listBean.getProductBatch();
                break;
            }
        }
        return batch;
    }

    /**
     * Required by the base class; no presenter is used here, so nothing ever reports success or
     * error to these callbacks.
     */
    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String msg) {

    }
}
