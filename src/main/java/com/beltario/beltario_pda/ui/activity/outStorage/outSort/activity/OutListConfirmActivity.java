/*
 * Lets the picker confirm how many units are taken for each line at one storage position, then
 * submits them. loadData reads the order and lines from the intent and presets each picked count
 * to the full amount. Each row's amount field writes edits back into its line through a text
 * watcher. The confirm button checks every line and sends copies carrying the picked counts to the
 * presenter. onSuccess then posts the result on the event bus so OutListActivity can update or
 * close, and finishes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact.OutSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter.OutSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量确认
 */
public class OutListConfirmActivity extends BaseListActivity<OutCommodityBean, OutSortPresenter> implements OutSortContact.View {

    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;

    /**
     * Lines passed in by the list screen; their downAmount holds the picked count edited in the
     * rows.
     */
    private ArrayList<OutCommodityBean> commodityList;
    private OutOrderBean orderInfo;

    @Override
    protected void loadData() {
        orderInfo = getIntent().getParcelableExtra("INFO_KEY");
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        // Totals the amounts for the header and defaults each picked count to the full amount.
        // Example: lines of 3 and 2 show 5, and their fields start at 3 and 2.
        int amount = 0;
        for (int i = 0; i < commodityList.size(); i++) {
            amount = amount + commodityList.get(i).getAmount();
            commodityList.get(i).setDownAmount(commodityList.get(i).getAmount());
        }
        tvCommodityAmount.setText(amount + "");
        adapter.setNewData(commodityList);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutCommodityBean item) {
        EditTextDel amountText = helper.getView(R.id.et_amount);
        // Rows are recycled, so the watcher left in the tag by the previous item is removed before
        // setText. Otherwise setting the text would write this item's value into the old item.
        if (amountText.getTag() instanceof TextWatcher) {
            amountText.removeTextChangedListener((TextWatcher) amountText.getTag());
        }
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_batch, item.getDefaultBatch())
                .setText(R.id.tv_stock_amount, item.getAmount() + "")
                .setText(R.id.et_amount, item.getDownAmount() + "")
                .setText(R.id.tv_commodity_color, item.getCommodityColor())
                .setText(R.id.tv_commodity_size, item.getCommoditySize())
                .setText(R.id.tv_commodity_type, item.getStockType() == 1 ? "良品" : "次品")
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_style, item.getFlagCode());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field counts as 0, which the confirm check rejects; other text is
                // parsed as an int.
                if (TextUtils.isEmpty(editable)) {
                    item.setDownAmount(0);
                } else {
                    item.setDownAmount(Integer.parseInt(editable.toString()));
                }
            }
        };
        // Added after setText so filling the field does not fire it, and stored in the tag so the
        // next bind of this view can remove it.
        amountText.addTextChangedListener(textWatcher);
        amountText.setTag(textWatcher);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case OutSortPresenter.CONFIRM_SORT:
                onSuccessAlert("分拣确认成功！");
                // Posts the lines with their picked counts as event 518, from which the list
                // screen deducts amounts or marks lines down.
                EventBusUtil.sendEvent(new Event<ArrayList<OutCommodityBean>>(518, commodityList));
                finish();
                break;
            case OutSortPresenter.FINISH_SORT:
                onSuccessAlert("出库单分拣完成！");
                // Event 519 makes the list screen close as well.
                EventBusUtil.sendEvent(new Event(519));
                finish();
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.btn_confirm_sort)
    public void onViewClicked() {
        // The request is built from copies whose amount is the picked count, so the lines' own
        // amounts are left unchanged.
        List<OutCommodityBean> list = new ArrayList<>();
        for (int i = 0; i < commodityList.size(); i++) {
            // The first line that is 0 or above its amount stops the whole submit and is scrolled
            // into view. Example: amount 5 with 7 entered fails, while 3 entered is sent as amount
            // 3.
            if (commodityList.get(i).getDownAmount() == 0) {
                onError("拣选数量不能为空");
                rvList.scrollToPosition(i);
                return;
            } else if (commodityList.get(i).getDownAmount() > commodityList.get(i).getAmount()) {
                onError("拣选数量不能大于实际需分拣数量");
                rvList.scrollToPosition(i);
                return;
            } else {
                OutCommodityBean outCommodity = new OutCommodityBean();
                outCommodity.setOutCode(commodityList.get(i).getOutCode());
                outCommodity.setOutId(commodityList.get(i).getOutId());
                outCommodity.setCommodityID(commodityList.get(i).getCommodityID());
                outCommodity.setCommodityName(commodityList.get(i).getCommodityName());
                outCommodity.setBarCode(commodityList.get(i).getBarCode());
                outCommodity.setDefaultBatch(commodityList.get(i).getDefaultBatch());
                outCommodity.setProductBatchID(commodityList.get(i).getProductBatchID());
                outCommodity.setStockType(commodityList.get(i).getStockType());
                outCommodity.setPosID(commodityList.get(i).getPosID());
                outCommodity.setPosCode(commodityList.get(i).getPosCode());
                outCommodity.setCommodityColor(commodityList.get(i).getCommodityColor());
                outCommodity.setCommoditySize(commodityList.get(i).getCommoditySize());
                outCommodity.setFlagCode(commodityList.get(i).getFlagCode());
                outCommodity.setAmount(commodityList.get(i).getDownAmount());
                list.add(outCommodity);
            }
        }
        // onSuccess closes the screen only on a CONFIRM_SORT or FINISH_SORT message.
        mPresenter.confirmSortComplete(orderInfo.getOutID(), list);
    }

    @Override
    public String setTitle() {
        return "批量确认";
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_list_confirm;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_detail;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }
}
