/*
 * Shows the batches passed in under the intent extra "LIST_KEY", with the batch, dates, inbound
 * batch and amount for each. Nothing is fetched here: loadData only puts the parcelled list into
 * the adapter. Tapping a row sends that row as event 536 and then closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionBatchBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.contact.BoxCollectionContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter.BoxCollectionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

/**
 * 选择采集批次：列出扫描商品在库位上的批次，选中的批次以事件 536 交回采集页
 */
public class BoxCollectionSelectBatchActivity extends BaseListActivity<BoxCollectionBatchBean, BoxCollectionPresenter>
        implements BoxCollectionContact.View {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_collection_batch;
    }

    /**
     * Left empty, so no presenter is injected; nothing in this class calls mPresenter.
     */
    @Override
    protected void setupComponent() {
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "选择批次";
    }

    @Override
    protected void loadData() {
        // The whole list arrives with the intent at once, which is why paging is off.
        adapter.setNewInstance(getIntent().getParcelableArrayListExtra("LIST_KEY"));
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxCollectionBatchBean item) {
        helper.setText(R.id.tv_commodity_batch, item.getDefaultBatch())
                .setText(R.id.tv_production_date, item.getProductionDate())
                .setText(R.id.tv_expiration_date, item.getExpirationDate())
                .setText(R.id.tv_in_date, item.getInDate())
                .setText(R.id.tv_in_batch, item.getInBatch())
                .setText(R.id.tv_amount, String.valueOf(item.getAmount()));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The row object is sent as it is, under code 536, which the receiving screen must match.
        // The screen finishes right after, so one tap both picks a batch and closes the picker.
        EventBusUtil.sendEvent(new Event<>(536, adapter.getData().get(position)));
        finish();
    }
}
