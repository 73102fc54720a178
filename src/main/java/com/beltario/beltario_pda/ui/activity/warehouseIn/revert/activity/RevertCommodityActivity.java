/*
 * Lists the goods still waiting to be put back for one return type and stock type, checks scanned
 * barcodes against that list, and counts how many units were placed during this visit. A matching
 * scan opens RevertPosActivity for that item. When that screen reports a placement through
 * EventBus code 547, the local counter grows and the list is reloaded through the presenter. A
 * message with code 4096 carries the loaded list, which statistics totals into the waiting
 * quantity.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.RevertCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.contact.RevertContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.presenter.RevertPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 还货商品界面
 */

public class RevertCommodityActivity extends BaseListActivity<RevertCommodityBean, RevertPresenter> implements RevertContact.View {

    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_local_revert_amount)
    TextView tvLocalRevertAmount;
    @BindView(R.id.tv_wait_revert_amount)
    TextView tvWaitRevertAmount;
    /**
     * Both default to 1 when the intent lacks them; ReturnChooseQualityActivity always sends
     * TYPE_KEY 2.
     */
    private int stockType;
    private int returnType;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_revert_commodity;
    }

    @Override
    protected void initEvent() {
        // These are assigned before super.initEvent(), so they are already set for any overridden
        // method, such as setTitle or loadData, that the base setup calls.
        returnType = getIntent().getIntExtra("TYPE_KEY", 1);
        stockType = getIntent().getIntExtra("ID_KEY", 1);
        super.initEvent();
        // The placed-this-visit counter starts at zero; onEventCome parses it and adds to it.
        tvLocalRevertAmount.setText("0");
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public String setTitle() {
        // Type 1 gives the cancel title; any other value gives the return title with the stock
        // type's name from SystemUtil.
        return returnType == 1 ? "取消还货"
                : "退货还货（" + SystemUtil.getStockType(stockType) + "）";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_revert_commodity;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, RevertCommodityBean item) {
        // The second entry of the commodity code list is shown. The code row is hidden unless the
        // list has at least two entries, so a one-code item shows only its barcode.
        helper.setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_code, item.getCommodityCodeList().size() > 1 ? item.getCommodityCodeList().get(1) : "")
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_amount, "" + item.getAmount())
                .setGone(R.id.ll_commodity_code, item.getCommodityCodeList().size() <= 1);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadData() {
        initScanTextTemp(stScanCode);
        // The list is requested with the same return and stock type that the title uses.
        mPresenter.loadRevertCommodity(returnType, stockType);
    }

    @Override
    protected void handleScanResult(String barCode) {
        // Every scan goes into history, even when it fails. The first item whose matchBarCode
        // accepts the code wins and opens its position screen. An empty list or no match ends in
        // the failure alert and the error sound.
        stScanCode.addHistory(barCode);
        for (int i = 0; i < adapter.getData().size(); i++) {
            RevertCommodityBean bean = adapter.getData().get(i);
            if (bean.matchBarCode(barCode)) {
                scanVoice(R.raw.voice_success);
                onSuccessAlert("扫描商品验证成功！");
                RevertPosActivity.start(this, bean, returnType, stockType);
                return;
            }
        }
        onInfoAlert("扫描商品验证失败！");
        scanErrorVoice();
    }

    @Override
    public void onSuccess(Message msg) {
        // The base class handles the message first; only code 4096 is handled here.
        super.onSuccess(msg);
        switch (msg.what) {
            case 4096:
                ArrayList<RevertCommodityBean> list = (ArrayList<RevertCommodityBean>) msg.obj;
                statistics(list);
                break;
        }
    }

    /**
     * Sums getAmount over the list. For example, amounts 3 and 5 show 8 as the waiting quantity,
     * and an empty list shows 0.
     */
    private void statistics(ArrayList<RevertCommodityBean> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            count += list.get(i).getAmount();
        }
        tvWaitRevertAmount.setText(String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event data) {
        if (data == null)
            return;
        // Code 547 is posted by RevertPosActivity after a confirmed placement, with the placed
        // amount as data. For example, a counter of 4 plus data 2 shows 6; the list is then
        // reloaded with the same filters.
        if (data.getCode() == 547) {
            int count = 0;
            count += NumberUtils.getIntegerValue(data.getData());
            count += NumberUtils.getIntegerValue(tvLocalRevertAmount.getText());
            tvLocalRevertAmount.setText(MessageFormat.format("{0}", count));
            mPresenter.loadRevertCommodity(returnType, stockType);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

}
