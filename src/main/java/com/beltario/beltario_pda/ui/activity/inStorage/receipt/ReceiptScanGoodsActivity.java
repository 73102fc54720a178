/*
 * Drives receiving goods box by box. The caller passes a receipt id, a member id and the rows of
 * one box; the rows are listed, and each accepted scan adds one unit to them. A scan is matched to
 * a row, and results then come back to onSuccess as message codes. These codes chain a new-product
 * check, a strategy dialog and batch selection, and end in setAmount, which edits the adapter rows
 * in place. Bus events reaching onEventMsg bring new settings, a chosen batch or a replaced row
 * list. The fields barCode, batchEntity, receiptSettingBean and orderCommodityBean carry state
 * between these steps, so a scan must set barCode before any later step reads it.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.help.WareHouseReceiptHelper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptSettingBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.CheckNewGoodsDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * Rows are ReceiptBoxCommodityBean items held by the base list adapter, and onSuccess is the
 * contract callback, keyed by WareHouseReceiptPresenter constants.
 */
public class ReceiptScanGoodsActivity extends BaseListActivity<ReceiptBoxCommodityBean, WareHouseReceiptPresenter>
        implements WareHouseReceiptContact.View {

    //收货单号
    private String inID;
    /**
     * Parsed with Integer.parseInt when new-goods data is submitted and when box printing opens,
     * so it must be a numeric string.
     */
    private String memberID;
    //单过来的箱码
    private List<ReceiptBoxCommodityBean> boxCommodityList;
    /**
     * Starts as a default instance so stock-type and batch decisions work before any settings
     * event arrives; event 537 replaces it. Stock type is encoded as 1 when isStockType() is true
     * and 2 otherwise, and rows use -1 for unset.
     */
    private ReceiptSettingBean receiptSettingBean=new ReceiptSettingBean();
    /**
     * Null until event 544 delivers a chosen batch. Once set, it is never cleared here, so it is
     * compared against rows on every later setAmount call on this screen.
     */
    private BatchEntity batchEntity;
    //条码
    private String barCode;
    //新品信息
    private WarehouseReceiptDetailBean orderCommodityBean;

    @BindView(R.id.tv_order)
    TextView tvOrder;

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_complete)
    Button btnComplete;

    @BindView(R.id.btn_finish)
    TextView btnFinish;

    @BindView(R.id.btn_change_amount)
    TextView btnChangeAmount;

    @BindView(R.id.btn_change_batch)
    TextView btnChangeBatch;

    @BindView(R.id.btn_mark_info)
    TextView btnMarkInfo;

    @Override
    protected void initToolBar() {
        // The left button is hidden but its handler still finishes the screen. The right text
        // opens the settings screen with the current settings bean.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setRightText("默认条件", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        Intent intent = new Intent(ReceiptScanGoodsActivity.this, ReceiptSettingActivity.class);
                        intent.putExtra("INFO_KEY", true);
                        intent.putExtra("OBJECT_KEY", receiptSettingBean);
                        startActivity(intent);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        inID = getIntent().getStringExtra("ID_KEY");
        memberID = getIntent().getStringExtra("MEMBER_ID");
        boxCommodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        super.initEvent();
        initScanText(etScanCode);
        etScanCode.getFocus();
        // The box code shown comes from the first row, so the LIST_KEY list must not be empty.
        tvOrder.setText(boxCommodityList.get(0).getBoxCode());
        // Copies each order line's commodity code list onto every box row with the same commodity
        // id; if several order lines share an id, the last one wins.
        List<WarehouseReceiptDetailBean> orderGoodsList2 = WareHouseReceiptHelper.getOrderGoodsList2(inID);
        for (int i = 0; i < boxCommodityList.size(); i++) {
            for (int j = 0; j < orderGoodsList2.size(); j++) {
                if(boxCommodityList.get(i).getCommodityID().equals(orderGoodsList2.get(j).getCommodityID())){
                    boxCommodityList.get(i).setCommodityCodeList(orderGoodsList2.get(j).getCommodityCodeList());
                }
            }
        }
    }

    @Override
    protected boolean onScanSuccess(String barcode, int type) {
        // Stops here when the base scan check rejects the code.
        if (!super.onScanSuccess(barcode, type)) return false;
        etScanCode.addHistory(barcode);
        for (int i = 0; i < boxCommodityList.size(); i++) {
            ReceiptBoxCommodityBean commodityBean = boxCommodityList.get(i);
            // Only the first matching row counts. barCode takes that row's own bar code rather
            // than the raw scan, and later steps look rows up by it, ignoring case.
            if (commodityBean.matchBarCode(barcode)) {
                barCode = commodityBean.getBarCode();
                mPresenter.checkIsNewCommodity(barCode, inID);
                return true;
            }

        }
        onError("该箱唛不存在此商品");
        return false;
    }

    @Override
    protected void loadData() {
        // Shows the caller's box rows as the list data; setAmount and the bus events later change
        // what the adapter holds.
        adapter.setNewData(boxCommodityList);
    }

    @Override
    public void onSuccess(Message msg) {
        // Each case handles one result code, and codes not listed are ignored.
        switch (msg.what){
            case WareHouseReceiptPresenter.SET_SCAN_COMMODITY_DATA:
                List<ReceiptBoxCommodityBean> commodityBeens=(List<ReceiptBoxCommodityBean>)msg.obj;
                adapter.setNewData(commodityBeens);
                break;
            case WareHouseReceiptPresenter.NO_BATCH:
                WarehouseReceiptDetailBean receiptDetailBean=(WarehouseReceiptDetailBean) msg.obj;
                // The margin is the order's total overcharge allowance minus what has already been
                // received. For example, 12 - 10 = 2 lets a row reach at most 2 units.
                setAmount(receiptDetailBean.getTotalOverchargeAmount() - receiptDetailBean.getReceiptAmount());
                break;
            case WareHouseReceiptPresenter.CHECK_IS_NEW_COMMODITY:
                // Kept in a field because the dialog callback and the SUBMIT_NEW_GOODS_SUCCESS
                // case both read it after later results.
                this.orderCommodityBean=(WarehouseReceiptDetailBean) msg.obj;
                mPresenter.getNewCommodityStrategy(memberID);
                break;
            case WareHouseReceiptPresenter.CHECK_NEW_GOODS_STRATEGY:
                String maxWarnDays = (String) msg.obj;
                // On confirm, the dialog's model receives the commodity and member ids parsed as
                // ints before submission, so both must be numeric strings.
                CheckNewGoodsDialog dialog = new CheckNewGoodsDialog(mContext, maxWarnDays, orderCommodityBean,
                        model -> {
                            model.setCommodityID(Integer.parseInt(orderCommodityBean.getCommodityID()));
                            model.setMemberID(Integer.parseInt(memberID));
                            mPresenter.submitNewGoodsMsg(model);
                        });
                dialog.show();
                break;
            case WareHouseReceiptPresenter.SUBMIT_NEW_GOODS_SUCCESS:
                // Clears the new-product flag and saves the line locally. If the line has no batch
                // names, the unit is counted directly; otherwise it goes through batch selection.
                orderCommodityBean.setSkuNewProduct(false);
                WareHouseReceiptHelper.updateOrderGoods(orderCommodityBean);
                if (orderCommodityBean.getBatchNames() == null ||
                        orderCommodityBean.getBatchNames().size() == 0) {
                    setAmount(orderCommodityBean.getTotalOverchargeAmount() - orderCommodityBean.getReceiptAmount());
                } else {
                    jumpToSelectBatch(orderCommodityBean);
                }
                break;
            case WareHouseReceiptPresenter.SELECT_BATCH:
                jumpToSelectBatch((WarehouseReceiptDetailBean) msg.obj);
                break;
            case WareHouseReceiptPresenter.FINISH_BOX_SUCCESS:
                // Shows the success message, then closes the screen.
                onSuccessAlert("箱唛收货成功");
                finish();
                break;
            case WareHouseReceiptPresenter.JUMP_INPUT_COLD_PHOTO:
                InputColdChainPhotoActivity.jumpIntent(ReceiptScanGoodsActivity.this, inID, false);
                break;
        }
    }

    /**
     * Checks every row that matches barCode. When batch change is on in the settings, the first
     * match opens SelectBatchActivity with the line's shelf life and batch names. A match that has
     * batch info or needs none, and whose stock type equals the setting, calls setAmount and
     * returns. Any other match only raises flag, so the picker opens after the loop unless a later
     * row counts the unit first. With no match, nothing happens. Example: with setting 1 and rows
     * [type 2, type 1 with batch], no picker opens and setAmount runs.
     */
    private void jumpToSelectBatch(WarehouseReceiptDetailBean commodityBean) {
        boolean flag = false;
        for (int i = 0; i < adapter.getData().size(); i++) {
            ReceiptBoxCommodityBean receiptBoxCommodityBeanCur = adapter.getData().get(i);
            if (receiptBoxCommodityBeanCur.matchBarCode(barCode) && receiptSettingBean.isChangeBatch()) {
                Intent intent = new Intent(mContext, SelectBatchActivity.class);
                intent.putExtra("ID_KEY", commodityBean.getShelfLife());
                intent.putExtra("INFO_KEY", true);
                // The cast needs getBatchNames() to return an ArrayList at runtime; any other List
                // type throws ClassCastException.
                intent.putStringArrayListExtra("LIST_KEY",
                        (ArrayList<String>) commodityBean.getBatchNames());
                startActivity(intent);
                return;
            } else if (receiptBoxCommodityBeanCur.matchBarCode(barCode) &&
                    (!TextUtils.isEmpty(receiptBoxCommodityBeanCur.batchInfo()) ||
                            !receiptBoxCommodityBeanCur.isNeedBatch()) &&
                    (receiptSettingBean.isStockType() ? 1 : 2) ==
                            receiptBoxCommodityBeanCur.getStockType()) {
                setAmount(commodityBean.getTotalOverchargeAmount() - commodityBean.getReceiptAmount());
                return;
            } else if (receiptBoxCommodityBeanCur.matchBarCode(barCode)) {
                if ((receiptSettingBean.isStockType() ? 1 : 2) !=
                        receiptBoxCommodityBeanCur.getStockType() ||
                        TextUtils.isEmpty(receiptBoxCommodityBeanCur.batchInfo()) ||
                        receiptBoxCommodityBeanCur.isNeedBatch()) {
                    flag = true;
                }
            }
        }
        if (flag) {
            Intent intent = new Intent(mContext, SelectBatchActivity.class);
            intent.putExtra("ID_KEY", commodityBean.getShelfLife());
            intent.putExtra("INFO_KEY", true);
            intent.putStringArrayListExtra("LIST_KEY",
                    (ArrayList<String>) commodityBean.getBatchNames());
            startActivity(intent);
        }
    }

    //设置数量
    private void setAmount(int marginAmount) {
        // Adds one unit to the first row that accepts it among those whose bar code equals barCode,
        // ignoring case. The allowance is checked against each matching row, and the scan is
        // rejected as soon as one would exceed marginAmount. If no existing row accepts the unit, a
        // new row is appended.
        boolean isNew = false;
        // First pass: look for an existing row that can take the unit.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (barCode.equalsIgnoreCase(adapter.getData().get(i).getBarCode())) {
                ReceiptBoxCommodityBean commodityBeanNew = adapter.getData().get(i);
                int amount = commodityBeanNew.getReceiptAmount() + 1;
                // The limit applies per row. With marginAmount 3, a row already at 3 gives amount
                // 4 and the scan is refused, even if other rows hold less. The check runs before
                // the batch and stock tests, so a full row refuses the scan even when a later row
                // would accept it.
                if (amount > marginAmount) {
                    onError("商品数量超出收货单数量！");
                    return;
                }
                if (batchEntity != null) {
                    // With a chosen batch, the row must match on receipt id, custom batch,
                    // in-date, in-batch, expiration date, production date, produce code and stock
                    // type. Because && binds tighter than ||, a row whose stock type is -1 is
                    // accepted regardless of those fields.
                    if (String.valueOf(batchEntity.getInId()).equals(commodityBeanNew.getInID()) &&
                            batchEntity.getCustomBatch().equals(commodityBeanNew.getCustomBatch()) &&
                            batchEntity.getInDate().equals(commodityBeanNew.getInDate()) &&
                            batchEntity.getInBatch().equals(commodityBeanNew.getInBatch()) &&
                            batchEntity.getExpirationDate().equals(commodityBeanNew.getExpirationDate()) &&
                            batchEntity.getProductionDate().equals(commodityBeanNew.getProductionDate()) &&
                            batchEntity.getProduceCode().equals(commodityBeanNew.getProduceCode()) &&
                            (receiptSettingBean.isStockType() ? 1 : 2) ==
                                    commodityBeanNew.getStockType() || commodityBeanNew.getStockType() == -1) {
                        // A row whose stock type is still -1 takes the current setting, so it is
                        // no longer unset on the next scan.
                        if (commodityBeanNew.getStockType() == -1) {
                            commodityBeanNew.setStockType(receiptSettingBean.isStockType() ? 1 : 2);
                        }
                        commodityBeanNew.setReceiptAmount(
                                commodityBeanNew.getReceiptAmount() + 1);
                        adapter.notifyDataSetChanged();
                        isNew = true;
                        break;
                    }
                } else {
                    // Without a chosen batch, the stock type only has to match the setting or
                    // still be unset (-1).
                    if ((receiptSettingBean.isStockType() ? 1 : 2) ==
                            commodityBeanNew.getStockType() || commodityBeanNew.getStockType() == -1) {
                        if (commodityBeanNew.getStockType() == -1) {
                            commodityBeanNew.setStockType(receiptSettingBean.isStockType() ? 1 : 2);
                        }
                        commodityBeanNew.setReceiptAmount(
                                commodityBeanNew.getReceiptAmount() + 1);
                        adapter.notifyDataSetChanged();
                        isNew = true;
                        break;
                    }
                }
            }
        }
        // Second pass: no row accepted the unit, so the first row with this bar code is copied
        // into a new row holding one unit.
        if (!isNew) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (barCode.equalsIgnoreCase(adapter.getData().get(i).getBarCode())) {
                    ReceiptBoxCommodityBean old = adapter.getData().get(i);
                    // Batch details such as custom batch, dates and produce code are not copied;
                    // only identity, amounts, batch names and default batch carry over.
                    ReceiptBoxCommodityBean commodityBeanNew = new ReceiptBoxCommodityBean();
                    commodityBeanNew.setInID(old.getInID());
                    commodityBeanNew.setCommodityID(old.getCommodityID());
                    commodityBeanNew.setCommodityName(old.getCommodityName());
                    commodityBeanNew.setBarCode(old.getBarCode());
                    commodityBeanNew.setBoxID(old.getBoxID());
                    commodityBeanNew.setBoxCode(old.getBoxCode());
                    commodityBeanNew.setOrderAmount(old.getOrderAmount());
                    commodityBeanNew.setAmount(old.getAmount());
                    commodityBeanNew.setReceiptAmount(1);
                    commodityBeanNew.setBatchNames(old.getBatchNames());
                    commodityBeanNew.setDefaultBatch(old.getDefaultBatch());
                    // The new row takes the current setting's stock type, 1 or 2, whatever the
                    // copied row had.
                    commodityBeanNew.setStockType(receiptSettingBean.isStockType() ? 1 : 2);
                    adapter.getData().add(commodityBeanNew);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ReceiptBoxCommodityBean item) {
        // Stock type 1 shows the first label and any other value shows the second; -1 hides the
        // label. The amount reads received/ordered, for example "3/10".
        helper.setText(R.id.tv_box_code, item.getCommodityName())
                .setText(R.id.tv_stock_type,item.getStockType() == 1 ? "良品" : "次品")
                .setGone(R.id.tv_stock_type,item.getStockType() == -1)
                .setText(R.id.tv_box, "商品名称：")
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_amount,
                        item.getReceiptAmount() + "/" + item.getOrderAmount());
    }

    @Override
    public String setTitle() {
        return "按箱收货";
    }

    /**
     * POSTING runs the handler on whichever thread posts the event. Codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 537:
                receiptSettingBean = (ReceiptSettingBean) event.getData();
                break;
            case 544:
                batchEntity = (BatchEntity) event.getData();
                // inID is parsed as a long, so a non-numeric receipt id throws here. The stamped
                // batch, the current rows, barCode and the stock type are then handed to the
                // presenter.
                batchEntity.setInId(Long.parseLong(inID));
                mPresenter.scanCommodityList(batchEntity, barCode, this.adapter.getData(), inID,
                        receiptSettingBean.isStockType() ? 1 : 2);
                break;
            case 545:
                List<ReceiptBoxCommodityBean> commodityBeens=(List<ReceiptBoxCommodityBean>)event.getData();
                adapter.setNewData(commodityBeens);
                break;
            case 548:
                //更新本地冷链商品后重新校验新品
                WareHouseReceiptHelper.upLocalColdCommodity();
                // Re-runs the new-commodity check for the last scanned bar code 500 ms after the
                // local refresh. No scheduler is given, so RxJava's timer fires on its computation
                // scheduler, off the main thread.
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribe( new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mPresenter.checkIsNewCommodity(barCode, inID);
                    }
                });
                break;
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_finish,R.id.btn_detail,R.id.btn_change_batch, R.id.btn_change_amount,R.id.btn_mark_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Only the right button closes the screen; the left one does nothing.
                new AlertInfoDialog.Builder(ReceiptScanGoodsActivity.this).
                        setContent("确定取消收货吗？").
                        setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        })
                        .show();
                break;
            case R.id.btn_finish:
                // scanned stays true only when every row has a received amount of 0, which
                // includes an empty list; in that case finishing is refused with an error.
                boolean scanned = true;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ReceiptBoxCommodityBean commodityBean = adapter.getData().get(i);
                    if (commodityBean.getReceiptAmount() != 0) {
                        scanned = false;
                    }
                }
                if (scanned) {
                    onError("请录入收货数据");
                    return;
                }
                // Submits every row of this box. A FINISH_BOX_SUCCESS result in onSuccess then
                // closes the screen.
                mPresenter.finishThisBox(inID, adapter.getData());
                break;
            case R.id.btn_change_amount:
                Intent intent = new Intent(this, ReceiptBoxChangeAmountActivity.class);
                // The rows go into a Serializable extra, so the list and its items must be
                // serializable at runtime.
                intent.putExtra("LIST_KEY", (Serializable) adapter.getData());
                intent.putExtra("ID_KEY", inID);
                startActivity(intent);
                break;
            case R.id.btn_change_batch:
                intent = new Intent(this, ReceiptBoxChangeBatchActivity.class);
                intent.putExtra("LIST_KEY", (Serializable) adapter.getData());
                intent.putExtra("ID_KEY", inID);
                startActivity(intent);
                break;
            case R.id.btn_mark_info:
                intent = new Intent(this, BoxPrintActivity.class);
                // Both ids are parsed here, inID as a long and memberID as an int, so non-numeric
                // values throw before the print screen opens.
                intent.putExtra("ID_KEY", Long.parseLong(inID));
                intent.putExtra("MEMBER_ID", Integer.parseInt(memberID));
                intent.putExtra("TYPE_KEY", 0);
                startActivity(intent);
                break;
            case R.id.btn_detail:
                intent = new Intent(this, ReceiptBoxDetailActivity.class);
                intent.putExtra("ID_KEY", inID);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void setupComponent() {
        // Injects this activity's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_receipt_scan_goods;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_receipt_scan_box;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
