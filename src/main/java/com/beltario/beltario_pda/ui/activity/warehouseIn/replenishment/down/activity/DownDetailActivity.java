/*
 * Lists the take-down items handed over by DownActivity, showing position, codes, taken-down count
 * and required count, and lets the operator pick an unfinished item to handle first or
 * force-finish the order. Picking an item sends event 403 with its list position back to
 * DownActivity and closes this screen 100 ms later. A 260 result from finishReplenish shows a
 * success alert, broadcasts event 404 so DownActivity closes, and then closes this screen as well.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.contact.DownContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter.DownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 补货下架详情界面
 */
public class DownDetailActivity extends BaseListActivity<DownCommodityInfo, DownPresenter> implements DownContact.View {
    /**
     * Order ID from ID_KEY, used only by the force-finish button.
     */
    private String replenishID;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("下架明细")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();

    }

    @Override
    public String setTitle() {
        return "下架明细";
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is off because the whole list arrives at once in the Intent.
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_down_commodity;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_down_detial;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
    }

    @Override
    protected void loadData() {
        // This is DownActivity's list as it was when the detail button was tapped, so adapter
        // positions line up with that list's order.
        ArrayList<DownCommodityInfo> infos = getIntent().getParcelableArrayListExtra("LIST_KEY");
        adapter.setNewData(infos);
        replenishID = getIntent().getStringExtra("ID_KEY");
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, DownCommodityInfo item) {
        helper.setText(R.id.tv_down_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_down_count, item.getDownAmount() + "")
                .setText(R.id.tv_commodity_count, item.getAmount() + "");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        //item 点击事件
        DownCommodityInfo info = (DownCommodityInfo) adapter.getItem(position);
        // An item counts as done only when the two amounts are equal; a done item just gets an
        // alert and cannot be picked.
        if(info.getAmount() == info.getDownAmount())
            onSuccessAlert("该商品已下架完毕！");
        else{
            //确认后跳转到上一界面
            new AlertInfoDialog.Builder(this)
                    .setContent("是否优先下架该商品？")
                    .setCancelable(true)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            // Only the right-hand button acts; the left-hand one does nothing
                            // here.
                            jumpToTransfer(position);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).show();
        }

    }

    @Override
    public void onSuccess(Message msg) {
        // The base class handles the message first, and only what 260 adds the closing steps.
        super.onSuccess(msg);
        // 完结成功
        if(msg.what == 260){
            onSuccessAlert("补货单完结成功！");
            //关闭所有界面
            EventBusUtil.sendEvent(new Event(404));
            // The 404 broadcast goes out first, and this screen closes itself after a 100 ms
            // timer.
            Observable.timer(100L, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> finish());
        }
    }

    /**
     * Finishing runs regardless of the counts taken down so far.
     */
    @OnClick(R.id.btn_finish)
    public void onViewClicked() {
        //强制完结当前补货单
        mPresenter.finishReplenish(replenishID);
    }

    /***
     * 跳转到上个界面，点击的position
     * @param position
     */
    public void jumpToTransfer(int position){
        // DownActivity checks this position against its own list size before using it.
        EventBusUtil.sendEvent(new Event(403, position));
        Observable.timer(100L, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> finish());
    }

}
