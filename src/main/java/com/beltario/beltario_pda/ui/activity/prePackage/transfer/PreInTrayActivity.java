/*
 * Tray-scanning screen for one transfer inbound order, opened through start() with a
 * TransferOrderBean in the intent. Each scanned tray code is checked against the list for
 * duplicates and then looked up through PreInPresenter. A LOAD_TRAY_INFO reply is added to the top
 * of the list only if its commodity amount fits within the remaining amount. refreshStatistics
 * recomputes the totals from the list after every add or delete. The confirm button submits all
 * tray ids, and a CONFIRM_IN reply closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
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
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreInContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreInPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;

public class PreInTrayActivity extends BaseListActivity<TrayCommodityBean, PreInPresenter> implements PreInContact.View {

    @BindView(R.id.st_scan_code)
    ScanText stScanCode;

    @BindView(R.id.tv_transfer_code)
    TextView tvTransferCode;

    @BindView(R.id.tv_commodity_unit_sum)
    TextView tvCommodityUnitSum;

    @BindView(R.id.tv_tray_sum)
    TextView tvTraySum;

    @BindView(R.id.tv_remaining_amount)
    TextView tvRemainingAmount;

    @BindView(R.id.btn_confirm_in)
    Button btnConfirmIn;

    /**
     * The order passed in under OBJECT_KEY; loadData reads it and every later step uses it, so it
     * must be present in the intent.
     */
    private TransferOrderBean transferOrderBean;

    @Override
    protected boolean isLoadMore() {
        // The list holds only trays scanned on this screen, so paging is turned off.
        return false;
    }

    @Override
    protected void loadData() {
        transferOrderBean = getIntent().getParcelableExtra("OBJECT_KEY");
        initScanTextTemp(stScanCode);
        // The list starts empty; trays enter it only through scans.
        adapter.setNewData(new ArrayList<>());
        // This must run after the order is read, because it takes the remaining amount and the
        // order code from transferOrderBean.
        refreshStatistics();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_transfer;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_transfer_tray;
    }

    @Override
    protected void handleScanResult(String result) {
        stScanCode.addHistory(result);
        // Walks the current list; equalsIgnoreCase means two codes that differ only in letter case
        // count as the same tray.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (result.equalsIgnoreCase(adapter.getData().get(i).getTrayCode())) {
                // A repeated tray gets an alert and a repeat sound, and no request is sent.
                onInfoAlert("托盘已添加，请勿重复扫描");
                scanRepeatVoice();
                return;
            }
        }
        // The lookup is keyed by the order's transfer id plus the scanned tray code; the reply
        // arrives in onSuccess as LOAD_TRAY_INFO.
        mPresenter.loadPackageInfo(transferOrderBean.getUnitTransferID(), result);
    }


    /**
     * Each row shows the tray code, the commodity unit code and the amount for one scanned tray.
     */
    @Override
    protected void setDataToView(BaseViewHolder helper, TrayCommodityBean item) {
        helper.setText(R.id.tv_tray_code, item.getTrayCode())
                .setText(R.id.tv_commodity_unit_code, item.getCommodityUnitCode())
                .setText(R.id.tv_commodity_unit_amount, item.getCommodityUnitAmount() + "");
    }

    /**
     * Tapping a row asks for confirmation before that tray is removed; cancel leaves the list
     * unchanged.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, final int position) {
        new AlertInfoDialog.Builder(this).setContent("是否删除托盘？").setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // adapter here is the listener's parameter, and position is the row index
                        // captured when the dialog was opened.
                        adapter.remove(position);
                        // Recomputing after removal gives the tray's amount back to the remaining
                        // count, and hides the confirm button once no amount is left.
                        refreshStatistics();
                    }
                }).show();
    }

    /**
     * All counters are derived from the list: remaining equals the order's remaining amount minus
     * the sum of tray amounts. For example, with 100 remaining and trays of 30 and 20, the screen
     * shows 50 remaining, 50 units and 2 trays.
     */
    private void refreshStatistics() {
        int sumAmount = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            sumAmount += adapter.getData().get(i).getCommodityUnitAmount();
        }
        tvRemainingAmount.setText("" + (transferOrderBean.getRemainingAmount() - sumAmount));
        tvCommodityUnitSum.setText("" + sumAmount);
        tvTraySum.setText("" + adapter.getData().size());
        tvTransferCode.setText(transferOrderBean.getUnitTransferCode());
        // An empty list gives a sum of 0, which hides the confirm button; any non-zero total shows
        // it.
        btnConfirmIn.setVisibility(sumAmount == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_confirm_in)
    public void onViewClicked() {
        // A tap that SystemUtil counts as a double click is dropped, so the order is submitted
        // once per deliberate tap.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        // Only tray ids are sent; the order's id and code identify the transfer. The reply comes
        // back as CONFIRM_IN in onSuccess.
        ArrayList<Long> trayList = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            trayList.add(adapter.getData().get(i).getTrayID());
        }
        mPresenter.submitInInfo(transferOrderBean.getUnitTransferID(), trayList, transferOrderBean.getUnitTransferCode());
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        BeltaRioApplication.component().toast().info(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case PreInPresenter.LOAD_TRAY_INFO:
                // The check reads the remaining amount from the on-screen text, which
                // refreshStatistics keeps in step with the list. For example, with 50 showing, a
                // tray of 60 is rejected, while a tray of 50 is accepted and leaves 0.
                TrayCommodityBean trayCommodityBean = (TrayCommodityBean) msg.obj;
                //托盘成品数大于当前剩余收货数时给出提示
                if (trayCommodityBean.getCommodityUnitAmount() > NumberUtils.getIntegerValue(tvRemainingAmount.getText())) {
                    onInfoAlert("当前剩余收货数小于该托盘成品数");
                    return;
                }
                // New trays go to the top of the list, and the view scrolls there so the latest
                // scan is visible.
                adapter.addData(0, trayCommodityBean);
                scrollToPosition(0);
                btnConfirmIn.setVisibility(View.VISIBLE);
                refreshStatistics();
                break;
            case PreInPresenter.CONFIRM_IN:
                onSuccessAlert("收货成功！");
                // The screen closes after a successful submit, and the scanned list is not kept.
                finish();
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public String setTitle() {
        return "入库扫描";
    }

    /**
     * Puts the order under OBJECT_KEY, the same key loadData reads, so both places must keep using
     * that key.
     */
    public static void start(Activity context, TransferOrderBean transferOrderBean) {
        Intent starter = new Intent(context, PreInTrayActivity.class);
        starter.putExtra("OBJECT_KEY", transferOrderBean);
        context.startActivity(starter);
    }
}
