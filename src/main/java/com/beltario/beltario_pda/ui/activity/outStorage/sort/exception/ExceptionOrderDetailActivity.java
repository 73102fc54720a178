/*
 * Shows the commodity lines that belong to one exception order. start packs the order and a
 * commodity list into the Intent, and loadData reads them back under the same two keys. loadData
 * then fills the box code and order code headers and passes the list, filtered by
 * orderSortDetailed, to the base list adapter. setDataToView binds each row; the page has no
 * paging and no click behaviour.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

public class ExceptionOrderDetailActivity extends BaseListActivity<ExceptionCommodityBean, ExceptionPresenter> implements ExceptionContact.View {
    @BindView(R.id.tv_carry_code)
    TextView tvCarryCode;
    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;

    /**
     * Order whose lines are shown; it is read from the Intent in loadData, so it is null until
     * then.
     */
    private ExceptionOrderBean orderBean;
    /**
     * Full commodity list passed in; each entry carries per-order detail entries that
     * orderSortDetailed filters.
     */
    private ArrayList<ExceptionCommodityBean> commodityList;

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_order_commodity;
    }

    @Override
    protected boolean isLoadMore() {
        // All lines arrive through the Intent at once, so paging is turned off.
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_single_order_commodity;
    }

    @Override
    public String setTitle() {
        return "订单明细";
    }

    @Override
    protected void loadData() {
        // These keys must match the ones written in start, otherwise both extras come back null.
        orderBean = getIntent().getParcelableExtra("OBJECT_KEY");
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        tvBoxCode.setText(orderBean.getBindBoxCode());
        tvCarryCode.setText(orderBean.getOrderCode());
        // Replaces the adapter contents in one call with only the lines whose order ID matches
        // this order.
        adapter.setNewInstance(orderSortDetailed(orderBean.getOrderID(), commodityList));
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ExceptionCommodityBean value) {
        // The count column shows picked over required, so 3 picked of 5 displays as "3 / 5".
        helper.setText(R.id.tv_pos_code, value.getPosCode())
                .setText(R.id.tv_commodity_name, value.getCommodityName())
                .setText(R.id.tv_commodity_code, value.getBarCode())
                .setText(R.id.tv_commodity_count, value.getPickedAmount() + " / " + value.getAmount());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 解析指定订单的商品明细
     *
     * @param orderID    订单
     * @param sortDetail 他的分拣详情列表
     * @return 显示详情
     */
    public List<ExceptionCommodityBean> orderSortDetailed(long orderID, List<ExceptionCommodityBean> sortDetail) {
        // Builds one new bean per matching detail entry, taking name, barcode, position and code
        // list from the commodity and the amounts from the order entry. For example, commodity A
        // with entries for orders 7 and 9, asked for order 7, yields one row with order 7's
        // amounts. An empty list gives an empty result, and a commodity with two entries for the
        // same order gives two rows.
        ArrayList<ExceptionCommodityBean> result = new ArrayList<>();
        for (int i = 0; i < sortDetail.size(); i++) {
            ExceptionCommodityBean sortMsg = sortDetail.get(i);
            for (int j = 0; j < sortMsg.getOrderDetail().size(); j++) {
                // Each detail element is cast to ExceptionOrderBean, so the detail list must hold
                // only that type.
                ExceptionOrderBean commodity = (ExceptionOrderBean) sortMsg.getOrderDetail().get(j);
                if (orderID == commodity.getOrderID()) {
                    ExceptionCommodityBean commodityBean = new ExceptionCommodityBean();
                    commodityBean.setCommodityName(sortMsg.getCommodityName());
                    commodityBean.setBarCode(sortMsg.getBarCode());
                    commodityBean.setPosCode(sortMsg.getPosCode());
                    commodityBean.setCommodityCodeList(sortMsg.getCommodityCodeList());
                    commodityBean.setAmount(commodity.getAmount());
                    commodityBean.setPickedAmount(commodity.getPickedAmount());
                    result.add(commodityBean);
                }
            }
        }
        return result;
    }

    /**
     * Opens the detail page; the list is an ArrayList so it can travel in the Intent as the
     * parcelable list that loadData reads back.
     */
    public static void start(Activity activity, ExceptionOrderBean orderBean, ArrayList<ExceptionCommodityBean> commodityBeanList) {
        Intent intent = new Intent(activity, ExceptionOrderDetailActivity.class);
        intent.putExtra("OBJECT_KEY", orderBean);
        intent.putExtra("LIST_KEY", commodityBeanList);
        activity.startActivity(intent);
    }
}
