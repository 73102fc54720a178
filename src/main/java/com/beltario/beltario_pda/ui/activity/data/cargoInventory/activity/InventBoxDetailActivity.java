/*
 * Shows the contents of a sealed box passed in as an InventPrintBoxBean and lets the user reprint
 * its label or unbox it. start puts the bean and stock type into the intent, and loadData reads
 * them, shows the box code and fills the base list adapter with the box's items. The unbox button
 * is hidden unless the stock type equals InventoryOrderBean.READY. Printing checks Bluetooth and a
 * bound printer before queuing the bean with PrinterService. Unboxing asks for confirmation and
 * calls the presenter, and onSuccess then reports, posts an event and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventPrintBoxBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventoryOrderBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;

public class InventBoxDetailActivity extends BaseListActivity<InventCommBean, CargoInventPresenter> implements CargoInventContact.View {


    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;
    @BindView(R.id.btn_print)
    Button btnPrint;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Filled in loadData and used by both printing and unboxing; it is null until loadData runs.
     */
    InventPrintBoxBean printBoxBean;

    @Override
    protected int getResId() {
        return R.layout.activity_invent_box_detail;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_fragment_cargo_invent;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "封箱明细";
    }


    @Override
    protected void loadData() {
        // Falls back to 1 when the extra is absent.
        int stockType = getIntent().getIntExtra("TYPE_KEY", 1);
        printBoxBean = getIntent().getParcelableExtra("OBJECT_KEY");
        if (stockType != InventoryOrderBean.READY) {
            btnOpen.setVisibility(View.GONE);
        }
        // Requires the "OBJECT_KEY" extra, because its box code and item list are read directly.
        tvBoxCode.setText(printBoxBean.getBoxCode());
        adapter.setNewInstance(printBoxBean.getCommList());
    }

    /**
     * Left empty, so tapping a list row does nothing.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, InventCommBean item) {
        helper.setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_code, item.getCommodityCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_amount, String.valueOf(item.getCommodityAmount()))
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良品" : "次品")
                .setGone(R.id.ll_CommodityCode, TextUtils.isEmpty(item.getCommodityCode()));
    }

    @Override
    public void onSuccess(Message msg) {
        // After the base handling, every message delivered here is treated as the unbox result.
        super.onSuccess(msg);
        onSuccessAlert("拆箱成功");
        // Posts event code 563 with no payload before closing.
        EventBusUtil.sendEvent(new Event<>(563));
        finish();
    }

    @OnClick({R.id.btn_print, R.id.btn_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_print:
                checkPrint();
                break;
            case R.id.btn_open:
                // Only the dialog's right button sends the unbox request for this box's ID.
                new AlertInfoDialog.Builder(this)
                        .setContent("确认拆箱吗？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                mPresenter.unboxing(printBoxBean.getBoxID());
                            }
                        }).show();
                break;
        }
    }

    /**
     * Same checks as sealing on the confirm screen, but here the left button on either dialog
     * closes this whole screen, not just the dialog.
     */
    private void checkPrint() {
        if (!BleManager.getInstance().isBlueEnable()) {//如果 Bluetooth 没开启的话, 弹框提示开启
            new AlertInfoDialog.Builder(InventBoxDetailActivity.this)
                    .setContent("蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // After Bluetooth is enabled, the user has to tap print again; the
                            // label is not queued automatically.
                            startActivityForResult(enableBtIntent, 257);
                        }
                    })
                    .show();
        } else if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {//绑定一个默认蓝牙打印机
            new AlertInfoDialog.Builder(InventBoxDetailActivity.this)
                    .setContent("当前未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(InventBoxDetailActivity.this, PrintSettingActivity.class);
                            startActivity(intent);
                        }
                    }).show();
        } else {
            // The bean is queued as a one-item list of Printer, so it must be a Printer for this
            // add to compile.
            ArrayList<Printer> printers = new ArrayList<>();
            printers.add(printBoxBean);
            PrinterService.startPrintService(InventBoxDetailActivity.this, printers);
            onSuccessAlert("箱唛打印加入队列成功！");
        }
    }


    /**
     * Static launcher; "OBJECT_KEY" and "TYPE_KEY" are the keys loadData reads.
     */
    public static void start(Activity activity, InventPrintBoxBean printBoxBean, int stockType) {
        Intent intent = new Intent(activity, InventBoxDetailActivity.class);
        intent.putExtra("OBJECT_KEY", printBoxBean);
        intent.putExtra("TYPE_KEY", stockType);
        activity.startActivity(intent);
    }
}
