/*
 * Runs the pre-pack sampling check for one task: the task arrives in the launching intent, and the
 * presenter loads its package info, which comes back through onSuccess. Each scan must first match
 * the finished product's barcode. After that, material barcodes are counted per material, up to
 * each material's ratio amount. When the accepted scans reach the sum of all ratio amounts, the
 * complete button is enabled and submitting goes to the presenter. The shared state
 * (preCommodityBean, toggleScan, scanCount) is changed by handleScanResult and reset by
 * setDataToView, both after a load and after each partial submit.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.preSampling;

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
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackSamplingContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackSamplingPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 预包完成抽检页
 */
public class PrePackSamplingActivity extends BaseActivity<PrePackSamplingPresenter> implements PrePackSamplingContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_commodity_unit_code)
    TextView tvCommodityUnitCode;
    @BindView(R.id.tv_sku_amount)
    TextView tvSkuAmount;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.tv_commodity_count)
    TextView tvCommodityCount;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.tv_pre_task)
    TextView tvPreTaskCode;
    @BindView(R.id.btn_reset_sampling)
    Button btnResetSampling;
    @BindView(R.id.btn_check_complete)
    Button btnCheckComplete;
    /**
     * Null until the presenter delivers PRE_PACKAGE_COMMODITY; its material list carries the
     * per-material scan counters used in handleScanResult.
     */
    private PreCommodityBean preCommodityBean;
    /**
     * False means the next scan is checked against the finished-product barcode; true means scans
     * are matched against the materials.
     */
    private boolean toggleScan;
    private PreSaleTaskBean taskBean;
    /**
     * Accepted material scans in the current round; it is compared with the total shown in
     * tvCommodityAmount.
     */
    private int scanCount;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("预包抽检")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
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
        etScanCode.setHint("成品条码（输入或扫描）");
        // The activity must be launched with this extra, as start() does, because the next line
        // reads the task code from it.
        taskBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvPreTaskCode.setText("任务单号：" + taskBean.getTaskCode());
        onInfoAlert("请先扫描成品条码！");

        // The reply arrives in onSuccess as PRE_PACKAGE_COMMODITY, which fills the views.
        mPresenter.loadPackageInfo(taskBean);
    }

    @Override
    protected void handleScanResult(String result) {
        etScanCode.addHistory(result);

        // A scan before the package info has loaded is rejected, and setDataToView asks the
        // presenter for the info again.
        if (preCommodityBean == null) {
            errorVoice();
            setDataToView();
            return;
        }

        if (!toggleScan) {
            if (preCommodityBean.matchBarCode(result)) {
                toggleScan = true;
                successVoice();
                etScanCode.setHint("材料条码（输入或扫描）");
                onSuccessAlert("请扫描材料条码！");
            } else {
                errorVoice();
                onError("成品条码扫描验证失败！");
            }
        } else {
            // The first material whose barcode matches takes the scan; a barcode matching none
            // falls through to the error after the loop.
            for (int i = 0; i < preCommodityBean.getMaterialCommodityInfo().size(); i++) {
                PreCommodityBean commodityBean = preCommodityBean.getMaterialCommodityInfo().get(i);
                if (commodityBean.matchBarCode(result)) {
                    // With a ratio amount of 2 and 2 already scanned, a third scan of that
                    // material is refused and no counter changes.
                    if (commodityBean.getScanAmount() >= commodityBean.getRatioAmount()) {
                        onError("商品[" + result + "]数量超出");
                        errorVoice();
                        return;
                    }

                    successVoice();
                    addUniqueCache();

                    commodityBean.setScanAmount(commodityBean.getScanAmount() + 1);
                    scanCount += 1;
                    tvScanCount.setText(String.valueOf(scanCount));
                    // The target is read back from the text set in setDataToView. For example,
                    // materials with ratio amounts 2 and 3 give 5, so the fifth accepted scan
                    // enables completion.
                    if (scanCount == NumberUtils.getIntegerValue(tvCommodityAmount.getText())) {
                        btnCheckComplete.setEnabled(true);
                        onInfoAlert("抽检商品扫描匹配成功，请完成抽检！");
                    }
                    // Returning here keeps a matched scan from reaching the failure message below.
                    return;
                }
            }

            onError("材料条码扫描验证失败！");
            errorVoice();
        }
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case PrePackSamplingPresenter.PRE_PACKAGE_COMMODITY://获取组包信息
                preCommodityBean = (PreCommodityBean) msg.obj;
                setDataToView();
                break;
            case PrePackSamplingPresenter.CONFIRM_SAMPLING://提交抽检信息
                // Zero or less closes the screen. Otherwise setDataToView starts a fresh round
                // with all counters at zero.
                int remainAmount = (int) msg.obj;
                if (remainAmount <= 0) {
                    onSuccessAlert("预包任务抽检成功！");
                    finish();
                } else {
                    onSuccessAlert("抽检成功，还需继续抽检" + remainAmount + "个成品！");
                    setDataToView();
                }
                break;
        }
    }

    /**
     * Resets the current round from preCommodityBean, or requests the info again if it has not
     * been loaded. It is used after loading, on reset and after a partial submit.
     */
    private void setDataToView() {
        if (preCommodityBean == null) {
            mPresenter.loadPackageInfo(taskBean);
            return;
        }

        // Sums the ratio amounts for the target count and zeros each material's scan count, so a
        // reset discards partial progress.
        int totalAmount = 0;
        for (int i = 0; i < preCommodityBean.getMaterialCommodityInfo().size(); i++) {
            totalAmount += preCommodityBean.getMaterialCommodityInfo().get(i).getRatioAmount();
            preCommodityBean.getMaterialCommodityInfo().get(i).setScanAmount(0);
        }

        tvCommodityUnitCode.setText(preCommodityBean.getBarCode());
        tvCommodityAmount.setText(String.valueOf(totalAmount));
        tvSkuAmount.setText(String.valueOf(preCommodityBean.getMaterialCommodityInfo().size()));
        // The assignment zeros scanCount and shows the 0 in one step.
        tvScanCount.setText(String.valueOf(scanCount = 0));
        etScanCode.setHint("成品条码（输入或扫描）");
        // Completion stays disabled, and scanning goes back to expecting the finished-product
        // barcode, until a new round is fully matched.
        btnCheckComplete.setEnabled(false);
        toggleScan = false;
    }

    @OnClick({R.id.btn_check_complete, R.id.btn_reset_sampling})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_sampling:
                setDataToView();
                break;
            case R.id.btn_check_complete:
                // A tap that SystemUtil.isDoubleClick reports as a repeat is dropped, so the
                // sampling is not submitted twice.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }

                mPresenter.submitSamplingInfo(taskBean);
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * Stores the task under "OBJECT_KEY", the key that initEvent reads.
     */
    public static void start(Activity activity, PreSaleTaskBean taskBean) {
        Intent intent = new Intent(activity, PrePackSamplingActivity.class);
        intent.putExtra("OBJECT_KEY", taskBean);
        activity.startActivity(intent);
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_complete_sampling;
    }
}
