/*
 * Lists inventory orders one page at a time through the presenter and shows status, order code,
 * member name and creation date in each row. The add button opens product choice for a new order.
 * Tapping a row routes by the order's status and stock type. Event-bus events with code 561 or 564
 * trigger a reload.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventoryOrderBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货物清点页面
 */

public class CargoInventoryStartActivity extends BaseListActivity<InventoryOrderBean, CargoInventPresenter>
        implements CargoInventContact.View {

    @Override
    protected int getResId() {
        return R.layout.activtiy_cargo_inventory_start;
    }

    @Override
    public String setTitle() {
        return "货物清点";
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_cargo_inventory_start;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, InventoryOrderBean item) {
        helper.setText(R.id.tv_status, item.getStatusText())
                .setText(R.id.tv_order_code, item.getOrderCode())
                .setText(R.id.tv_member_name, item.getMemberName())
                .setText(R.id.tv_create_time, item.getCreateDate());
    }

    @Override
    protected void loadData() {
        // The page number comes from the base list class, which also drives refresh and load-more,
        // since both are enabled above.
        mPresenter.getOrderMsg(page);
    }

    @OnClick({R.id.btn_add})
    public void onClick() {
        // An empty order id starts a new order rather than continuing an existing one.
        ChooseProductActivity.start(this, "");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        InventoryOrderBean item = (InventoryOrderBean) adapter.getItem(position);
        // Example: a READY order with stock type 0 first goes to ChooseProductActivity to pick a
        // stock type; a READY order with stock type 2 opens the commodity screen directly with 2;
        // any other status opens the detail view with the status passed as its type.
        if (item.getStatus() == InventoryOrderBean.READY) {
            if (item.getStockType() == 0) {
                ChooseProductActivity.start(this, item.getOrderID());
            } else {
                CargoInventCommodityActivity.start(this, item.getStockType(), item.getOrderID());
            }
        } else {
            CargoInventoryDetailActivity.start(this, item.getOrderID(), item.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Null events are ignored so getCode is never called on null.
        if (event == null) {
            return;
        }
        int code = event.getCode();
        // Only these two codes reload the list; every other code is ignored.
        if (code == 561
                || code == 564) {
            loadData();
        }
    }
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
