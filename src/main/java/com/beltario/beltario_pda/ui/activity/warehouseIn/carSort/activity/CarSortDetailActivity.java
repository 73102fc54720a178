/*
 * Lists every goods line of a sorting batch with its sorted and total amounts, and lets the user
 * pick one to sort first. loadData reads the batch id from the ID_KEY extra and asks
 * CarSortPresenter for the goods. The reply replaces the list in onSuccess. Choosing an unfinished
 * row and confirming posts its position on the event bus and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.contact.CarSortContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter.CarSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarSortDetailActivity extends BaseListActivity<CarSortGoodsBean, CarSortPresenter>
        implements CarSortContact.View{
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    private String batchId;
    /**
     * Holds the last goods list received; it is the same list object handed to the adapter.
     */
    List<CarSortGoodsBean> goodsBeanList = new ArrayList<>();

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("分拣明细")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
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
    protected int getResId() {
        return R.layout.activity_detach_detail;
    }

    @Override
    protected void loadData() {
        batchId = getIntent().getStringExtra("ID_KEY");
        mPresenter.getAllGoodsList(batchId);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_car_sort_detail;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, CarSortGoodsBean bean) {
        helper.setText(R.id.tv_bar_code,bean.getBarCode())
                .setText(R.id.tv_commodity_name,bean.getCommodityName())
                .setText(R.id.tv_pos_code,bean.getPosCode())
                .setText(R.id.tv_commodity_amount,bean.getSumSortAmount() + " / " + bean.getSumAmount());
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        CarSortGoodsBean bean = (CarSortGoodsBean) adapter.getItem(position);
        // A row counts as finished when its sorted amount reaches or exceeds the total, for
        // example 5 / 5 or 6 / 5, and then it cannot be chosen.
        if (bean.getSumSortAmount() >= bean.getSumAmount() ){
            onInfoAlert("该商品已分拣完毕");
            return;
        }
        new AlertInfoDialog.Builder(this)
                .setCancelable(true)
                .setContent("是否优先分拣该商品?")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Posts event code 513 carrying the clicked row's position in this list,
                        // then closes this screen.
                        EventBusUtil.sendEvent(new Event<>(513,position));
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public String setTitle() {
        return "分拣明细";
    }

    @OnClick(R.id.btn_scan)
    public void onViewClicked() {
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // Only the goods-list reply is handled here; other message codes get only the base class
        // handling above.
        if (msg.what == CarSortPresenter.ALL_GOODS_MESSAGE){
            goodsBeanList = (List<CarSortGoodsBean>) msg.obj;
            adapter.setNewData(goodsBeanList);
        }
    }
}
