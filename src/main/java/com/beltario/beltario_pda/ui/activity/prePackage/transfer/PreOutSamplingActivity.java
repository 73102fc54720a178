/*
 * Runs a barcode sampling check of one tray's goods before outbound. The tray arrives as a
 * TrayCommodityBean under the "OBJECT_KEY" intent extra, which start() puts there. initEvent shows
 * the tray code, the line count and the summed quantity. Each scan in handleScanResult raises the
 * scanAmount of the matching line, but never past that line's amount. The complete button passes
 * only when every line's scanAmount equals its amount. It then posts event 535 carrying the same
 * bean and closes the screen 500 ms later. Reset zeroes all scan progress.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Scan handling goes through the base class, which delivers each code to handleScanResult and uses
 * getBarScanText as the input field.
 */
public class PreOutSamplingActivity extends BaseActivity<PreOutPresenter> implements
        PreOutContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_check_complete)
    Button btnCheckComplete;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.tv_commodity_count)
    TextView tvCommodityCount;
    @BindView(R.id.tv_sku_amount)
    TextView tvSkuAmount;
    @BindView(R.id.tv_commodity_unit_code)
    TextView tvCommodityUnitCode;
    @BindView(R.id.tv_tray_code)
    TextView tvTrayCode;
    @BindView(R.id.btn_reset_sampling)
    Button btnResetSampling;

    /**
     * Holds the tray and its commodity lines. Scan progress is written onto the line objects
     * themselves, so this instance is changed in place and is the one sent out with the event.
     */
    private TrayCommodityBean commodityBean;


    /**
     * Total of accepted scans across all lines, used only for display. The pass check reads each
     * line's scanAmount instead.
     */
    private int scanCount;


    @Override
    protected void initToolBar() {
        // The title reads "outbound sampling", and the left toolbar button just finishes the
        // activity.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("出库抽检").setLeft(
                false).setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }


        }).bind();
    }

    @Override
    protected void initEvent() {
        isBarCode(true);
        initScanTextTemp(etScanCode);

        // The key must match the one used in start(), because the lines below read the bean
        // straight away.
        commodityBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvTrayCode.setText("托盘号：" + commodityBean.getTrayCode());

        // The total quantity is the sum of every line's amount: lines of 3 and 2 show 5, while the
        // SKU field shows the list size, 2.
        int amount = 0;
        for (int i = 0; i < commodityBean.getCommodityList().size(); i++) {
            amount += commodityBean.getCommodityList().get(i).getAmount();
        }
        tvCommodityUnitCode.setText(commodityBean.getCommodityUnitCode());
        tvCommodityAmount.setText(String.valueOf(amount));
        tvSkuAmount.setText(String.valueOf(commodityBean.getCommodityList().size()));
        tvScanCount.setText(String.valueOf(scanCount));



    }


    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().info(msg);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getResId() {
        return R.layout.activity_pre_out_sampling;
    }

    /**
     * Finds the first line whose matchBarCode accepts the code and returns at once. If that line
     * is already full, the scan is rejected even when a later line would also match.
     */
    @Override
    protected void handleScanResult(String scanResult) {
        // The code is added to the history before any check, so rejected scans are recorded too.
        etScanCode.addHistory(scanResult);
        for (int i = 0; i < commodityBean.getCommodityList().size(); i++) {
            TrayCommodityBean.CommodityListBean commodityListBean =
                    commodityBean.getCommodityList().get(i);
            if (commodityListBean.matchBarCode(scanResult)) {
                //太多  不能再扫描
                if (commodityListBean.getScanAmount() >= commodityListBean.getAmount()) {
                    onError("商品[" + scanResult + "]数量超出");
                    errorVoice();
                    return;
                }
                //扫描成功
                commodityListBean.setScanAmount(commodityListBean.getScanAmount() + 1);
                tvScanCount.setText(String.valueOf(++scanCount));
                // Completion becomes possible after the first accepted scan. resetSampling
                // disables it again.
                btnCheckComplete.setEnabled(true);
                return;
            }
        }
        //没有进入 说明错误条码
        onError("该条码不存在该成品中");
        scanErrorVoice();
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }



    /**
     * Handles both buttons, with the click listeners set on them in
     * PreOutSamplingActivity_ViewBinding.
     */
    @OnClick({R.id.btn_check_complete, R.id.btn_reset_sampling})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check_complete:
                // Drops a repeated tap so the success path does not run twice.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                // Every line needs an exact match. Lines of amount 3 and 2 pass only at
                // scanAmounts 3 and 2; 3 and 1 fails and leaves all progress in place.
                for (int i = 0; i < commodityBean.getCommodityList().size(); i++) {
                    if (commodityBean.getCommodityList().get(i).getScanAmount() !=
                            commodityBean.getCommodityList().get(i).getAmount()) {
                        onInfoAlert("抽检失败，请检查商品！");
                        return;
                    }
                }

                onSuccessAlert("抽检成功！");
                // Posts event 535 with the updated bean, then finishes after a 500 ms timer
                // instead of at once.
                EventBusUtil.sendEvent(new Event<>(535,commodityBean));
                Observable.timer(500, TimeUnit.MILLISECONDS).compose(HttpWrapper.SCHEDULERS_TRANSFORMER()).subscribe(aLong -> finish());
                break;
            case R.id.btn_reset_sampling:
                resetSampling();
                break;
            default:
                break;
        }
    }

    /**
     * Zeroes the display counter and every line's scanAmount, so scanning starts over from
     * nothing.
     */
    private void resetSampling() {
        scanCount=0;
        tvScanCount.setText(scanCount+"");
        for (int i = 0; i < commodityBean.getCommodityList().size(); i++) {
            commodityBean.getCommodityList().get(i).setScanAmount(0);
        }
        btnCheckComplete.setEnabled(false);
    }

    /**
     * Puts the bean under "OBJECT_KEY", the extra that initEvent reads.
     */
    public static void start(Activity activity, TrayCommodityBean commodityBean) {
        Intent intent = new Intent(activity, PreOutSamplingActivity.class);
        intent.putExtra("OBJECT_KEY", commodityBean);
        activity.startActivity(intent);
    }







}
