/*
 * Lists an outbound order's items, passed in under "LIST_KEY", with unpicked items placed before
 * picked ones. When the screen is opened with "TYPE_KEY" true, tapping an unpicked item asks
 * whether to pick it first. Confirming posts a bus event carrying that item's position and closes
 * the list. Loading, row binding and clicks go through BaseListActivity hooks, and paging is
 * turned off.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact.OutSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter.OutSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>ClassName: OutDetailActivity</p>
 * <p>
 * <p>Description: 出库分拣商品明细</p>
 */
public class OutDetailActivity extends BaseListActivity<OutCommodityBean, OutSortPresenter> implements OutSortContact.View {

    private ArrayList<OutCommodityBean> commodityList;
    /**
     * Read from "TYPE_KEY", defaulting to false. While it is false, taps on items do nothing.
     */
    private boolean isSingle;

    @Override
    protected void loadData() {
        isSingle = getIntent().getBooleanExtra("TYPE_KEY", false);

        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");

        // ofNullable turns a missing list into an empty one. Sorting by the isIsDown flag puts
        // false before true, so [picked A, open B] shows as [B, A].
        List<OutCommodityBean> outers = Stream.ofNullable(commodityList)
                .sortBy(OutCommodityBean::isIsDown)
                .toList();

        adapter.setNewData(outers);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutCommodityBean item) {
        // Stock type 1 shows 良品 and any other value shows 次品. The picked icon appears only on
        // picked rows, while the label and amount input are hidden on every row.
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_batch, item.getDefaultBatch())
                .setText(R.id.tv_stock_amount, "" + item.getAmount())
                .setText(R.id.tv_commodity_color, item.getCommodityColor())
                .setText(R.id.tv_commodity_size, item.getCommoditySize())
                .setText(R.id.tv_commodity_type, item.getStockType() == 1 ? "良品" : "次品")
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_style, item.getFlagCode())
                .setGone(R.id.iv_sort_state, !item.isIsDown())
                .setGone(R.id.textView, true)
                .setGone(R.id.et_amount, true);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        if (!isSingle) {
            return;
        }
        // The position indexes the adapter's sorted data, not the original "LIST_KEY" list, so the
        // number sent in the event refers to the sorted order.
        OutCommodityBean item = (OutCommodityBean) adapter.getData().get(position);
        if (item.isIsDown()) {
            onError("当前商品已分拣");
            return;
        }
        new AlertInfoDialog.Builder(this)
                .setContent("是否优先分拣商品：" + item.getBarCode() + "?")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                        // The event carries the tapped position boxed as an Integer. finish()
                        // follows, so the list closes once the event is sent.
                        EventBusUtil.sendEvent(new Event<>(517, Integer.valueOf(position)));

                        finish();
                    }
                }).show();
    }

    @Override
    public String setTitle() {
        return "分拣明细";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_detail;
    }

    @Override
    protected void setupComponent() {

    }
}
