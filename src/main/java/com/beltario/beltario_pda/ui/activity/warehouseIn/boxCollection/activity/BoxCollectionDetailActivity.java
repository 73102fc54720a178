/*
 * Lists the boxes collected so far in one unpaged request through the presenter's
 * getBoxDetailList, showing the box code, position and goods amount on each row. Tapping a row
 * opens a dialog. Its left button prints that box's label, and its right button asks the presenter
 * to void the box by its ID. When the presenter reports DELETE_BOX_SUCCESS through onSuccess, the
 * screen shows a notice and loads the list again from the server. Printing first checks that
 * Bluetooth is on and then that a printer is bound, and only after both checks hands the box to
 * PrinterService.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionPrintBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.contact.BoxCollectionContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter.BoxCollectionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;

/**
 * 箱唛采集明细：当前会员已采集的箱唛，点选可重新打印或作废
 */
public class BoxCollectionDetailActivity extends BaseListActivity<BoxCollectionPrintBean, BoxCollectionPresenter>
        implements BoxCollectionContact.View {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_collection_detail;
    }

    @Override
    protected void setupComponent() {
        // Fills mPresenter, which loadData and the void button both call.
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        // The whole list comes back in one request, so paging is off.
        return false;
    }

    @Override
    public String setTitle() {
        return "采集明细";
    }

    @Override
    protected void loadData() {
        mPresenter.getBoxDetailList();
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxCollectionPrintBean item) {
        // Amount is an int, so it is turned into text first, because an int passed to setText
        // would be read as a string resource ID.
        helper.setText(R.id.tv_box_code, item.getBoxCode())
                .setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_amount, String.valueOf(item.getAmount()));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The dialog's listeners capture this bean, so both buttons act on the row that was
        // tapped.
        BoxCollectionPrintBean bean = (BoxCollectionPrintBean) adapter.getItem(position);
        new AlertInfoDialog.Builder(this)
                .setContent("箱唛：" + bean.getBoxCode())
                .setLeftText("打印箱唛")
                .setRightText("作废箱唛")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        print(bean);
                    }

                    @Override
                    public void onRightClick() {
                        // Only the box ID is sent, and the result comes back later through
                        // onSuccess.
                        mPresenter.deleteBox(bean.getBoxID());
                    }
                }).show();
    }

    @Override
    public void onSuccess(Message message) {
        // The base handling runs for every message; only the void result gets the extra notice and
        // reload.
        super.onSuccess(message);
        if (message.what == BoxCollectionPresenter.DELETE_BOX_SUCCESS) {
            onSuccessAlert("箱唛已作废！");
            // The list is fetched again instead of removing the row locally, so it shows what the
            // server now holds.
            loadData();
        }
    }

    private void print(BoxCollectionPrintBean bean) {
        // The checks run in order: Bluetooth first, then a bound printer. Each failed check shows
        // a dialog that cannot be dismissed by tapping outside, and returns without printing.
        if (!BleManager.getInstance().isBlueEnable()) {
            // Confirming this dialog asks the system to turn Bluetooth on, using request code 257.
            new AlertInfoDialog.Builder(this)
                    .setContent("打印失败！蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(() -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 257))
                    .show();
            return;
        }
        // An empty stored device name means no printer is bound, and this dialog leads to
        // PrintSettingActivity to bind one.
        if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this)
                    .setContent("打印失败！未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(() -> startActivity(new Intent(this, PrintSettingActivity.class)))
                    .show();
            return;
        }
        // PrinterService takes a list of Printer objects. The bean is itself a Printer and draws
        // its own label.
        ArrayList<Printer> printers = new ArrayList<>();
        printers.add(bean);
        PrinterService.startPrintService(this, printers);
    }
}
