/*
 * Lets the user pick which fields to collect, shown as six checkboxes whose first state comes from
 * intent booleans: stock, code and ammount default to true; batch, box_gauge and tray_gauge
 * default to false. Tapping a row flips its checkbox. Next checks that at least one required field
 * is chosen and then starts CollectDataActivity with the choices and the member id. No presenter
 * is used, so setupComponent, onError and onSuccess do nothing.
 */
package com.beltario.beltario_pda.ui.activity.data.collect;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.SmoothCheckBox;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class SelectConfigActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_stock)
    SmoothCheckBox cbStock;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
    @BindView(R.id.cb_barcode)
    SmoothCheckBox cbBarcode;
    @BindView(R.id.ll_barcode)
    LinearLayout llBarcode;
    @BindView(R.id.cb_ammount)
    SmoothCheckBox cbAmmount;
    @BindView(R.id.ll_ammount)
    LinearLayout llAmmount;
    @BindView(R.id.cb_batch)
    SmoothCheckBox cbBatch;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.cb_box_gauge)
    SmoothCheckBox cbBoxGauge;
    @BindView(R.id.ll_box_gauge)
    LinearLayout llBoxGauge;
    @BindView(R.id.cb_tray_gauge)
    SmoothCheckBox cbTrayGauge;
    @BindView(R.id.ll_tray_gauge)
    LinearLayout llTrayGauge;

    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_select_config;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("选择数据采集配置")
                .setLeft(false).setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();

    }



    @Override
    public void onError(String msg) {

    }

    @Override
    protected void initEvent() {
        // The id is stored as a string in shared preferences under "MEMBER_ID", converted to an
        // int here and sent on under MEMBERID_KEY.
        mMemberId= NumberUtils.getIntegerValue(BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        switchStock = getIntent().getBooleanExtra("stock", true);
        switchCode = getIntent().getBooleanExtra("code", true);
        switchAmmount = getIntent().getBooleanExtra("ammount", true);
        switchBatch = getIntent().getBooleanExtra("batch", false);
        switchBoxGauge = getIntent().getBooleanExtra("box_gauge", false);
        switchTrayGauge = getIntent().getBooleanExtra("tray_gauge", false);
        // After this the checkboxes hold the real state; the switch fields are not read again.
        cbStock.setChecked(switchStock,true);
        cbBarcode.setChecked(switchCode,true);
        cbAmmount.setChecked(switchAmmount,true);
        cbBatch.setChecked(switchBatch,true);
        cbBoxGauge.setChecked(switchBoxGauge,true);
        cbTrayGauge.setChecked(switchTrayGauge,true);
    }

    @Override
    public void onSuccess(Message message) {

    }

    /**
     * Starting values from the intent, kept only for initEvent.
     */
    private boolean switchStock;
    private boolean switchCode;
    private boolean switchAmmount;
    private boolean switchBatch;
    private boolean switchBoxGauge;
    private boolean switchTrayGauge;
    private int mMemberId;

    public static final String MEMBERID_KEY="member_id";
    /**
     * Each whole row is a tap target for its own checkbox, so the checkbox and its label act as
     * one control.
     */
    @OnClick({R.id.ll_stock, R.id.ll_barcode, R.id.ll_ammount,  R.id.ll_batch, R.id.ll_box_gauge, R.id.ll_tray_gauge, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_stock:
                cbStock.setChecked(!cbStock.isChecked(),true);
                break;
            case R.id.ll_barcode:
                cbBarcode.setChecked(!cbBarcode.isChecked(),true);
                break;
            case R.id.ll_ammount:
                cbAmmount.setChecked(!cbAmmount.isChecked(),true);
                break;
            case R.id.ll_batch:
                cbBatch.setChecked(!cbBatch.isChecked(),true);
                break;
            case R.id.ll_box_gauge:
                cbBoxGauge.setChecked(!cbBoxGauge.isChecked(),true);
                break;
            case R.id.ll_tray_gauge:
                cbTrayGauge.setChecked(!cbTrayGauge.isChecked(),true);
                break;
            case R.id.btn_next:
                // Only stock, batch, barcode and amount count here. Example: if only box gauge is
                // checked, the toast is shown and the method returns without starting the next
                // screen.
                if (!cbStock.isChecked()&&
                        !cbBatch.isChecked()&&
                        !cbBarcode.isChecked()&&
                        !cbAmmount.isChecked()){
                    BeltaRioApplication.component().toast().shortToast("请选择至少数量、批次，条码、库位其中一项信息采集");
                    return;
                }
                Intent intent = new Intent(mContext, CollectDataActivity.class);
                // The extras use the same keys this screen reads in initEvent, so the choices keep
                // their names when passed on.
                intent.putExtra(MEMBERID_KEY,mMemberId);
                intent.putExtra("stock",cbStock.isChecked());
                intent.putExtra("code",cbBarcode.isChecked());
                intent.putExtra("batch",cbBatch.isChecked());
                intent.putExtra("ammount",cbAmmount.isChecked());
                intent.putExtra("box_gauge",cbBoxGauge.isChecked());
                intent.putExtra("tray_gauge",cbTrayGauge.isChecked());
                // This screen is not finished, so going back returns to it with the same choices.
                startActivity(intent);
                break;
        }
    }
}
