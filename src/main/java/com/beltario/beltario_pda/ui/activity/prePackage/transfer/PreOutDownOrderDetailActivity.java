/*
 * Shows a read-only list of the commodity units on a transfer order, taken from the
 * TransferOrderInfoBean that start puts under the "OBJECT_KEY" extra. The list is built once in
 * initEvent and never reloaded: loadData and item clicks do nothing, and paging is off. Each row
 * shows the unit's name, code, ordered amount and taken-down amount.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderInfoBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.util.List;

public class PreOutDownOrderDetailActivity extends BaseListActivity<TransferOrderInfoBean.DownCommodityBean, PreOutDownPresenter> implements PreOutDownContact.View {
    private TransferOrderInfoBean transferOrderInfoBean;


    @Override
    protected int getResId() {
        return R.layout.activity_pre_out_down_order_detail;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The extra must have been put in by start; without it getSerializableExtra returns null
        // and the next statement throws.
        transferOrderInfoBean = (TransferOrderInfoBean) getIntent().getSerializableExtra("OBJECT_KEY");
        // Units not yet fully taken down are listed first
        List<TransferOrderInfoBean.DownCommodityBean> list = Stream.ofNullable(transferOrderInfoBean.getDownCommodityUnitList())
                .sortBy(item -> item.getCommodityUnitAmount() == item.getCommodityUnitDownAmount())
                .toList();
        // Stream.ofNullable turns a null unit list into an empty one, so the adapter is cleared
        // rather than failing. In the sort, a false key orders before a true one.
        adapter.setNewData(list);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_out_down_order_detail;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, TransferOrderInfoBean.DownCommodityBean item) {
        // The iv_down image is hidden while the two amounts differ. For example, 10 ordered and 4
        // down hides it, and 10 ordered and 10 down shows it.
        helper.setText(R.id.tv_commodity_unit_name, item.getCommodityUnitName())
                .setText(R.id.tv_commodity_unit_code, item.getCommodityUnitCode())
                .setText(R.id.tv_amount, String.valueOf(item.getCommodityUnitAmount()))
                .setText(R.id.tv_down_amount, String.valueOf(item.getCommodityUnitDownAmount()))
                .setGone(R.id.iv_down, item.getCommodityUnitAmount() != item.getCommodityUnitDownAmount());
    }

    @Override
    public String setTitle() {
        return "调拨单详情";
    }

    @Override
    protected void setupComponent() {

    }

    /**
     * Called by the right toolbar button of both take-down screens with their current bean, so the
     * detail reflects every tray confirmed so far.
     */
    public static void start(Activity activity, TransferOrderInfoBean transferOrderInfoBean) {
        Intent intent = new Intent(activity, PreOutDownOrderDetailActivity.class);
        intent.putExtra("OBJECT_KEY", transferOrderInfoBean);
        activity.startActivity(intent);
    }
}
