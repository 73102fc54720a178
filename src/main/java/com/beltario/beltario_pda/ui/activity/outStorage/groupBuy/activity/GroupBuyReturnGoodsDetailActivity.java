/*
 * Shows the goods of a group-buy return task as a list and lets the user choose one to shelve
 * first. loadData reads the list from the "LIST_KEY" extra and a view-only flag from "TYPE_KEY",
 * then hands the list to the base list adapter. setDataToView fills each row. When the flag is
 * false, tapping an item that is not yet fully shelved asks for confirmation. On confirmation it
 * posts event 515 with the tapped position and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupBuyReturnContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupBuyReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 类描述：团购还货任务商品列表界面
 */

public class GroupBuyReturnGoodsDetailActivity extends BaseListActivity<GroupBuyReturnGoodsBean.CommodityList, GroupBuyReturnPresenter> implements GroupBuyReturnContact.View {

    /**
     * Items as passed in by the launching screen; the adapter shows them in this order.
     */
    ArrayList<GroupBuyReturnGoodsBean.CommodityList> commodityList;
    boolean isChoose;

    @Override
    protected int getResId() {
        return R.layout.activity_group_bug_goods_detial;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_group_buy_return_goods;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void loadData() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        // True makes the list view-only, so taps are ignored; a missing extra gives false, which
        // makes rows tappable.
        isChoose = getIntent().getBooleanExtra("TYPE_KEY", false);
        adapter.setNewData(commodityList);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, GroupBuyReturnGoodsBean.CommodityList item) {
        // A stock type of 1 shows the good-quality label and any other value shows the defective
        // label; the done icon is hidden unless the item is fully shelved.
        helper.setText(R.id.tv_lattice_num, "格子号：" + item.getPosition())
                .setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良品" : "次品")
                .setText(R.id.tv_amount, item.getAmount() + "")
                .setGone(R.id.iv_state, !item.isUp());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The local variable shadows the field of the same name; it holds only the tapped row.
        GroupBuyReturnGoodsBean.CommodityList commodityList = (GroupBuyReturnGoodsBean.CommodityList) adapter.getItem(position);
        if (isChoose) {
            return;
        }
        // A fully shelved item can't be moved to the front, so the user gets an info alert and no
        // dialog.
        if (commodityList.isUp()) { //商品是否已全部上架完毕
            onInfoAlert("该商品已上架完毕！");
            return;
        }
        new AlertInfoDialog.Builder(this)
                .setContent("是否优先上架该商品？")
                .setCancelable(true)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        //nothing to do
                    }

                    @Override
                    public void onRightClick() {
                        // The payload is the adapter index, so the receiver can only map it back
                        // if its own list has the same order as the one passed in.
                        EventBusUtil.sendEvent(new Event<Integer>(515, position));
                        // The screen closes 100 ms after the event is sent rather than at once.
                        Observable.timer(100, TimeUnit.MILLISECONDS)
                                .subscribe(l -> finish());
                    }
                }).show();
    }

    @Override
    public String setTitle() {
        return "还货明细";
    }
}
