/*
 * Runs a barcode sampling check of one end product, either for outbound or for transfer-in, chosen
 * by the boolean "TYPE_KEY" extra. start() passes the product (a PreOutBean.EndProductBean), a
 * transfer id and that flag. Scans increase each matching line's scanAmount up to its
 * commodityAmount. The complete button passes locally only when all lines match exactly. It then
 * calls the presenter's submitCheckInfo. The presenter's reply arrives in onSuccess, where
 * CONFIRM_CHECK posts event 535 and closes the screen after 500 ms, or in onError, which shows a
 * toast.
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
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreOutBean;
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

public class PreOutSamplingV2Activity extends BaseActivity<PreOutPresenter> implements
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
    @BindView(R.id.btn_reset_sampling)
    Button btnResetSampling;
    @BindView(R.id.tv_need_check_amount)
    TextView tvNeedCheckAmount;
    @BindView(R.id.tv_check_amount)
    TextView tvCheckAmount;

    /**
     * Read from a Serializable extra. Scan progress is stored on its commodity lines and changed
     * in place.
     */
    private PreOutBean.EndProductBean endProductBean;


    /**
     * Total of accepted scans, for display only. Passing is judged per line.
     */
    private int scanCount;
    /**
     * Sent with the submit so the presenter can identify the record being checked.
     */
    private String unitTransferID;
    /**
     * Decides both the toolbar title and the flag given to submitCheckInfo.
     */
    private boolean isPreOut;


    @Override
    protected void initToolBar() {
        //出库与调拨入库的标题不同
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(isPreOut?"出库抽检":"调拨入库抽检").setLeft(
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

        // Puts focus on the scan field so scanner input reaches it.
        etScanCode.getFocus();

        // A missing extra defaults to false, which selects the transfer-in title and flag.
        isPreOut = getIntent().getBooleanExtra("TYPE_KEY",false);

        endProductBean = (PreOutBean.EndProductBean) getIntent().getSerializableExtra("OBJECT_KEY");
        unitTransferID = getIntent().getStringExtra("ID_KEY");

        // The quantity shown is the sum of commodityAmount over all lines: lines of 4 and 1 show
        // 5, while the SKU field shows 2.
        int amount = 0;
        for (int i = 0; i < endProductBean.getCommodityList().size(); i++) {
            amount += endProductBean.getCommodityList().get(i).getCommodityAmount();
        }

        tvCommodityUnitCode.setText(endProductBean.getCommodityUnitCode());
        tvCommodityAmount.setText(String.valueOf(amount));
        tvSkuAmount.setText(String.valueOf(endProductBean.getCommodityList().size()));
        // The need-check and already-checked amounts come from the bean as given and are not
        // changed by scanning.
        tvNeedCheckAmount.setText(String.valueOf(endProductBean.getNeedCheckAmount()));
        tvCheckAmount.setText(String.valueOf(endProductBean.getCheckAmount()));
        tvScanCount.setText(String.valueOf(scanCount));


    }


    @Override
    public void onSuccess(Message msg) {
        // Only the CONFIRM_CHECK reply is handled. Any other message is ignored here.
        if (msg.what == PreOutPresenter.CONFIRM_CHECK){
            onSuccessAlert("抽检成功！");
            // This event carries only the code 535, with no payload.
            EventBusUtil.sendEvent(new Event<>(535));
            Observable.timer(500, TimeUnit.MILLISECONDS).compose(HttpWrapper.SCHEDULERS_TRANSFORMER()).subscribe(aLong -> finish());
        }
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
        return R.layout.activity_pre_out_sampling_v2;
    }

    @Override
    protected void handleScanResult(String scanResult) {
        // Codes are added to the history before validation, so rejected scans appear there too.
        etScanCode.addHistory(scanResult);
        // The first line whose matchBarCode accepts the code decides the result. A full first
        // match rejects the scan even if a later line also matches.
        for (int i = 0; i < endProductBean.getCommodityList().size(); i++) {
            PreOutBean.CommodityBean commodityBean = endProductBean.getCommodityList().get(i);
            if (commodityBean.matchBarCode(scanResult)) {
                //太多  不能再扫描
                if (commodityBean.getScanAmount() >= commodityBean.getCommodityAmount()) {
                    onError("商品[" + scanResult + "]数量超出");
                    errorVoice();
                    return;
                }
                //扫描成功
                commodityBean.setScanAmount(commodityBean.getScanAmount() + 1);
                tvScanCount.setText(String.valueOf(++scanCount));
                // Completion becomes possible after the first accepted scan, until resetSampling
                // turns it off.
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



    @OnClick({R.id.btn_check_complete, R.id.btn_reset_sampling})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check_complete:
                // A repeated tap returns early, so the check does not submit twice.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                // Each line needs scanAmount equal to commodityAmount. Any mismatch shows a
                // failure alert and submits nothing.
                for (int i = 0; i < endProductBean.getCommodityList().size(); i++) {
                    if (endProductBean.getCommodityList().get(i).getScanAmount() !=
                            endProductBean.getCommodityList().get(i).getCommodityAmount()) {
                        onInfoAlert("抽检失败，请检查商品！");
                        return;
                    }
                }
                // The screen stays open after this call. Closing happens only when the presenter
                // reports CONFIRM_CHECK to onSuccess.
                mPresenter.submitCheckInfo(unitTransferID,endProductBean.getCommodityUnitID(),isPreOut);

                break;
            case R.id.btn_reset_sampling:
                resetSampling();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the display counter and every line's scanAmount, and disables completion until a new
     * scan.
     */
    private void resetSampling() {
        scanCount=0;
        tvScanCount.setText(scanCount+"");
        for (int i = 0; i < endProductBean.getCommodityList().size(); i++) {
            endProductBean.getCommodityList().get(i).setScanAmount(0);
        }
        btnCheckComplete.setEnabled(false);
    }

    /**
     * The three extras here must use the keys that initEvent reads: OBJECT_KEY, ID_KEY and
     * TYPE_KEY.
     */
    public static void start(Activity activity,String unitTransferID,
                             PreOutBean.EndProductBean commodityBean,boolean isPreOut) {
        Intent intent = new Intent(activity, PreOutSamplingV2Activity.class);
        intent.putExtra("OBJECT_KEY", commodityBean);
        intent.putExtra("ID_KEY",unitTransferID);
        intent.putExtra("TYPE_KEY",isPreOut);
        activity.startActivity(intent);
    }







}
