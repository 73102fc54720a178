/*
 * Edits receipt quantities for the goods list passed in the intent. It first copies each
 * commodity's maximum receivable amount and already-received amount from the local receipt store
 * and computes its batch label. In non-box mode each row offers plus and minus buttons, both
 * checked against the box spec and the remaining receivable amount. In box mode each row instead
 * offers an edit dialog whose result is saved back to the local store. Add, minus and delete post
 * event 545 with the whole list.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.help.WareHouseReceiptHelper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.EditBatchDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ReceiptBoxChangeAmountActivity extends BaseListActivity<ReceiptBoxCommodityBean, WareHouseReceiptPresenter> implements WareHouseReceiptContact.View {

    private String inID;

    /**
     * Read from INFO_KEY. When true, rows show the edit control instead of plus and minus, and
     * delete and edit also write to the presenter and the local store.
     */
    boolean isBox;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void loadData() {
        //不用加载数据
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_receipt_box_detail;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_receipt_goods_change_amount;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initEvent() {
        super.initEvent();
        inID = getIntent().getStringExtra("ID_KEY");
        isBox = getIntent().getBooleanExtra("INFO_KEY", false);
        // LIST_KEY must be present; the nested loop dereferences goodsList.
        List<ReceiptBoxCommodityBean> goodsList = (List<ReceiptBoxCommodityBean>) getIntent().getSerializableExtra("LIST_KEY");
        List<WarehouseReceiptDetailBean> detailGoodsList = WareHouseReceiptHelper.getOrderGoodsList2(inID);
        for (int i = 0; i < detailGoodsList.size(); i++) {
            for (int j = 0; j < goodsList.size(); j++) {
                // IDs match case-insensitively, and every goods row with that ID is updated, so
                // duplicate rows all receive the same limits.
                if (detailGoodsList.get(i).getCommodityID().equalsIgnoreCase(goodsList.get(j).getCommodityID())) {
                    //同步最大收货数量和已收货数量，并刷新显示的批次
                    goodsList.get(j).setTotalOverchargeAmount(detailGoodsList.get(i).getTotalOverchargeAmount());
                    goodsList.get(j).setOrderReceiptAmount(detailGoodsList.get(i).getReceiptAmount());
                    goodsList.get(j).setDefaultShowBatch(getBatch(goodsList.get(j)));
                }
            }
        }
        // The adapter holds the intent's list itself, so later edits change those same objects.
        adapter.setNewData(goodsList);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ReceiptBoxCommodityBean item) {
        helper.setText(R.id.tv_good_name, item.getCommodityName())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_amount, String.valueOf(item.getReceiptAmount()))
                .setText(R.id.tv_batch, item.getDefaultShowBatch())
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良品" : "次品")
                .setGone(R.id.tv_stock_type, item.getStockType() == -1)
                .setGone(R.id.tv_add, isBox)
                .setGone(R.id.tv_minus, isBox)
                .setGone(R.id.tv_edit, !isBox);
        /**
         * 加
         */
        helper.getView(R.id.tv_add).setOnClickListener(v -> {
            // A row at zero was never scanned, so it cannot be changed.
            if (item.getReceiptAmount() == 0) {
                onError("数量为0不可编辑，请先扫描商品录入信息");
                return;
            }
            int amount = 0;
            // Totals every row of the same commodity, including this one, plus the one being
            // added. Example: rows of 3 and 2, box spec 6, maximum 10 with 5 already received → 6
            // ≤ 6 passes, but 6 > 10 - 5 fails.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (item.getCommodityID().equalsIgnoreCase(adapter.getData().get(i).getCommodityID())) {
                    amount += adapter.getData().get(i).getReceiptAmount();
                }
            }
            amount += 1;
            if (amount > item.getAmount()) {
                onError("数量不可超出箱规数量" + item.getAmount() + "，请检查");
            } else if (amount > item.getTotalOverchargeAmount() - item.getOrderReceiptAmount()){
                onError("数量不可超出最大收货数量" + (item.getTotalOverchargeAmount() - item.getOrderReceiptAmount()) + "，请检查");
            } else {
                item.setReceiptAmount(item.getReceiptAmount() + 1);
                adapter.notifyDataSetChanged();
                setRefresh();
            }
        });

        /**
         * 减
         */
        helper.getView(R.id.tv_minus).setOnClickListener(v -> {
            if (item.getReceiptAmount() == 0) {
                onError("数量为0不可编辑，请先扫描商品录入信息");
                return;
            }
            // The count cannot drop below 1; rows are removed with delete instead.
            if ((item.getReceiptAmount() - 1) == 0) {
                onError("数量不可再减少");
                return;
            }
            item.setReceiptAmount(item.getReceiptAmount() - 1);
            adapter.notifyDataSetChanged();
            setRefresh();
        });

        /**
         * 删除
         */
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            new AlertInfoDialog.Builder(mContext).setContent("确定删除此项吗？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            // In box mode the removal is also sent to the presenter with a false
                            // flag and deleted from the local store. In both modes the row then
                            // leaves the list.
                            if (isBox) {
                                List<ReceiptBoxCommodityBean> boxList = new ArrayList<>();
                                boxList.add(item);
                                mPresenter.orderCommodityManager(item.getInID(), boxList, false);
                                WareHouseReceiptHelper.deleteReceiptCommodity(item);
                            }
                            adapter.remove(helper.getAdapterPosition());
                            adapter.notifyDataSetChanged();
                            setRefresh();
                        }
                    }).show();
        });

        /**
         * 编辑
         */
        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            new EditBatchDialog(mContext, amount -> {
                int totalAmount = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Sums the other rows of this commodity and leaves this row out, because the
                    // dialog value replaces it. This limit does not subtract the already-received
                    // amount, unlike the add check.
                    if (item.getCommodityID().equalsIgnoreCase(adapter.getData().get(i).getCommodityID()) && i != helper.getAdapterPosition()) {
                        totalAmount += adapter.getData().get(i).getReceiptAmount();
                    }
                }
                if (amount > item.getAmount()) {
                    onError("数量不可超出箱规数量" + item.getAmount() + "，请检查");
                } else if (amount > item.getTotalOverchargeAmount() - totalAmount) {
                    onError("数量超出最大收货数量" + (item.getTotalOverchargeAmount() - totalAmount) + "，请检查");
                } else {
                    item.setReceiptAmount(amount);
                    adapter.notifyDataSetChanged();
                    // Edit does not post event 545. In box mode the whole list is written to the
                    // local store after a 500 ms timer.
                    if (isBox) {
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                                .subscribe(time -> WareHouseReceiptHelper.updateBoxGoods(adapter.getData()));
                    }
                }
            }).show();
        });

    }

    /**
     * Returns the field named by defaultBatch; any other name yields an empty string. defaultBatch
     * must not be null, because a switch on a null string throws.
     */
    private String getBatch(ReceiptBoxCommodityBean receiptBoxCommodityBean) {
        String str = "";
        switch (receiptBoxCommodityBean.getDefaultBatch()) {
            case "ProductionDate":
                str = receiptBoxCommodityBean.getProductionDate();
                break;
            case "ExpirationDate":
                str = receiptBoxCommodityBean.getExpirationDate();
                break;
            case "InDate":
                str = receiptBoxCommodityBean.getInDate();
                break;
            case "InBatch":
                str = receiptBoxCommodityBean.getInBatch();
                break;
            case "CommodityOwner":
                str = TranslateUtils.getCommodityOwnerById(receiptBoxCommodityBean.getCommodityOwner());
                break;
            case "CustomBatch":
                str = receiptBoxCommodityBean.getCustomBatch();
                break;
            case "ProduceCode":
                str = receiptBoxCommodityBean.getProduceCode();
                break;
        }
        return str;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Posts the adapter's live list, not a copy, under event code 545.
     */
    final void setRefresh() {
        EventBusUtil.sendEvent(new Event<>(545, adapter.getData()));
    }

    @Override
    public String setTitle() {
        return "修改数量";
    }
}
