/*
 * Lists the commodities counted for one inventory order in a pull-to-refresh list, showing
 * barcode, code, name, amount and a stock-type label. initEvent reads the order ID, builds the
 * adapter and requests the commodity list from the presenter. onSuccess replaces rows on a refresh
 * message and appends them on a load-more message. Event code 563 and the pull gesture both repeat
 * the same request for the stored orderID.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CargoInventoryFragment extends BaseViewPagerFragment<CargoInventPresenter> implements CargoInventContact.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private BaseQuickAdapter<InventCommBean, BaseViewHolder> mAdapter;
    /**
     * Set once from the arguments. If it is null or empty, no request is sent and the list stays
     * on its empty view.
     */
    private String orderID;

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        // getArguments() must be non-null here. A missing ID_KEY gives null, which takes the
        // empty-view branch below.
        orderID = getArguments().getString("ID_KEY");
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<InventCommBean, BaseViewHolder>(R.layout.item_fragment_cargo_invent) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, InventCommBean item) {
                helper.setText(R.id.tv_bar_code, item.getBarCode())
                        .setText(R.id.tv_commodity_code, item.getCommodityCode())
                        .setText(R.id.tv_commodity_name, item.getCommodityName())
                        .setText(R.id.tv_amount, String.valueOf(item.getCommodityAmount()))
                        .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良品" : "次品")
                        .setGone(R.id.ll_CommodityCode, TextUtils.isEmpty(item.getCommodityCode()));
            }
        };
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        rvList.setAdapter(mAdapter);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down repeats the full commodity request for the same order.
                mPresenter.getInventCommodityMsg(orderID);
            }
        });
        // Without an order ID the empty layout is shown at once and nothing is fetched.
        if (TextUtils.isEmpty(orderID)) {
            View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null, false);
            mAdapter.setEmptyView(empty);
        } else {
            mPresenter.getInventCommodityMsg(orderID);
        }
    }

    @Override
    public void onSuccess(Message message) {
        // Unchecked cast: message.obj must be an ArrayList of commodities or null, or a
        // ClassCastException is thrown.
        ArrayList<InventCommBean> list = (ArrayList<InventCommBean>) message.obj;
        switch (message.what) {
            // refresh
            case 4096:
                // The empty layout is set before the new list is applied, so it is ready when zero
                // rows remain.
                if (list == null || list.size() == 0) {
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null, false);
                    mAdapter.setEmptyView(empty);
                }
                // Clearing and then calling setNewInstance means a refresh replaces the rows and
                // never stacks them.
                if (mAdapter.getData().size() != 0) mAdapter.getData().clear();
                mAdapter.setNewInstance(list);
                refresh.finishRefresh();
                // A batch under 10, for example 3, counts as the last page and load-more is turned
                // off. Larger batches leave the load-more setting unchanged.
                if (list == null || list.size() < 10) {
                    refresh.setEnableLoadMore(false);
                }
                break;
            // load more
            case 4097:
                // Null or empty batches add no rows, but the load-more indicator is still
                // finished.
                if (list != null && list.size() > 0) {
                    mAdapter.addData(list);
                }
                refresh.finishLoadMore();
                if (list == null || list.size() < 10) {
                    refresh.setEnableLoadMore(false);
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            // box closed
            case 563:
                // Reloads with the stored orderID. Other codes fall through and do nothing.
                mPresenter.getInventCommodityMsg(orderID);
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Only the refresh indicator is stopped. A load-more in progress keeps its indicator.
        refresh.finishRefresh();
    }

    @Override
    public <R> LifecycleTransformer<R> toLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void setupComponent() {
        // mPresenter is used in initEvent, so it must have been injected by the time initEvent
        // runs.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getResId() {
        // Reuses the box fragment's layout, which therefore has to provide rv_list and refresh.
        return R.layout.fragment_cargo_inventory;
    }
}
