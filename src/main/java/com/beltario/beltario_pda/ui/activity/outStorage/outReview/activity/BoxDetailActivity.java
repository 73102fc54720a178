/*
 * Shows the commodities packed in one sealed box and offers two actions: unbox it or print its box
 * mark. loadData reads the order ID and the OutBoxBean from the intent and asks the presenter for
 * the box contents; both actions reuse those two IDs. Presenter results arrive in onSuccess:
 * unboxing posts event 533 so BoxActivity reloads and then closes this screen, while loaded mark
 * data is queued to PrinterService. Printing first checks, in order, that Bluetooth is on and that
 * a printer name is stored, sending the user to fix whichever is missing.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact.OutReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter.OutReviewPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class BoxDetailActivity extends BaseListActivity<OutCommodityEntity, OutReviewPresenter> implements OutReviewContact.View {

    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    /**
     * Both fields are set in loadData and read by the button actions, so the buttons depend on
     * loadData having run.
     */
    private long outID;
    private OutBoxBean boxBean;

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box_detail;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void switchState() {
    }

    @OnClick({R.id.btn_print_mark, R.id.btn_confirm_unboxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_unboxing:
                // The presenter reports completion as CONFIRM_UNBOXING through onSuccess.
                mPresenter.confirmUnboxing(outID, boxBean.getBoxID());
                break;
            case R.id.btn_print_mark:
                print();
                break;
        }
    }

    @Override
    protected void loadData() {
        outID = getIntent().getLongExtra("ID_KEY", 0);
        // Expects an OutBoxBean parcel under OBJECT_KEY, as both BoxActivity launch paths provide;
        // the next line dereferences it directly.
        boxBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvOutCode.setText("箱号：" + boxBean.getBoxNum());
        mPresenter.loadBoxDetail(outID, boxBean.getBoxID());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_review_box_detail;
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, OutCommodityEntity item) {
        holder.setText(R.id.tv_commodity_code, item.getFlagCode())
                .setText(R.id.tv_commodity_color, item.getCommodityColor())
                .setText(R.id.tv_commodity_size, item.getCommoditySize())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_check_amount, "" + item.getCheckedAmount());
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public String setTitle() {
        return "封箱明细";
    }

    @Override
    public void onSuccess(Message message) {
        // The base handling runs first, then the codes specific to this screen are matched.
        super.onSuccess(message);
        switch (message.what) {
            case OutReviewPresenter.CONFIRM_UNBOXING:
                onSuccessAlert("拆箱成功！");
                // Event 533 makes BoxActivity clear its list and reload, so the unboxed box drops
                // out of it.
                EventBusUtil.sendEvent(new Event(533));
                //delay 100ms finish
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                break;
            case OutReviewPresenter.LOAD_BOX_MARK:
                // The mark data is a Printer, so it is wrapped in a one-item list for
                // PrinterService, which queues the job; this alert confirms queuing, not printing.
                ArrayList<Printer> printerList = new ArrayList<>();
                printerList.add((MarkPrintBean) message.obj);
                PrinterService.startPrintService(BoxDetailActivity.this, printerList);
                onSuccessAlert("箱唛打印加入队列成功！");
                break;
            case OutReviewPresenter.LOAD_BOX_MARK_FAIL:
                // Raised when the presenter fails to obtain the mark data; nothing is queued.
                onInfoAlert("箱唛打印失败，请重试！");
                break;
        }
    }

    /**
     * Each failing precondition shows a non-cancelable dialog and returns; the right button goes
     * to fix the problem, and the left button only closes the dialog.
     */
    private void print() {
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Request code 257 is matched in onActivityResult below.
                            startActivityForResult(enableBtIntent, 257);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    })
                    .show();
            return;
        }
        // An empty or missing stored printer name counts as no printer bound.
        String printDeviceName = BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME");
        if (TextUtils.isEmpty(printDeviceName)) {
            new AlertInfoDialog.Builder(this)
                    .setContent("当前未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(BoxDetailActivity.this, PrintSettingActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    })
                    .show();
            return;
        }
        //发起打印流程
        mPresenter.loadPrintInfo(outID, boxBean.getBoxID());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful enable is reported; a refusal is silent, and the user has to press
        // print again in either case.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
            onSuccessAlert("开启蓝牙成功");
        }
    }
}
