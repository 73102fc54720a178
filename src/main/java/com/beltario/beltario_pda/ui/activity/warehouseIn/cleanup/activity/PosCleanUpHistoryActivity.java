/*
 * Shows the history of already cleaned storage positions. loadData asks PosCleanUpPresenter for
 * that history, and each PosCommodityHistoryBean reaches setDataToView, which fills in the
 * position header and builds a nested list of the position's commodities. It shares the presenter
 * and the PosCleanUpContact.View role with the start screen but does not page.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityHistoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.contact.PosCleanUpContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.presenter.PosCleanUpPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;

public class PosCleanUpHistoryActivity extends BaseListActivity<PosCommodityHistoryBean, PosCleanUpPresenter> implements PosCleanUpContact.View {
    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is off here. The history request in loadData carries no page number, unlike the
        // start screen's paged query.
        return false;
    }

    @Override
    protected void loadData() {
        // Fetches the cleaned-position history. No scan code, filter or page is sent, so the
        // result does not depend on anything set on the start screen.
        mPresenter.getClearPosHistory();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pos_clean_up_history;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, PosCommodityHistoryBean item) {
        // A stockType of exactly 1 shows 良, and any other value, not only 2, shows 次. The same
        // test picks the text colour and the outlined background below.
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_pos_type, item.getPosType())
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良" : "次");
        TextView tvStockType = (TextView) helper.getView(R.id.tv_stock_type);
        tvStockType.setTextColor(Color.parseColor(item.getStockType() == 1 ? "#01BF62" : "#FF4040"));
        tvStockType.setBackgroundResource(item.getStockType() == 1 ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_red);

        RecyclerView rvCommodity = (RecyclerView) helper.getView(R.id.rv_commodity);
        // recycled rows already carry the decoration
        if (rvCommodity.getItemDecorationCount() == 0) {
            rvCommodity.addItemDecoration(new LinearVerticalDecoration(10));
        }
        // A new inner adapter is set on every bind. This way a recycled row's nested list shows
        // only the commodities of the item now bound to it.
        rvCommodity.setAdapter(new BaseQuickAdapter<PosCommodityBean, BaseViewHolder>(R.layout.item_pos_clean_up_history_commodity, item.getCommodityBeanList()) {
            @Override
            protected void convert(BaseViewHolder helper, PosCommodityBean item) {
                helper.setText(R.id.tv_commodity_name, item.getCommodityName())
                        .setText(R.id.tv_bar_code, item.getBarCode())
                        .setText(R.id.tv_commodity_code, item.getCommodityCodeList().size() > 1 ? item.getCommodityCodeList().get(1) : "")
                        .setText(R.id.tv_batch_code, item.getDefaultBatch());
            }
        });
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public String setTitle() {
        return "已清理库位";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pos_clean_up_history;
    }
}
