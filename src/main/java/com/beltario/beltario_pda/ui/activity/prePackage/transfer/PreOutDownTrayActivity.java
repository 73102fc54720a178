/*
 * Second step of taking down a transfer order: it lists the trays found for a scanned position and
 * confirms each scanned tray with the server. A scan is matched against the listed tray codes, and
 * a match asks for confirmation before trayConfirmDown is sent. When onSuccess gets
 * TRAY_CONFIRM_DOWN, the tray's amount is added to its unit and to the order's down total, the row
 * is removed, and the updated bean is posted as event 549. The private setDataToView refreshes
 * both totals and, once nothing remains, posts event 550 and closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderInfoBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PreOutDownTrayActivity extends BaseListActivity<TrayCommodityBean, PreOutDownPresenter> implements PreOutDownContact.View {
    @BindView(R.id.tv_commodity_unit_sum)
    TextView tvCommodityUnitSum;
    @BindView(R.id.tv_remaining_amount)
    TextView tvRemainingAmount;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    private List<TrayCommodityBean> trayBeanList;
    private TransferOrderInfoBean transferOrderInfoBean;
    /**
     * Holds the tray matched by the last scan. The dialog callback and onSuccess both read it, so
     * it must still be the confirmed tray when the server replies.
     */
    private TrayCommodityBean trayCommodityBean;

    @Override
    protected int getResId() {
        return R.layout.activity_pre_out_down_tray;
    }

    @Override
    public String setTitle() {
        return "调拨出库下架";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("调拨出库下架")
                .setLeft(false)
                .setRightText("调拨明细",true,R.color.white)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        PreOutDownOrderDetailActivity.start(PreOutDownTrayActivity.this,transferOrderInfoBean);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        stScanCode.getFocus();
        initScanTextTemp(stScanCode);
        trayBeanList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        transferOrderInfoBean = (TransferOrderInfoBean) getIntent().getSerializableExtra("OBJECT_KEY");
        adapter.setNewData(trayBeanList);
        // The completion check runs at once, so an order whose down total already equals its
        // remaining amount closes this screen as soon as it opens.
        setDataToView();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_out_down_tray;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, TrayCommodityBean item) {
        helper.setText(R.id.tv_tray_code, item.getTrayCode())
                .setText(R.id.tv_commodity_unit_code, item.getCommodityUnitCode())
                .setText(R.id.tv_amount, String.valueOf(item.getCommodityUnitAmount()));
    }

    @Override
    protected void handleScanResult(String result) {
        stScanCode.addHistory(result);

        // getItem assigns the shared field on every pass, so after a scan with no match it holds
        // the last row.
        for (int i = 0; i < adapter.getData().size(); i++) {
            trayCommodityBean = adapter.getItem(i);
            // The match ignores case, and a null tray code never matches.
            if(result.equalsIgnoreCase(trayCommodityBean.getTrayCode())){
                new AlertInfoDialog.Builder(PreOutDownTrayActivity.this).setContent("是否确认下架该托盘？").setCancelable(false).setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The tray ID is sent as text along with the order's transfer ID, and the
                        // reply comes back through onSuccess.
                        mPresenter.trayConfirmDown(transferOrderInfoBean.getUnitTransferID(),String.valueOf(trayCommodityBean.getTrayID()));
                    }
                }).show();
                // Only the first row with the scanned code is offered, even if the list has
                // duplicates.
                return;
            }
        }
        // Reached only when no row matches, which includes an empty list.
        onInfoAlert("未查询到符合条件的托盘号");
        scanErrorVoice();
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        if(msg.what == PreOutDownPresenter.TRAY_CONFIRM_DOWN){
            onSuccessAlert("下架成功");
            // Looks for the unit whose string ID equals the tray's commodity unit ID as text,
            // ignoring case. Only the first match is updated.
            for (int j = 0; j < transferOrderInfoBean.getDownCommodityUnitList().size(); j++) {
                TransferOrderInfoBean.DownCommodityBean downCommodityBean = transferOrderInfoBean.getDownCommodityUnitList().get(j);
                if(downCommodityBean.getCommodityUnitID().equalsIgnoreCase(String.valueOf(trayCommodityBean.getCommodityUnitID()))){
                    // Both the unit's down amount and the order's total down amount add this
                    // tray's amount. For example, a total of 30 plus a 40-unit tray gives 70.
                    downCommodityBean.setCommodityUnitDownAmount(downCommodityBean.getCommodityUnitDownAmount() + trayCommodityBean.getCommodityUnitAmount());
                    transferOrderInfoBean.setDownAmount(transferOrderInfoBean.getDownAmount() + trayCommodityBean.getCommodityUnitAmount());
                    // The totals are refreshed before the row is removed. If this reaches zero,
                    // setDataToView posts 550 and calls finish, but finish does not stop this
                    // method, so the removal and event 549 still run.
                    setDataToView();
                    adapter.getData().remove(trayCommodityBean);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }

            // Event 549 is posted even when no unit matched, and then it carries the bean
            // unchanged.
            EventBusUtil.sendEvent(new Event<Object>(549,transferOrderInfoBean));
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    private void setDataToView(){
        // tv_commodity_unit_sum shows the order's remaining amount, and tv_remaining_amount shows
        // remaining minus down. For example, remaining 100 and down 70 shows 100 and 30.
        tvCommodityUnitSum.setText(String.valueOf(transferOrderInfoBean.getRemainingAmount()));
        tvRemainingAmount.setText(String.valueOf(transferOrderInfoBean.getRemainingAmount() - transferOrderInfoBean.getDownAmount()));
        // Only an exact zero ends the screen; a down total above the remaining amount gives a
        // negative figure and does not close it.
        if(transferOrderInfoBean.getRemainingAmount() - transferOrderInfoBean.getDownAmount() == 0){
            onInfoAlert("该调拨单已全部下架完成,请去调拨出库");
            EventBusUtil.sendEvent(new Event<Object>(550));
            finish();
        }
    }

    public static void start(Activity activity, List<TrayCommodityBean> trayBeanList, TransferOrderInfoBean transferOrderInfoBean) {
        Intent intent = new Intent(activity, PreOutDownTrayActivity.class);
        // The raw cast needs the list's runtime type to be ArrayList; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("LIST_KEY", (ArrayList) trayBeanList);
        intent.putExtra("OBJECT_KEY", transferOrderInfoBean);

        activity.startActivity(intent);
    }
}
