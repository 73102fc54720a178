/*
 * Shows the batches a presenter loads for one inbound record and lets the user pick at most one of
 * them as the assigned batch. initEvent reads a WarehouseIn from the intent and asks
 * TakeDeliveryPresenter for the batches by in id and commodity id. The list rows come from the
 * base list screen through setDataToView. A tap toggles one row's appointBatch flag and clears all
 * the others. Confirm takes the flagged BatchEntity, fills in inbound fields (some from shared
 * preferences), posts it with event code 274 and closes.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.TakeDeliveryContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.TakeDeliveryPresenter;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 选择指定批次列表
 */
public class SelectAssignBatchActivity extends BaseListActivity<BatchEntity, TakeDeliveryPresenter> implements TakeDeliveryContact.View {

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Its in id and commodity id choose which batches the presenter fetches; a missing OBJECT_KEY
     * extra fails at the request below.
     */
    private WarehouseIn warehouseIn;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_select_assign_batch;
    }

    @Override
    public String setTitle() {
        return "入库指定批次";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar,new WeakReference<Context>(this)).setTitle("入库指定批次").setLeft(false)
                .setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }

    @Override
    protected boolean isLoadMore() {
        // The whole list comes from the single request in initEvent, with no paging.
        return false;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        warehouseIn = getIntent().getParcelableExtra("OBJECT_KEY");
        mPresenter.getAssignBatchMsg(warehouseIn.getInId(),warehouseIn.getCommodityID());
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans the rows in order and takes the first with appointBatch set; the
                // item-click rule keeps at most one set, so the first is the only one.
                boolean isList = false;
                BatchEntity batch = new BatchEntity();
                for (int i = 0;i<adapter.getData().size(); i++){
                    if (adapter.getData().get(i).isAppointBatch()){
                        batch = adapter.getItem(i);
                        isList = true;
                        break;
                    }
                }
                if (isList){
                    // The chosen product batch is copied into inBatch, and productBatchCode
                    // becomes the current time in milliseconds as text.
                    batch.setInBatch(batch.getProductBatch());
                    batch.setProductBatchCode(TimeUtils.getTimeMillis()+"");
                    // Only when a storage mode is stored are the in id, stock type (1 when IS_NICE
                    // is absent) and receipt type code taken from preferences; otherwise the
                    // entity keeps its list values for these.
                    if (BeltaRioApplication.component().sp().getString("STORAGE_MODE")!=null){
                        batch.setInId(BeltaRioApplication.component().sp().getLong("IN_ID"));
                        batch.setStockType(BeltaRioApplication.component().sp().getInteger("IS_NICE",1));
                        batch.setReceiptType(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE")));
                    }
                    EventBusUtil.sendEvent(new Event<>(274, batch));
                    finish();
                }else {
                    // With no row flagged, nothing is posted and the screen stays open.
                    onInfoAlert("请至少选择一项");
                }
            }
        });
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_select_assign_batch_list;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BatchEntity item) {
        // Each label row is hidden when its value is empty, and the flagged batch is highlighted
        // with color_minor instead of black.
        helper.setText(R.id.tv_in_batch,item.getProductBatch())
                .setText(R.id.tv_production_date,item.getProductionDate())
                .setText(R.id.tv_expiration_date,item.getExpirationDate())
                .setGone(R.id.ll_in_batch,TextUtils.isEmpty(item.getProductBatch()))
                .setGone(R.id.ll_production,TextUtils.isEmpty(item.getProductionDate()))
                .setGone(R.id.ll_expiration,TextUtils.isEmpty(item.getExpirationDate()))
                .setBackgroundResource(R.id.ll_batch,item.isAppointBatch() ? R.color.color_minor :R.color.black);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        BatchEntity item = (BatchEntity) adapter.getItem(position);
        // Single choice with toggle: with rows A, B, C and A flagged, tapping C clears A and flags
        // C, and tapping C again leaves none flagged.
        for (int i=0;i<adapter.getData().size();i++){
            if (i == position){
                item.setAppointBatch(!item.isAppointBatch());
            }else {
                ((BatchEntity)adapter.getItem(i)).setAppointBatch(false);
            }
        }
        // A full refresh, since both the old and the new selection may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {

    }
}
