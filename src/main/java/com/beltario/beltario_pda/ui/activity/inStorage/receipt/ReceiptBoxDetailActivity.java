/*
 * Shows a read-only list of the commodity lines of one receipt order. initEvent reads the order ID
 * from ID_KEY and asks the presenter for the lines. The presenter reports back through onSuccess
 * with RECEIPT_ORDER_LIST, and that list replaces the adapter data. Each row shows name, bar code
 * and amount, item taps do nothing, and no further pages are loaded.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.util.List;

/**
 * 整箱收货详情
 **/
public class ReceiptBoxDetailActivity extends BaseListActivity<WarehouseReceiptDetailBean, WareHouseReceiptPresenter> implements WareHouseReceiptContact.View {
    private String inID;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_receipt_box_detail;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_receipt_box_detail;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "入库单明细";
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        inID = getIntent().getStringExtra("ID_KEY");
        // The list is shown only when the presenter answers through onSuccess with
        // RECEIPT_ORDER_LIST. This call itself fills nothing.
        mPresenter.getOrderBoxDetailList(inID);
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        // Messages with any other code go only to the superclass handler.
        switch (message.what) {
            case WareHouseReceiptPresenter.RECEIPT_ORDER_LIST:
                List<WarehouseReceiptDetailBean> list = (List<WarehouseReceiptDetailBean>) message.obj;
                adapter.setNewData(list);
                break;
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, WarehouseReceiptDetailBean item) {
        // The amount is converted with String.valueOf so that it is shown as text rather than
        // passed as a number.
        helper.setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_amount, String.valueOf(item.getAmount()));
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }
}
