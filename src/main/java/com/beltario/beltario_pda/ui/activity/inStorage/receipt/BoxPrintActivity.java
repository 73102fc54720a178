/*
 * Lists the box marks of one inbound receipt and prints a chosen one on a Bluetooth printer.
 * initEvent reads the receipt ID, member ID, type and code from the launching intent, then calls
 * super.initEvent, and loadData passes them to InReceiptPresenter.loadBoxList. setNewData keeps a
 * full copy of each loaded list so that scans can filter it. A scan narrows the shown list to box
 * marks containing the code, and tapping an item asks for confirmation. print checks that
 * Bluetooth is on and a printer is bound before requesting print data; a message with what 256
 * carries the list that starts PrinterService.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.BoxInfoBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.InReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.InReceiptPresenter;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：箱唛打印
 */

public class BoxPrintActivity extends BaseListActivity<BoxInfoBean, InReceiptPresenter> implements InReceiptContact.View {
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;

    /**
     * Launch parameters, set once in initEvent; extras that are absent leave inID and memberID at
     * 0.
     */
    private long inID;
    private long memberID;
    private int receiptType;
    private String InCode;
    /**
     * Full, unfiltered copy of the last loaded list; scans search this rather than the adapter's
     * current data, so a later scan can match boxes that an earlier filter hid.
     */
    private ArrayList<BoxInfoBean> boxInfoBeans = new ArrayList<>();

    @Override
    protected void initEvent() {
        initScanText(stScanCode);

        inID=getIntent().getLongExtra("ID_KEY",0L);
        // MEMBER_ID is read as an int extra and widened into the long field.
        memberID=getIntent().getIntExtra("MEMBER_ID",0);
        receiptType= NumberUtils.getIntegerValue(getIntent().getStringExtra("TYPE_KEY"));
        InCode=getIntent().getStringExtra("INFO_KEY");

        super.initEvent();
    }

    @Override
    protected void loadData() {
        mPresenter.loadBoxList(inID, memberID, receiptType, InCode);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_in_receipt_box_info;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_in_receipt_box_info;
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is off, so loadData fetches the whole box list in one request.
        return false;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxInfoBean item) {
        helper.setText(R.id.tv_box_mark, item.getBoxMark())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_amount, item.getAmount() + "")
                .setText(R.id.tv_commodity_type, item.getStockType() == 1 ? "\u826f\u54c1" : "\u6b21\u54c1");
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        // If the base scan handling rejects the code, the method stops and returns false; only
        // accepted codes are added to the scan history.
        if (!super.onScanSuccess(code, type)) return false;
        stScanCode.addHistory(code);

        //筛选出箱唛
        ArrayList<BoxInfoBean> boxPrintInfoList=new ArrayList<>();
        // Matching is by substring, so a fragment selects every box mark containing it; e.g. code
        // 12 matches both A120 and B312.
        for (int i = 0; i < boxInfoBeans.size(); i++) {
            BoxInfoBean boxInfoBean = boxInfoBeans.get(i);
            if(boxInfoBean.getBoxMark().contains(code)){
                boxPrintInfoList.add(boxInfoBean);
            }
        }
        // With no match, the error sound plays and an alert shows while the current list stays as
        // it is; otherwise the adapter shows only the matches and boxInfoBeans still keeps the
        // full list.
        if(boxPrintInfoList.isEmpty()){
            scanVoice(R.raw.voice_error);
            onInfoAlert("\u7bb1\u551b\u53f7\u672a\u627e\u5230\uff01");
        }else {
            adapter.setNewInstance(boxPrintInfoList);
        }
        return true;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list, which may be filtered, so the right button
        // prints the box that was tapped.
        new AlertInfoDialog.Builder(this)
                .setContent("\u662f\u5426\u6253\u5370\u7bb1\u551b\uff1f")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        print((BoxInfoBean)adapter.getData().get(position));
                    }

                    @Override
                    public void onLeftClick() {

                    }
                })
                .show();
    }

    @Override
    public void setNewData(List<BoxInfoBean> data) {
        super.setNewData(data);
        // The copy is taken after the base class shows the data, replacing any previous copy.
        boxInfoBeans.clear();
        boxInfoBeans.addAll(data);
    }

    @Override
    public void onSuccess(Message msg) {

        super.onSuccess(msg);
        // Only what 256 is handled here, after the base class has seen the message; its obj is
        // passed as an ArrayList to PrinterService.
        switch (msg.what) {
            case 256:
                PrinterService.startPrintService(this, (ArrayList) msg.obj);
                break;
        }
    }

    @Override
    public String setTitle() {
        return "\u7bb1\u551b\u6253\u5370";
    }

    private void print(BoxInfoBean boxInfo) {
        //开启蓝牙
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("\u6253\u5370\u5931\u8d25\uff01\u84dd\u7259\u672a\u5f00\u542f\uff0c\u662f\u5426\u53bb\u5f00\u542f\uff1f")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            //系统设置
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(intent, 0x101);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();
            return;
        }

        //绑定
        if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this)
                    .setContent("\u6253\u5370\u5931\u8d25\uff01\u672a\u7ed1\u5b9a\u84dd\u7259\u6253\u5370\u673a\u8bbe\u5907\uff0c\u662f\u5426\u53bb\u7ed1\u5b9a\uff1f")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            //打印机设置
                            Intent intent = new Intent(BoxPrintActivity.this, PrintSettingActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();
            return;
        }

        // Both checks passed, so print data is requested by the box mark's ID.
        mPresenter.loadBoxPrintInfo(boxInfo.getBoxMarkID());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the enable request shows a toast; printing is not retried,
        // so the user must tap the item again.
        if (requestCode == 0x101 && resultCode == Activity.RESULT_OK) {
            BeltaRioApplication.component().toast().shortToast("\u5f00\u542f\u84dd\u7259\u6210\u529f");
        }
    }
}
