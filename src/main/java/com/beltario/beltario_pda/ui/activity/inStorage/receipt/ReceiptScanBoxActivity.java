/*
 * Drives receiving goods box by box against one inbound order. Scanning a box code asks the
 * presenter to check the box, and the presenter's results come back through onSuccess, keyed by
 * message code. A successful box check starts a second cold-chain check. Depending on that result
 * and the receipt settings, the flow opens the cold-chain photo screen, a goods-scanning screen or
 * batch selection, sometimes after a confirmation for a repeated box. EventBus events in
 * onEventMsg deliver a chosen batch, resume the flow or replace the settings, and the presenter
 * reloads the box list on every resume.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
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
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptSettingBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名: ReceiptScanBoxActivity<br>
 * 描述: 按箱收货<br>
 */

public class ReceiptScanBoxActivity extends BaseListActivity<ReceiptBoxCommodityBean, WareHouseReceiptPresenter>
        implements WareHouseReceiptContact.View {

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_receipt_complete)
    Button btnReceiptComplete;
    @BindView(R.id.btn_detail)
    TextView btnCheckDetail;
    @BindView(R.id.btn_change_amount)
    TextView btnChangeAmount;
    @BindView(R.id.btn_change_batch)
    TextView btnChangeBatch;
    @BindView(R.id.btn_mark_info)
    TextView btnMarkInfo;

    /**
     * Starts with default values and is replaced whole when event code 537 arrives; its
     * isScanGoods flag sends a checked box to goods scanning instead of batch selection.
     */
    private ReceiptSettingBean receiptSettingBean = new ReceiptSettingBean();
    /**
     * Latest box from a successful box check; the cold-chain branch and event 548 read it without
     * a null check, so they rely on a box having been checked first.
     */
    private ReceiptBoxBean receiptBoxBean;
    private String inCode;
    private String inID;
    private String memberID;
    /**
     * Commodities of the latest checked box; saveBoxMsg receives this list together with the
     * chosen batch, or with null when there is no batch.
     */
    private List<ReceiptBoxCommodityBean> boxCommodityList;
    /**
     * Stays true until the first list result arrives, so orderCommodityManager runs once per
     * activity instance even though onResume reloads the list each time.
     */
    private boolean isFirst = true;

    @Override
    protected void initToolBar() {
        // Going back finishes the screen, and the right text opens ReceiptSettingActivity with the
        // current settings object; this activity changes its own settings only when event 537
        // arrives.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(setTitle())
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
                        Intent intent = new Intent(ReceiptScanBoxActivity.this, ReceiptSettingActivity.class);
                        intent.putExtra("OBJECT_KEY", receiptSettingBean);
                        startActivity(intent);
                    }
                }).bind();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_receipt_scan_box;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_receipt_scan_box;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        // inID is used in every presenter call and is later parsed as a long, and memberID is
        // parsed as an int for printing, so both must hold numeric strings.
        inID = getIntent().getStringExtra("ID_KEY");
        inCode = getIntent().getStringExtra("INFO_KEY");
        memberID = getIntent().getStringExtra("MEMBER_ID");

        super.initEvent();

        initScanText(etScanCode);
        tvOrder.setText(inCode);

        // The false flag marks this check as the one made on opening; the check after a scanned
        // box passes true instead.
        mPresenter.checkColdChainCommodity(inID, false);

        etScanCode.getFocus();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Rejects the code when the base scan handling refuses it; otherwise the code is recorded in
     * the history and checked against the current list and settings, and the outcome is handled in
     * onSuccess.
     */
    @Override
    protected boolean onScanSuccess(String code, int type) {
        if (!super.onScanSuccess(code, type))
            return false;
        etScanCode.addHistory(code);
        mPresenter.checkBox(inID, adapter.getData(), code, receiptSettingBean);
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * Reloads the box list whenever the activity resumes, including on return from any screen it
     * opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getInOrderBoxList(inID);
    }

    @Override
    public String setTitle() {
        return "按箱收货";
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case WareHouseReceiptPresenter.CHECK_BOX_SUCCESS:
                // Keeps the box and its commodity list for the later steps, then runs the
                // cold-chain check for the scanned box.
                receiptBoxBean = (ReceiptBoxBean) msg.obj;
                boxCommodityList = receiptBoxBean.getCommodityList();
                mPresenter.checkColdChainCommodity(inID, true);
                break;

            case WareHouseReceiptPresenter.SCAN_BOX_CHECK_COLD_CHAIN:
                // With no cold-chain detail, or with goods scanning enabled, the flow continues at
                // once; otherwise the photo screen opens with false and this path stops here.
                if (((WarehouseReceiptDetailBean) msg.obj) == null || receiptSettingBean.isScanGoods()) {
                    // A repeated box needs the user's confirmation first; choosing the left option
                    // does nothing, so the box goes no further.
                    if(receiptBoxBean.isRepeat()) {
                        new AlertInfoDialog.Builder(this)
                                .setContent("检测到当前的箱号已经存在，是否生成新的箱唛？")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        jumpToSelectBatch(receiptBoxBean);
                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                }).show();
                    } else {
                        jumpToSelectBatch(receiptBoxBean);
                    }
                } else {
                    InputColdChainPhotoActivity.jumpIntent(ReceiptScanBoxActivity.this, inID, false);
                }
                break;

            case WareHouseReceiptPresenter.SET_RECYCLEVIEW_DATA:
                // Only the first list result is passed to orderCommodityManager; every result,
                // including the first, replaces the adapter's data.
                if (isFirst) {
                    mPresenter.orderCommodityManager(inID, (List<ReceiptBoxCommodityBean>) msg.obj, true);
                    isFirst = false;
                }
                adapter.setNewData((List<ReceiptBoxCommodityBean>) msg.obj);
                break;

            case WareHouseReceiptPresenter.COMPLETE_RECEIPT_SUCCESS:

                // Runs the same cancelReceipt call used by the cancel button, on the completed
                // list, before the success alert and finish.
                mPresenter.cancelReceipt(inID, adapter.getData());
                onSuccessAlert("收货成功");

                finish();
                break;

            case WareHouseReceiptPresenter.CHECK_COLD_CHAIN_COMMODITY:
                // A null detail means no cold-chain goods, so no prompt is shown.
                if (((WarehouseReceiptDetailBean) msg.obj) == null)
                    return;
                new AlertInfoDialog.Builder(this)
                        .setContent("检测到存在冷链商品，是否录入照片？")
                        .setRightText("确定")
                        .setLeftText("取消")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                InputColdChainPhotoActivity.jumpIntent(ReceiptScanBoxActivity.this, inID, true);

                            }

                            @Override
                            public void onLeftClick() {

                            }
                        }).show();
                break;
        }
    }

    /**
     * With goods scanning on, hands the whole commodity list to ReceiptScanGoodsActivity.
     * Otherwise only the first commodity decides the next step, so the list must not be empty:
     * without batch names the box is shown and saved at once, and with batch names a selection
     * screen opens.
     */
    private void jumpToSelectBatch(ReceiptBoxBean receiptBoxBean) {
        if (receiptSettingBean.isScanGoods()) {
            Intent intentBox = new Intent(ReceiptScanBoxActivity.this, ReceiptScanGoodsActivity.class);
            intentBox.putExtra("ID_KEY", inID);
            intentBox.putExtra("MEMBER_ID", memberID);
            intentBox.putExtra("LIST_KEY", receiptBoxBean.getCommodityList());
            startActivity(intentBox);
        } else {
            // For example, batch names of null or [] show the list and save it with a null batch,
            // while ["A","B"] opens SelectBatchActivity with those two names.
            if (receiptBoxBean.getCommodityList().get(0).getBatchNames() == null ||
                    receiptBoxBean.getCommodityList().get(0).getBatchNames().isEmpty()) {
                adapter.setNewData(receiptBoxBean.getCommodityList());
                mPresenter.saveBoxMsg(inID, null, boxCommodityList);
                return;
            }
            Intent intent = new Intent(mContext, SelectBatchActivity.class);
            intent.putExtra("ID_KEY", receiptBoxBean.getCommodityList().get(0).getShelfLife());
            // The cast succeeds only if getBatchNames returns an ArrayList.
            intent.putStringArrayListExtra("LIST_KEY", (ArrayList<String>) receiptBoxBean.getCommodityList().get(0).getBatchNames());
            startActivity(intent);
        }
    }

    /**
     * A stock type of 1 shows as good goods and any other value as defective; the amount reads
     * received over ordered, for example 3/10.
     */
    @Override
    protected void setDataToView(BaseViewHolder viewHolder, ReceiptBoxCommodityBean item) {
        viewHolder.setText(R.id.tv_box_code, item.getBoxCode())
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良品" : "次品")
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_amount, item.getReceiptAmount() + "/" + item.getOrderAmount());
    }

    /**
     * POSTING mode runs the handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event event) {
        if (event == null)
            return;
        switch (event.getCode()) {
            case 274:
                BatchEntity batchEntity = (BatchEntity) event.getData();
                // Tags the batch with the order id parsed as a long before saving it with the
                // latest box's commodities; a non-numeric inID throws here.
                batchEntity.setInId(Long.parseLong(inID));
                mPresenter.saveBoxMsg(inID, batchEntity, boxCommodityList);
                break;

            case 548:
                boolean isManuals = (boolean) event.getData();
                // upLocalColdCommodity runs whatever the flag is; a false flag then resumes the
                // repeated-box check and batch flow exactly as the SCAN_BOX_CHECK_COLD_CHAIN
                // branch does, and a true flag stops here.
                WareHouseReceiptHelper.upLocalColdCommodity();
                if(!isManuals) {
                    if(receiptBoxBean.isRepeat()) {
                        new AlertInfoDialog.Builder(this)
                                .setContent("检测到当前的箱号已经存在，是否生成新的箱唛？")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        jumpToSelectBatch(receiptBoxBean);
                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                }).show();
                    } else {
                        jumpToSelectBatch(receiptBoxBean);
                    }
                }
                break;

            case 537:
                // Replaces the settings object, so the next scan and the next flow decision use
                // the new values.
                receiptSettingBean = ((ReceiptSettingBean) event.getData());
                break;
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_receipt_complete,
            R.id.btn_detail, R.id.btn_change_amount,
            R.id.btn_change_batch, R.id.btn_mark_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                new AlertInfoDialog.Builder(this)
                        .setContent("确定取消收货吗？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // The presenter cancels using the current rows before the local
                                // list is cleared, so it still receives the full data.
                                mPresenter.cancelReceipt(inID, adapter.getData());
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        }).show();
                break;

            case R.id.btn_receipt_complete:
                // Sends the current rows and member id, and the outcome is handled in onSuccess.
                mPresenter.completeReceipt(adapter.getData(), memberID);
                break;

            case R.id.btn_detail:
                Intent intentDetail = new Intent(this, ReceiptBoxDetailActivity.class);
                intentDetail.putExtra("ID_KEY", inID);
                startActivity(intentDetail);
                break;

            case R.id.btn_change_amount:
                Intent intentAmount = new Intent(this, ReceiptBoxChangeAmountActivity.class);
                // Passes the adapter's live list as Serializable, so the list type it returns must
                // be serializable.
                intentAmount.putExtra("LIST_KEY", (Serializable) adapter.getData());
                intentAmount.putExtra("ID_KEY", inID);
                intentAmount.putExtra("INFO_KEY", true);
                startActivity(intentAmount);
                break;

            case R.id.btn_change_batch:
                Intent intentBatch = new Intent(this, ReceiptBoxChangeBatchActivity.class);
                intentBatch.putExtra("ID_KEY", inID);
                intentBatch.putExtra("TYPE_KEY", true);
                startActivity(intentBatch);
                break;

            case R.id.btn_mark_info:
                Intent intentPrint = new Intent(this, BoxPrintActivity.class);
                // The print screen takes numeric ids, so parsing throws NumberFormatException if
                // either extra is not a number.
                intentPrint.putExtra("ID_KEY", Long.parseLong(inID));
                intentPrint.putExtra("MEMBER_ID", Integer.parseInt(memberID));
                intentPrint.putExtra("TYPE_KEY", 0);
                startActivity(intentPrint);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, which isUseEventBus opted into, so no events reach a
        // destroyed activity.
        EventBusUtil.unregister(this);
    }
}
