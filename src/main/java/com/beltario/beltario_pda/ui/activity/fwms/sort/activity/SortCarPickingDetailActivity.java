/*
 * Shows the line items of one sort-car picking task and lets the operator move one unfinished item
 * to the front of the sort order. loadData asks SortTaskPresenter for the detail of the batch
 * whose id arrives in the "ID_KEY" intent extra. onSuccess puts the list returned under
 * QUERY_BOX_DETAIL into the adapter, and setDataToView fills each row. Tapping an item that is not
 * fully sorted opens a confirmation dialog; confirming posts the tapped position on the event bus
 * and closes the screen half a second later.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 分拣小车拣货任务详情
 */
public class SortCarPickingDetailActivity extends BaseListActivity<SortBoxCommodityEntity, SortTaskPresenter> implements SortTaskContact.View {

    /**
     * Set by SortCarPickingDetailActivity_ViewBinding from R.id.id_toolbar and set back to null
     * when the binding is unbound.
     */
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @Override
    protected void initToolBar() {
        // The builder is handed a WeakReference to this activity rather than the activity itself.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("任务明细")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // After the base handling, the left toolbar action only finishes this
                        // screen.
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        // The right toolbar action does nothing beyond the base handling.
                        super.rightClick();

                    }
                }).bind();

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

    }


    @Override
    protected void loadData() {
        // getStringExtra returns null when the caller put no "ID_KEY" extra, and that null is
        // passed on as the batch id; the flag true is passed through unchanged.
        mPresenter.queryBatchDetail(getIntent().getStringExtra("ID_KEY"),true);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // Only QUERY_BOX_DETAIL is handled here, and the cast expects msg.obj to be an ArrayList
        // of SortBoxCommodityEntity; other codes get only the base handling.
        switch (msg.what){
            case SortTaskPresenter.QUERY_BOX_DETAIL:
                //批次明细
                adapter.setNewData((ArrayList<SortBoxCommodityEntity>) msg.obj);
                break;

        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SortBoxCommodityEntity item) {
        // Fills position code, barcode and amount, then a progress string built as sortAmount + "
        // / " + (amount - sortAmount); for example, amount 10 and sortAmount 4 give "4 / 6".
        helper.setText(R.id.tv_stock_code,item.getPosCode())
                .setText(R.id.tv_goods_code,item.getBarCode())
                .setText(R.id.tv_stock_amount,""+item.getAmount())
                .setText(R.id.tv_sort_progress,""+item.getSortAmount()+" / "+(item.getAmount()-item.getSortAmount()));

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box;
    }

    @Override
    protected boolean isLoadMore() {
        // The whole detail list comes from one query, so paging is turned off.
        return false;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // An item counts as finished when amount equals sortAmount; in that case only an alert is
        // shown and no dialog opens.
        if (((SortBoxCommodityEntity)adapter.getItem(position)) != null && (((SortBoxCommodityEntity)adapter.getItem(position)).getAmount() == ((SortBoxCommodityEntity)adapter.getItem(position)).getSortAmount())){
            onSuccessAlert("当前商品已经分拣完毕！");
            return;
        }
        new AlertInfoDialog.Builder(this)
                .setContent("是否优先分拣该商品？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        // Posts event code 514 with the tapped adapter position, which is the row
                        // index in this list and not an item id.
                        EventBusUtil.sendEvent(new Event<>(514, Integer.valueOf(position)));
                        // finish() runs 500 ms after the event is sent, with the timer routed
                        // through HttpWrapper.SCHEDULERS_TRANSFORMER.
                        Observable.timer(500L, TimeUnit.MILLISECONDS)
                                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                                .subscribe(l -> {
                                    finish();
                                });
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();

    }

    @Override
    public String setTitle() {
        // Returns the same title the toolbar is given in initToolBar.
        return "任务明细";
    }


}
