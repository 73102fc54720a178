/*
 * Shows the boxes recorded for one inventory order in a pull-to-refresh list, and opens a box's
 * detail screen when a row is tapped. initEvent reads an order ID and a status from the arguments,
 * builds the adapter and asks the presenter for the box list. onSuccess then replaces or appends
 * rows depending on message.what. Event code 563 and the pull gesture both repeat the same
 * request, using the orderID and status stored once in initEvent.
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
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.InventBoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventPrintBoxBean;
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

public class CargoInventBoxFragment extends BaseViewPagerFragment<CargoInventPresenter> implements CargoInventContact.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private BaseQuickAdapter<InventPrintBoxBean, BaseViewHolder> mAdapter;
    /**
     * The order whose boxes are listed. If it is null or empty, no request is sent and only the
     * empty view appears.
     */
    private String orderID;
    /**
     * Passed unchanged to InventBoxDetailActivity on tap. Bundle.getInt gives 0 when TYPE_KEY is
     * absent.
     */
    private int status;

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        // getArguments() must be non-null or this line throws. A missing ID_KEY gives null rather
        // than an exception.
        orderID = getArguments().getString("ID_KEY");
        status = getArguments().getInt("TYPE_KEY");
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<InventPrintBoxBean, BaseViewHolder>(R.layout.item_fragment_invent_box) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, InventPrintBoxBean item) {
                // The two counts go through String.valueOf because setText with an int would be
                // treated as a string resource ID.
                helper.setText(R.id.tv_box_code, item.getBoxCode())
                        .setText(R.id.tv_commodity_amount, String.valueOf(item.getCommodityAmount()))
                        .setText(R.id.tv_sku_amount, String.valueOf(item.getSKUAmount()))
                        .setText(R.id.tv_user_name, item.getUserName())
                        .setText(R.id.tv_operator_no, item.getOperatorNo());
            }
        };
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        rvList.setAdapter(mAdapter);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down re-requests the whole box list for the same order.
                mPresenter.getInventBoxMsg(orderID);
            }
        });
        // With no order ID nothing can be fetched, so the empty layout is installed right away
        // instead of waiting for a reply.
        if (TextUtils.isEmpty(orderID)) {
            View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null, false);
            mAdapter.setEmptyView(empty);
        } else {
            mPresenter.getInventBoxMsg(orderID);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InventPrintBoxBean inventPrintBoxBean = mAdapter.getItem(position);
            // Hands the tapped row's bean and the stored status to the detail screen.
            InventBoxDetailActivity.start(getActivity(), inventPrintBoxBean, status);
        });
    }

    @Override
    public void onSuccess(Message message) {
        // Unchecked cast: message.obj must be an ArrayList of boxes or null, or a
        // ClassCastException is thrown before the switch runs.
        ArrayList<InventPrintBoxBean> list = (ArrayList<InventPrintBoxBean>) message.obj;
        switch (message.what) {
            // refresh
            case 4096:
                // The empty layout is set before setNewInstance, so it is already in place when
                // the adapter ends up with zero rows.
                if (list == null || list.size() == 0) {
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null, false);
                    mAdapter.setEmptyView(empty);
                }
                // The old rows are dropped and the new list replaces them, so a refresh never
                // shows duplicates.
                if (mAdapter.getData().size() != 0) mAdapter.getData().clear();
                mAdapter.setNewInstance(list);
                refresh.finishRefresh();
                // A batch shorter than 10, for example 7, is treated as the last page and
                // load-more is switched off. A batch of 10 or more leaves the load-more setting
                // unchanged.
                if (list == null || list.size() < 10) {
                    refresh.setEnableLoadMore(false);
                }
                break;
            // load more
            case 4097:
                // A null or empty batch appends nothing, but the load-more indicator is still
                // stopped below.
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
                // Reloads using the stored orderID. Any other event code is ignored.
                mPresenter.getInventBoxMsg(orderID);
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
        // Only the refresh indicator is stopped here. A pending load-more indicator is left
        // running.
        refresh.finishRefresh();
    }

    @Override
    public <R> LifecycleTransformer<R> toLifecycle() {
        // Returns an RxLifecycle transformer bound to this fragment, so streams that use it
        // complete at the matching lifecycle stage.
        return bindToLifecycle();
    }

    @Override
    protected void setupComponent() {
        // initEvent dereferences mPresenter, so this injection must have set it before initEvent
        // runs.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getResId() {
        // This layout is shared with CargoInventoryFragment, so it must contain rv_list and
        // refresh for both fragments.
        return R.layout.fragment_cargo_inventory;
    }
}
