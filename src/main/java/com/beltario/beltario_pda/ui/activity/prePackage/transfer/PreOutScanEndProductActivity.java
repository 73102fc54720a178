/*
 * Lets an operator scan product unit codes against a list passed in from the caller, open a
 * sampling screen for each match, and track how many samples each unit still needs. start packs
 * the order and a mode flag into the Intent, and initEvent reads them back, fills the list and
 * checks whether sampling is complete. handleScanResult stores the matched row index in position,
 * and a later event with code 535 adds one checked sample to that row and checks completion again.
 * When every row is fully checked in outbound mode, the confirm button appears and sends the
 * order's transfer ID to the presenter, and the confirm reply closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreOutBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:成品抽检
 */
public class PreOutScanEndProductActivity extends BaseListActivity<PreOutBean.EndProductBean, PreOutPresenter> implements PreOutContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm_out)
    Button btnConfirmOut;
    /**
     * Order read from the Intent; its end-product list is the adapter's data, so count changes
     * made here show after the adapter is notified.
     */
    private PreOutBean preOutBean;
    /**
     * Index of the last scanned matching row; the code 535 event increments this row, so a second
     * scan before that event arrives retargets the increment.
     */
    private int position;
    /**
     * True for the outbound flow and false for transfer inbound; it picks the title, the
     * completion alert, and whether the confirm button can appear.
     */
    private boolean isPreOut;

    /**
     * The extra keys must match those read in initEvent; if the boolean extra is absent, the
     * screen falls back to inbound mode.
     */
    public static void start(Activity context, PreOutBean preOutBean, boolean isPreOut) {
        Intent intent = new Intent(context, PreOutScanEndProductActivity.class);
        intent.putExtra("OBJECT_KEY", preOutBean);
        intent.putExtra("TYPE_KEY", isPreOut);
        context.startActivity(intent);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);

    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_out_scan_end_product;
    }

    @Override
    public String setTitle() {
        return isPreOut ? "出库抽检" : "调拨入库抽检";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(PreOutScanEndProductActivity.this))
                .setTitle(isPreOut ? "出库抽检" : "调拨入库抽检")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();

    }

    @Override
    protected void initEvent() {
        // Read first so that isCheckOver, called later in this method, sees the passed mode.
        isPreOut = getIntent().getBooleanExtra("TYPE_KEY", false);
        super.initEvent();
        initScanTextTemp(etScanCode);
        etScanCode.getFocus();
        // The order must be present in the Intent, because its list is dereferenced on the next
        // line.
        preOutBean = (PreOutBean) getIntent().getSerializableExtra("OBJECT_KEY");
        adapter.setNewData(preOutBean.getEndProductList());
        // Runs once on entry, so an order that is already fully sampled shows its prompt, and in
        // outbound mode its confirm button, right away.
        isCheckOver();
        btnConfirmOut.setOnClickListener(view -> mPresenter.confirmOrderOut(preOutBean.getUnitTransferID()));
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void handleScanResult(String code) {
        super.handleScanResult(code);
        etScanCode.addHistory(code);
        // Linear search comparing unit codes case-insensitively; if codes repeat, the first
        // matching row wins. For example, scanning "ab12" matches a row holding "AB12".
        for (int i = 0; i < preOutBean.getEndProductList().size(); i++) {
            PreOutBean.EndProductBean item = preOutBean.getEndProductList().get(i);
            if (code.equalsIgnoreCase(item.getCommodityUnitCode())) {
                position = i;
                PreOutSamplingV2Activity.start(PreOutScanEndProductActivity.this, preOutBean.getUnitTransferID(), item, isPreOut);
                return;
            }
        }
        // Reached only when no row matched; the operator gets an alert and the error sound.
        onInfoAlert("该出库单中没有该成品信息");
        scanErrorVoice();
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_out_scan_end_product;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, PreOutBean.EndProductBean item) {
        helper.setText(R.id.tv_commodity_unit_code, item.getCommodityUnitCode())
                .setText(R.id.tv_need_check_amount, String.valueOf(item.getNeedCheckAmount()))
                .setText(R.id.tv_check_amount, String.valueOf(item.getCheckAmount()));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Sampling is complete when every row's check amount is at least its needed amount, and an
     * empty list counts as complete. For example, rows at 2 of 2 and 1 of 3 stop at the second row
     * and leave the screen unchanged. Nothing here hides the button once it has been shown.
     */
    public void isCheckOver() {
        boolean isCheckOver = true;
        for (int i = 0; i < preOutBean.getEndProductList().size(); i++) {
            PreOutBean.EndProductBean item = preOutBean.getEndProductList().get(i);
            if (item.getCheckAmount() < item.getNeedCheckAmount()) {
                isCheckOver = false;
                break;
            }
        }
        if (isCheckOver) {
            if (isPreOut) {
                onInfoAlert("该出库单已完成抽检，请确认出库");
                btnConfirmOut.setVisibility(View.VISIBLE);
            } else {
                onInfoAlert("该入库单已完成抽检，请开始入库收货");
            }

        }
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().info(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only the confirm reply is acted on; other message codes are ignored.
        if (msg.what == PreOutPresenter.CONFIRM_OUT) {
            onSuccessAlert("出库成功");
            finish();
        }
    }

    /**
     * POSTING delivers the event on the posting thread, so the adapter update runs on whichever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (null == event) {
            return;
        }
        int code = event.getCode();
        switch (code) {
            case 535:
                // Uses the row saved by the last matching scan, adds one to its checked count,
                // redraws the list and rechecks completion.
                PreOutBean.EndProductBean item = preOutBean.getEndProductList().get(position);
                item.setCheckAmount(item.getCheckAmount() + 1);
                adapter.notifyDataSetChanged();
                isCheckOver();
                break;

            default:
                break;
        }
    }
}
