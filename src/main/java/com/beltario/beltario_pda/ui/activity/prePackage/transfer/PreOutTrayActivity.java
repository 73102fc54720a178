/*
 * Builds the tray list for an outbound transfer order. Trays arrive through events with code 535
 * and are added to the top of an initially empty list, and tapping a row offers to delete it.
 * Every change reruns refreshStatistics, which recomputes totals from the list against the order's
 * remaining amount. A presenter reply with code 257 carries a tray: if its amount exceeds the
 * remaining amount shown, the operator is alerted, otherwise the sampling screen opens. The save
 * button shows only while the listed total is nonzero, and a confirm reply closes the screen.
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
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreOutTrayActivity extends BaseListActivity<TrayCommodityBean, PreOutPresenter> implements PreOutContact.View {
    @BindView(R.id.tv_transfer_code)
    TextView tvTransferCode;
    @BindView(R.id.tv_commodity_unit_sum)
    TextView tvCommodityUnitSum;
    @BindView(R.id.tv_tray_sum)
    TextView tvTraySum;
    @BindView(R.id.tv_remaining_amount)
    TextView tvRemainingAmount;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.btn_confirm_in)
    Button btnConfirmIn;
    /**
     * Order read from the Intent in loadData; refreshStatistics dereferences it, so it must be set
     * before any list change.
     */
    private TransferOrderBean transferOrderBean;


    /**
     * Stores the order under the same key that loadData reads back as a Parcelable.
     */
    public static void start(Activity context, TransferOrderBean pack) {
        Intent i = new Intent(context, PreOutTrayActivity.class);
        i.putExtra("OBJECT_KEY", pack);
        context.startActivity(i);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);

    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_transfer;
    }

    @Override
    public String setTitle() {
        return "出库扫描";
    }


    @Override
    protected void loadData() {
        // Relabels the button from the shared layout for this screen.
        btnConfirmIn.setText("保存");
        transferOrderBean = getIntent().getParcelableExtra("OBJECT_KEY");
        initScanTextTemp(stScanCode);
        // Starts with an empty list, so the first refresh shows zero trays, the full remaining
        // amount, and a hidden button.
        adapter.setNewData(new ArrayList<>());
        refreshStatistics();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void handleScanResult(String code) {
        stScanCode.addHistory(code);
        // Compares tray codes case-insensitively; a duplicate triggers an alert and the repeat
        // sound. A new code falls through with no action in this method.
        for (int i = 0; i < adapter.getData().size(); i++) {
            TrayCommodityBean item = adapter.getData().get(i);
            if (code.equalsIgnoreCase(item.getTrayCode())) {
                onInfoAlert("托盘已添加，请勿重复扫描");
                scanRepeatVoice();
                return;
            }

        }
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_transfer_tray;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, TrayCommodityBean item) {
        helper.setText(R.id.tv_tray_code, item.getTrayCode())
                .setText(R.id.tv_commodity_unit_code, item.getCommodityUnitCode())
                .setText(R.id.tv_commodity_unit_amount, item.getCommodityUnitAmount()+"");
    }

    /**
     * The dialog cannot be cancelled, so the operator must choose a button; the left one does
     * nothing and the right one removes the tapped row and recalculates.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        new AlertInfoDialog.Builder(this)
                .setContent("是否删除托盘？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        adapter.remove(position);
                        refreshStatistics();
                    }
                })
                .show();
    }

    /**
     * Example: remaining 100 with trays of 30 and 20 gives a unit sum of 50, a tray count of 2 and
     * 50 shown as remaining. The value is not clamped and can go negative.
     */
    private void refreshStatistics() {
        int commodityUnitSum = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            TrayCommodityBean item=adapter.getData().get(i);
            commodityUnitSum=commodityUnitSum+item.getCommodityUnitAmount();
        }
        // This displayed text is what the 257 reply reads back as the current remaining amount.
        tvRemainingAmount.setText(transferOrderBean.getRemainingAmount() -commodityUnitSum+ "");
        tvCommodityUnitSum.setText(commodityUnitSum + "");
        tvTraySum.setText(adapter.getData().size() + "");
        tvTransferCode.setText(transferOrderBean.getUnitTransferCode());
        // The button is also hidden when every listed tray carries zero units.
        btnConfirmIn.setVisibility(commodityUnitSum == 0 ? View.GONE:View.VISIBLE);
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
            case PreOutPresenter.CONFIRM_OUT:
                onSuccessAlert("保存成功！");
                finish();
                break;
            case 257:
                TrayCommodityBean trayCommodityBean= (TrayCommodityBean) msg.obj;
                // Checks the tray against the displayed remaining text rather than recomputing it;
                // for example, a tray of 40 is rejected while 30 is showing.
                if (trayCommodityBean.getCommodityUnitAmount()>NumberUtils.getIntegerValue(tvRemainingAmount.getText())){
                    onInfoAlert("当前剩余出库数小于该托盘成品数");
                    return;
                }
                PreOutSamplingActivity.start(PreOutTrayActivity.this,trayCommodityBean);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (null == event) {
            return;
        }
        int code = event.getCode();
        switch (code) {

            case 535:
                // Newest tray goes to the top and is scrolled into view; the event data must be a
                // TrayCommodityBean or the cast throws.
                adapter.addData(0, (TrayCommodityBean) event.getData());
                scrollToPosition(0);
                // The button is shown at once, and refreshStatistics hides it again if the total
                // is still zero.
                btnConfirmIn.setVisibility(View.VISIBLE);
                refreshStatistics();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_confirm_in)
    public void onViewClicked() {
        // Ignores a tap that follows the previous one too quickly.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        // Collects the tray IDs in list order.
        List<Long > trayList=new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            TrayCommodityBean item=adapter.getData().get(i);
            trayList.add(item.getTrayID());
        }
    }
}
