/*
 * Shows the received commodities of one inbound order and lets the user change the batch
 * attributes of one item at a time. The list comes from the presenter when isBox is true, or from
 * a serializable list in the Intent otherwise. Both routes pass through onSuccess, which sets each
 * item's shown batch from its default batch field. Tapping an item opens SelectBatchActivity, and
 * the chosen BatchEntity returns as an EventBus event with code 546 that updates the row saved in
 * position. After that change, the box case hands the whole list to
 * WareHouseReceiptHelper.updateBoxGoods, and the other case re-posts it as event 545.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.help.WareHouseReceiptHelper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 变更批次
 **/
public class ReceiptBoxChangeBatchActivity extends BaseListActivity<ReceiptBoxCommodityBean, WareHouseReceiptPresenter> implements WareHouseReceiptContact.View {
    /**
     * Order ID from the Intent's ID_KEY. onEventMsg parses it with Long.parseLong, so it must hold
     * a numeric string by the time a 546 event arrives, or a NumberFormatException is thrown.
     */
    private String inID;
    //true:整箱商品列表 false:非整箱商品列表
    private boolean isBox;
    /**
     * Index of the last tapped row. onEventMsg applies the selected batch to this index, so the
     * adapter data must not be reordered between the tap and the returning event.
     */
    private int position;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_receipt_change_batch;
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
        return "更改批次";
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Pairs with the unregister in onDestroy. Without it, the 546 event from
        // SelectBatchActivity never reaches onEventMsg.
        EventBusUtil.register(this);
        inID = getIntent().getStringExtra("ID_KEY");
        isBox = getIntent().getBooleanExtra("TYPE_KEY", false);
        if (isBox) {
            mPresenter.getInOrderBoxList(inID);
        } else {
            // The Intent list is routed through onSuccess with code 336. It then gets the same
            // shown-batch preparation as the presenter's SET_RECYCLEVIEW_DATA result.
            List<ReceiptBoxCommodityBean> list = (List<ReceiptBoxCommodityBean>) getIntent().getSerializableExtra("LIST_KEY");
            onSuccess(MessageCreator.createMessage(list, 336));
        }
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        switch (message.what) {
            case WareHouseReceiptPresenter.SET_RECYCLEVIEW_DATA://整箱商品列表请求成功
            case 336://非整箱商品列表请求成功
                List<ReceiptBoxCommodityBean> list = (List<ReceiptBoxCommodityBean>) message.obj;
                // Fills each item's shown batch before binding. For example, an item whose
                // defaultBatch is "InDate" shows its getInDate() value in tv_batch.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setDefaultShowBatch(getBatch(list.get(i)));
                }
                adapter.setNewData(list);
                break;
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ReceiptBoxCommodityBean item) {
        // A stock type of 1 reads 良品 and any other value reads 次品, while -1 hides the label
        // altogether.
        helper.setText(R.id.tv_box_code, item.getBoxCode())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_amount, String.valueOf(item.getReceiptAmount()))
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良品" : "次品")
                .setGone(R.id.tv_stock_type, item.getStockType() == -1)
                .setText(R.id.tv_batch, item.getDefaultShowBatch());
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        ReceiptBoxCommodityBean item = (ReceiptBoxCommodityBean) adapter.getItem(position);
        // An empty shown batch means the default batch name matched no known field or that field
        // had no value, so there is nothing to edit and the item is refused.
        if (TextUtils.isEmpty(item.getDefaultShowBatch())) {
            onError("暂无可更改的批次信息");
            return;
        }
        // Saved so the 546 event handler knows which row the selection belongs to.
        this.position = position;
        Intent  intent = new Intent(mContext, SelectBatchActivity.class);
        // The shelf life goes under ID_KEY, and the item's batch field names go under LIST_KEY for
        // the selection screen.
        intent.putExtra("ID_KEY", item.getShelfLife());
        intent.putExtra("TYPE_KEY", true);
        intent.putStringArrayListExtra("LIST_KEY", (ArrayList<String>)item.getBatchNames());
        startActivity(intent);
    }

    /**
     * With POSTING mode, greenrobot EventBus runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event<BatchEntity> event) {
        if (event == null) return;
        if (event.getCode() == 546) {
            BatchEntity entity = event.getData();
            entity.setInId(Long.parseLong(inID));
            ReceiptBoxCommodityBean bean = adapter.getItem(position);
            // Copies into the item each field that the item lists in getBatchNames, taking the
            // value from the selected entity. When that name is also the item's default batch, the
            // shown batch is refreshed too. For CommodityOwner, the shown text is the name from
            // TranslateUtils, while the stored value stays the raw owner value.
            for (int i = 0; i < bean.getBatchNames().size(); i++) {
                switch (bean.getBatchNames().get(i)) {
                    case "ProductionDate":
                        if ("ProductionDate".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(entity.getProductionDate());
                        }
                        bean.setProductionDate(entity.getProductionDate());
                        break;
                    case "ExpirationDate":
                        if ("ExpirationDate".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(entity.getExpirationDate());
                        }
                        bean.setExpirationDate(entity.getExpirationDate());
                        break;
                    case "InDate":
                        if ("InDate".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(entity.getInDate());
                        }
                        bean.setInDate(entity.getInDate());
                        break;
                    case "InBatch":
                        if ("InBatch".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(entity.getInBatch());
                        }
                        bean.setInBatch(entity.getInBatch());
                        break;
                    case "CommodityOwner":
                        if ("CommodityOwner".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(TranslateUtils.getCommodityOwnerById(entity.getCommodityOwner()));
                        }
                        bean.setCommodityOwner(entity.getCommodityOwner());
                        break;
                    case "CustomBatch":
                        if ("CustomBatch".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(entity.getCustomBatch());
                        }
                        bean.setCustomBatch(entity.getCustomBatch());
                        break;
                    case "ProduceCode":
                        if ("ProduceCode".equals(bean.getDefaultBatch())) {
                            bean.setDefaultShowBatch(entity.getProduceCode());
                        }
                        bean.setProduceCode(entity.getProduceCode());
                        break;
                }
            }
            // Rebinds every row so the new shown batch appears.
            adapter.notifyDataSetChanged();
            if (isBox) {
                // The box case saves the full list after a 500 ms timer, not just the changed
                // item.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(along -> WareHouseReceiptHelper.updateBoxGoods(adapter.getData()));
            } else {
                // The non-box case sends the whole edited list back with code 545 for any
                // registered subscriber.
                EventBusUtil.sendEvent(new Event<Object>(545, adapter.getData()));
            }
        }
    }

    /**
     * Maps the default batch name to the matching field value. A name outside the seven cases
     * returns "", which onItemClickListener treats as having no batch to change.
     */
    private String getBatch(ReceiptBoxCommodityBean item) {
        switch (item.getDefaultBatch()) {
            case "ProductionDate":
                return item.getProductionDate();
            case "ExpirationDate":
                return item.getExpirationDate();
            case "InDate":
                return item.getInDate();
            case "InBatch":
                return item.getInBatch();
            case "CommodityOwner":
                return TranslateUtils.getCommodityOwnerById(item.getCommodityOwner());
            case "CustomBatch":
                return item.getCustomBatch();
            case "ProduceCode":
                return item.getProduceCode();
            default:
                return "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this destroyed activity.
        EventBusUtil.unregister(this);
    }
}
