/*
 * Shows the commodity lines packed in one sealed box of an outbound order, and lets the operator
 * print the box mark or undo the box. loadData reads the order ID and the box from the launching
 * intent, shows the box number and asks the presenter for the box detail; each returned line is
 * drawn by setDataToView. Both buttons call into the presenter, whose results come back through
 * onSuccess keyed by message code. A successful unboxing broadcasts event 533 so the box list
 * reloads, then closes this screen; a loaded mark is handed to PrinterService.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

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
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 封箱明细
 **/
public class B2BBoxDetailActivity extends BaseListActivity<OutCommodityEntity, B2BReviewPresenter> implements B2BReviewContact.View {
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;

    /**
     * Outbound order ID from the "ID_KEY" extra; it is 0 when the extra is absent and is passed
     * unchanged to every presenter call here.
     */
    private long outID;
    /**
     * Box picked on the list screen, read from the "OBJECT_KEY" extra; loadData dereferences it at
     * once, so the launching intent must carry it.
     */
    private OutBoxBean boxBean;

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box_detail;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_review_box_detail;
    }

    @Override
    protected boolean isLoadMore() {
        // No paging: the box detail is requested once, in loadData.
        return false;
    }

    @Override
    protected void loadData() {
        outID = getIntent().getLongExtra("ID_KEY", 0);
        boxBean = getIntent().getParcelableExtra("OBJECT_KEY");

        tvOutCode.setText("箱号：" + boxBean.getBoxNum());

        // The box ID plus order ID select the lines; the presenter answers through the
        // B2BReviewContact.View callbacks.
        mPresenter.loadBoxDetail(outID, boxBean.getBoxID());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder holder, OutCommodityEntity bean) {
        // Appending "" turns the numeric checked amount into a string so the text overload of
        // setText is used.
        holder.setText(R.id.tv_commodity_code, bean.getFlagCode())
                .setText(R.id.tv_commodity_color, bean.getCommodityColor())
                .setText(R.id.tv_commodity_size, bean.getCommoditySize())
                .setText(R.id.tv_bar_code, bean.getBarCode())
                .setText(R.id.tv_commodity_name, bean.getCommodityName())
                .setText(R.id.tv_check_amount, bean.getCheckedAmount() + "");
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);

        switch (msg.what) {
            case B2BReviewPresenter.CONFIRM_UNBOXING:// 确认拆箱
                // Success path for confirmUnboxing: alert, notify listeners, then leave.
                onSuccessAlert("拆箱成功！");
                // 通知箱列表刷新
                EventBusUtil.sendEvent(new Event(533));
                // The screen closes 100 ms later rather than at once, after the alert and event
                // 533 have been issued.
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                break;
            case B2BReviewPresenter.LOAD_BOX_MARK:// 打印标签
                // The presenter puts the mark in msg.obj; it is added to a List<Printer>, so
                // MarkPrintBean must be a Printer.
                MarkPrintBean printBean = (MarkPrintBean) msg.obj;
                ArrayList<Printer> list = new ArrayList<>();
                list.add(printBean);
                PrinterService.startPrintService(this, list);
                // Reports only that the job was queued with PrinterService, not that it printed.
                onSuccessAlert("箱唛打印加入队列成功！");
                break;
            case B2BReviewPresenter.LOAD_BOX_MARK_FAIL:
                onInfoAlert("箱唛打印失败，请重试！");
                break;
        }
    }

    @Override
    public void switchState() {

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * Both buttons share one handler and are told apart by view ID.
     */
    @OnClick({R.id.btn_print_mark, R.id.btn_confirm_unboxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_print_mark:// 打印标签
                print();
                break;
            case R.id.btn_confirm_unboxing:// 确认拆箱
                // Sent straight to the presenter with no confirmation dialog; the outcome arrives
                // as CONFIRM_UNBOXING in onSuccess.
                mPresenter.confirmUnboxing(outID,boxBean.getBoxID());
                break;
        }
    }

    /**
     * 打印标签
     */
    private void print() {
        // Checks run in order: Bluetooth on, then a saved printer name, and only when both pass is
        // the print info requested.
        BleManager bleManager = BleManager.getInstance();
        if (!bleManager.isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Request code 257 is matched in onActivityResult to report the
                            // result.
                            startActivityForResult(enableBtIntent, 257);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();
        } else if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this)
                    .setContent("当前未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(B2BBoxDetailActivity.this, PrintSettingActivity.class);
                            // Opens printer setup only; printing does not resume on return, so the
                            // user must tap print again.
                            startActivity(intent);

                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .show();
        } else {
            // Answers arrive in onSuccess as LOAD_BOX_MARK with the mark, or LOAD_BOX_MARK_FAIL.
            mPresenter.loadPrintInfo(outID, boxBean.getBoxID());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Reply to the Bluetooth enable request sent from print().
            case 257:
                if (resultCode == RESULT_OK) {
                    // Only confirms Bluetooth is on; the print is not retried and a refusal shows
                    // nothing.
                    onSuccessAlert("开启蓝牙成功");
                }
                break;
        }
    }

    @Override
    public String setTitle() {
        return "封箱明细";
    }
}
