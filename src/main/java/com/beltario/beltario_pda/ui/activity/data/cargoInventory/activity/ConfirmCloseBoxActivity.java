/*
 * Collects a box number, weight and dimensions to seal a counted box, then sends them to the
 * presenter together with order data taken from the launching intent. jumpToNext packs the order
 * ID, remark, stock type, item list and member flag into extras, and initEvent reads them back
 * under the same keys. initEvent also asks the presenter for a box code, which comes back through
 * onSuccess and fills the box-number field. Confirm either seals at once or, when the print box is
 * ticked, first passes the Bluetooth and printer checks in print. The seal result returns through
 * onSuccess, which may queue a label print, posts the result on the event bus and closes the
 * screen.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventPrintBoxBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ConfirmCloseBoxActivity extends BaseActivity<CargoInventPresenter> implements CargoInventContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_box_num)
    EditText etBoxNum;
    @BindView(R.id.et_box_weight)
    EditTextDel etBoxWeight;
    @BindView(R.id.et_box_length)
    EditTextDel etBoxLength;
    @BindView(R.id.et_box_width)
    EditTextDel etBoxWidth;
    @BindView(R.id.et_box_height)
    EditTextDel etBoxHeight;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.btn_confirm_box)
    Button btnConfirmBox;

    /**
     * Counted items handed over by the caller; passed unchanged to the presenter when the box is
     * sealed.
     */
    private ArrayList<InventCommBean> commBeanList;
    //单号
    private String orderID;
    //备注
    private String remake;
    //盘点类型
    private int stockType;
    /**
     * Read from the "CLASS_KEY" extra and defaults to true when the caller did not set it.
     */
    private boolean isConnectMember;


    @Override
    protected int getResId() {
        return R.layout.activity_cargo_close_box;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("清点封箱")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        ConfirmCloseBoxActivity.this.finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Every key read here must match the one written in jumpToNext, or the field silently
        // falls back to null or its default.
        orderID = getIntent().getStringExtra("ID_KEY");
        remake = getIntent().getStringExtra("INFO_KEY");
        // Falls back to 1 when the extra is absent.
        stockType = getIntent().getIntExtra("TYPE_KEY", 1);
        commBeanList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        isConnectMember = getIntent().getBooleanExtra("CLASS_KEY", true);
        // The box code arrives later through onSuccess as a BOX_MSG message, so the box-number
        // field stays empty until the presenter replies.
        mPresenter.getBoxCode();
    }

    @Override
    public void onSuccess(Message msg) {
        // The message code picks which presenter reply this is; codes other than the two cases are
        // ignored.
        switch (msg.what) {
            case CargoInventPresenter.BOX_MSG://箱号
                etBoxNum.setText((String) msg.obj);
                break;
            case CargoInventPresenter.CONFIRM_CLOSE_BOX://封箱结果
                InventPrintBoxBean inventPrintBoxBean = (InventPrintBoxBean) msg.obj;
                // The checkbox is read again when the result arrives, so unticking it after
                // pressing confirm skips the label print even though the printer checks already
                // ran.
                if (cbPrint.isChecked()) {
                    ArrayList<Printer> printers = new ArrayList<>();
                    // The result bean is queued directly as a Printer, so InventPrintBoxBean must
                    // be a Printer for this add to compile.
                    printers.add(inventPrintBoxBean);
                    PrinterService.startPrintService(ConfirmCloseBoxActivity.this, printers);
                    onSuccessAlert("箱唛打印加入队列成功！");
                }
                // The event carries the sealed-box bean and is posted whether or not a label was
                // printed, before the screen closes.
                EventBusUtil.sendEvent(new Event<>(561, inventPrintBoxBean));
                onSuccessAlert("封箱成功！");
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_print, R.id.btn_confirm_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_print://打印箱唛
                // Tapping anywhere on the row flips the checkbox, so the row and the box itself
                // both toggle printing.
                cbPrint.setChecked(!cbPrint.isChecked());
                break;
            case R.id.btn_confirm_box:
                // Returns early when SystemUtil.isDoubleClick reports a repeated tap, so a quick
                // second press does not start another seal.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                if (cbPrint.isChecked()) {
                    print();
                } else {
                    confirmCloseBox();
                }
                break;
        }
    }

    private void confirmCloseBox() {
        // Field values go through as raw text with no parsing or checks here; an empty field is
        // sent as an empty string.
        mPresenter.confirmCloseBox(orderID, remake, stockType, commBeanList, etBoxNum.getText().toString(), etBoxWeight.getText().toString(), etBoxLength.getText().toString(), etBoxWidth.getText().toString(), etBoxHeight.getText().toString(), isConnectMember);
    }

    /**
     * Has three outcomes: Bluetooth off shows a dialog that can request enabling, no saved printer
     * name shows a dialog leading to PrintSettingActivity, and only when both checks pass is the
     * box sealed. The first two do not seal, so the user must press confirm again after fixing the
     * problem.
     */
    private void print() {
        if (!BleManager.getInstance().isBlueEnable()) {//如果 Bluetooth 没开启的话, 弹框提示开启
            new AlertInfoDialog.Builder(ConfirmCloseBoxActivity.this)
                    .setContent("蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Request code 257 is the value matched in onActivityResult below.
                            startActivityForResult(enableBtIntent, 257);
                        }
                    })
                    .show();
        } else if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {//绑定一个默认蓝牙打印机
            new AlertInfoDialog.Builder(ConfirmCloseBoxActivity.this)
                    .setContent("当前未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(ConfirmCloseBoxActivity.this, PrintSettingActivity.class);
                            startActivity(intent);
                        }
                    }).show();
        } else {
            confirmCloseBox();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reports that Bluetooth was turned on; the seal is not resumed, so the user presses
        // confirm again.
        if (requestCode == 257 && resultCode == RESULT_OK) {
            onSuccessAlert("开启蓝牙成功");
        }
    }

    /**
     * Static launcher; each extra key written here is the one initEvent reads back.
     */
    public static void jumpToNext(Activity activity, String orderID, String remake, int stockType, ArrayList<InventCommBean> commBeanList, boolean isConnectMember) {
        Intent intent = new Intent(activity, ConfirmCloseBoxActivity.class);
        intent.putExtra("ID_KEY", orderID);
        intent.putExtra("INFO_KEY", remake);
        intent.putExtra("TYPE_KEY", stockType);
        intent.putParcelableArrayListExtra("LIST_KEY", commBeanList);
        intent.putExtra("CLASS_KEY", isConnectMember);
        activity.startActivity(intent);
    }
}
