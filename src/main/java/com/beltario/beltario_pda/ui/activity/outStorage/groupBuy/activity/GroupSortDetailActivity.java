/*
 * Read-only list of the goods in a stock-picking task. Each row shows a position code, barcode,
 * name and a taken-down count. All rows come from the LIST_KEY intent extra, so nothing is fetched
 * and paging is off. Tapping a row that is not yet confirmed asks whether to take that item down
 * first. On yes, it posts an event with code 515 and the row position through EventBusUtil, then
 * closes after 100 ms, leaving the response to whatever subscribes to that event.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupBuyReturnContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

//备货明细列表
public class GroupSortDetailActivity extends BaseListActivity<GroupSortBean.CommodityListBean, GroupSortPresenter> implements GroupBuyReturnContact.View {

    @Override
    protected void loadData() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        //获取上个页面传过来的数据
        ArrayList<GroupSortBean.CommodityListBean> commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");      //明细传递过来的参数
        // setNewData makes the received list the adapter's data, so row positions follow that
        // list's order.
        adapter.setNewData(commodityList);
    }

    @Override
    protected void setDataToView(BaseViewHolder baseViewHolder, GroupSortBean.CommodityListBean item) {
        baseViewHolder.setText(R.id.tv_down_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_down_count, (item.isConfirm() ? item.getAmount() : "0") + " / " + item.getAmount());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The confirm flag is read from the adapter item at tap time. A confirmed row gets an
        // error message instead of the dialog.
        if (((GroupSortBean.CommodityListBean) adapter.getItem(position)).isConfirm()) {
            onError("该商品已下架完毕！");
        } else {
            new AlertInfoDialog.Builder(this)
                    .setContent("是否优先下架该商品？")
                    .setCancelable(true)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            // The event carries only the row's adapter position, which is its
                            // index in the list received through LIST_KEY.
                            EventBusUtil.sendEvent(new Event<Integer>(515, position));
                            Observable.timer(100, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            finish();
                                        }
                                    });
                        }

                        // Declining sends no event and keeps this screen open.
                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_group_buy_goods;
    }

    @Override
    protected boolean isLoadMore() {
        // The full list arrives through the intent at once, so there is no further page to load.
        return false;
    }

    @Override
    public String setTitle() {
        return "备货明细";
    }
}
