/*
 * Paged list of one replenishment order's goods. It reads the order id, memberId and isSend from
 * the intent, loads page 1 at start and further pages on pull-up. Presenter results are routed by
 * message code: 272 replaces the list and 288 appends to it. A page shorter than 10 items marks
 * the end of the data. Tapping an item either posts event 322 with that item or opens
 * ReplenishmentOffActivity for it, and this screen finishes in both cases.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentDetailContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentDetailPresenter;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ReplenishmentDetailActivity extends BaseActivity<ReplenishmentDetailPresenter> implements ReplenishmentDetailContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private boolean isLoad = false;
    /**
     * Number of the last requested page, starting at 1; the first load uses it unchanged.
     */
    private int page = 1;
    private int replenishId;
    private int memberId;
    /**
     * Defaults to true when the extra is absent, so only callers that pass false, such as
     * OffCommodityActivity, get direct navigation to the off-shelf screen.
     */
    private boolean isSend;

    private BaseQuickAdapter<ReplenishOffBean, BaseViewHolder> adapter;
    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_member;
    }
    @Override
    protected void initToolBar(){
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("补货明细")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {

                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        replenishId = getIntent().getIntExtra("info",0);
        memberId = getIntent().getIntExtra("memberId",0);
        isSend = getIntent().getBooleanExtra("isSend",true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new BaseQuickAdapter<ReplenishOffBean, BaseViewHolder>(R.layout.item_replenishment_detail) {
            @Override
            protected void convert(BaseViewHolder holder, ReplenishOffBean data) {
                // The commodity-code row is hidden when the code is empty, and the divider is
                // hidden on the last row; with 3 items, only position 2 hides it.
                holder.setText(R.id.tv_item_good_name,data.getCommodityName())
                        .setText(R.id.tv_item_good_code,data.getBarCode())
                        .setText(R.id.tv_commodity_code,data.getCommodityCode())
                        .setText(R.id.tv_item_pos_code,data.getPosCode())
                        .setText(R.id.tv_item_good_type,data.getStockTypeName())
                        .setText(R.id.tv_item_need_count,data.getAmount()+"")
                        .setGone(R.id.ll_commodity_code, TextUtils.isEmpty(data.getCommodityCode()))
                        .setGone(R.id.line_view, holder.getAdapterPosition() == adapter.getData().size()-1);
            }
        })
                .setOnItemClickListener((adapter, view, position) -> {
                    // A cast is needed because the listener receives the adapter as a raw type.
                    ReplenishOffBean data = (ReplenishOffBean) adapter.getData().get(position);
                    jumpToOff(data);
                });
        // Pull-down refresh is turned off, so paging through the order happens only through
        // load-more.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        // page is incremented before the request is sent. onError steps it back when load-more
        // fails.
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getGoodsList(replenishId, ++page));
        recyclerView.setAdapter(adapter);
        // The first request uses page 1, and its 272 result is passed to setNewData.
        mPresenter.getGoodsList(replenishId,page);
    }



    @Override
    public void setNewData(List<ReplenishOffBean> datas) {
        // An empty first page shows a toast but still goes on to replace the list and end paging.
        if (datas.size() == 0){
            BeltaRioApplication.component().toast().shortToast(getString(R.string.no_data_query_hint));
        }
        adapter.getData().clear();
        adapter.setNewInstance(datas);
        // Fewer than 10 items means there is no next page. For example, 7 items disables further
        // load-more, while 10 or more leaves it enabled.
        if (datas.size() < 10)
            refresh.finishRefreshWithNoMoreData();
        else refresh.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ReplenishOffBean> datas) {
        // An empty page appends nothing but still ends paging, because 0 is below 10.
        if (datas.size() > 0) {
            adapter.addData(datas);
        }
        if (datas.size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        }else {
            refresh.finishLoadMore();
        }
    }

    @Override
    public void jumpToOff(ReplenishOffBean data) {
        // With isSend true, the item is handed back through event 322 to any subscriber. Otherwise
        // the off-shelf screen is started with the order id, memberId and the item.
        if (isSend){
            EventBusUtil.sendEvent(new Event(322, data));
        }else {
            Intent off = new Intent(this,ReplenishmentOffActivity.class);
            off.putExtra("info", replenishId);
            off.putExtra("memberId", memberId);
            off.putExtra("OBJECT_KEY", data);
            off.putExtra("memberId",memberId);
            startActivity(off);
        }
        // finish runs after both branches, so this screen is left after every pick.
        finish();
    }

    @Override
    public void onError(String msg) {
        // Each state still in progress is closed as failed, so the layout's spinners stop.
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        if (refresh.isLoading()){
            // For example, a failed request for page 3 leaves page at 2, so the next pull-up asks
            // for page 3 again.
            page--;
            refresh.finishLoadMore(false);
        }
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // msg.obj is cast before the code is checked, so for every message code it must be a List
        // or null.
        List<ReplenishOffBean> listData = (List<ReplenishOffBean>) msg.obj;
        switch (msg.what) {
            case 272: //0x110
                setNewData(listData);
                break;
            case 288: //0x120
                loadMoreData(listData);
                break;
            default:
                break;
        }
    }
}
