/*
 * Shows the commodity lines of one order on the outbound single-item sort flow. start packs an
 * order bean and a commodity list into the intent, and loadData reads both back. It puts the
 * order's bound box code and order code into the two header views, then passes the order ID and
 * the full list to the presenter's orderSortDetailed. The list that call returns goes to the base
 * list adapter. Each row shows position code, name, barcode and a picked-over-total count; paging
 * is off and row taps do nothing.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

public class SingleOrderActivity
        extends BaseListActivity<SingleCommodityEntity, SingleSortPresenter>
        implements SingleSortContact.View{

    @BindView(R.id.tv_carry_code)
    TextView tvCarryCode;
    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;

    /**
     * Order read from the "OBJECT_KEY" extra in loadData; its getters fill the header and supply
     * the ID passed to the presenter.
     */
    private BatchOrderBean orderBean;
    /**
     * Full commodity list read from the "LIST_KEY" extra; it goes to the presenter together with
     * the order ID.
     */
    private ArrayList<SingleCommodityEntity> commodityList;

    @Override
    public String setTitle() {
        return "订单明细";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_order_commodity;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_single_order_commodity;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // These keys must match the ones start writes, so the activity is expected to be opened
        // through start with both extras present.
        orderBean = intent.getParcelableExtra("OBJECT_KEY");
        commodityList = intent.getParcelableArrayListExtra("LIST_KEY");
        tvBoxCode.setText(orderBean.getBindBoxCode());
        tvCarryCode.setText(orderBean.getOrderCode());

        // The rows shown are whatever the presenter returns for this order ID and list, not
        // commodityList itself.
        List<SingleCommodityEntity> list = mPresenter.orderSortDetailed(orderBean.getOrderID(), commodityList);

        adapter.setNewData(list);
    }

    public static void start(Activity activity, BatchOrderBean bean, ArrayList<SingleCommodityEntity> list){
        Intent intent = new Intent(activity,SingleOrderActivity.class);
        intent.putExtra("OBJECT_KEY",bean);
        // The same list object later read back by loadData under "LIST_KEY".
        intent.putExtra("LIST_KEY",list);
        activity.startActivity(intent);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SingleCommodityEntity item) {
        // Progress column: picked 2 of amount 5 renders as "2 / 5".
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_count, item.getPickedAmount()+" / "+ item.getAmount());
    }

    @Override
    protected void setupComponent() {
        // Injection supplies mPresenter, which loadData depends on.
        getActivityComponent().inject(this);
    }

    /**
     * Row taps are deliberately ignored.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }
}
