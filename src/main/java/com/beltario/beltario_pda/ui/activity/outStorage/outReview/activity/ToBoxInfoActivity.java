/*
 * Runs the screen that seals a packed outbound box, records its size and weight, and then prints
 * its box mark. Presenter results come back through onSuccess as a chain, where each result starts
 * the next request: the order's commodities load first, their weights are summed, and then the
 * package-box info is requested. Confirming calls confirmSealBox. A successful seal posts an event
 * and starts printing. The mark result then closes the screen. The fields position and
 * packageBoxBean are shared by scanning, the popup and confirmation, and together they pick the
 * package box.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.CompleteBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.PackageBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact.OutReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter.OutReviewPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.popup.PackageBoxPopup;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 确认封箱
 */
public class ToBoxInfoActivity extends BaseActivity<OutReviewPresenter> implements OutReviewContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_box_num)
    EditTextDel etBoxNum;
    @BindView(R.id.et_box_weight)
    EditTextDel etBoxWeight;
    @BindView(R.id.et_box_length)
    EditTextDel etBoxLength;
    @BindView(R.id.et_box_width)
    EditTextDel etBoxWidth;
    @BindView(R.id.et_box_height)
    EditTextDel etBoxHeight;
    @BindView(R.id.et_box_remark)
    EditTextDel etBoxRemark;
    @BindView(R.id.et_package_box_code)
    EditTextDel etPackageBoxCode;
    @BindView(R.id.tv_package_box)
    TextView tvPackageBox;

    /**
     * Taken from the "ID_KEY" intent extra, and 0 when that extra is absent; every presenter call
     * for this order passes it.
     */
    private long outID;
    /**
     * Index into packageBoxBean's package-box list; it stays 0 until a scan or popup pick changes
     * it, so the first listed box is shown after loading.
     */
    private int position;
    private BoxSettingBean boxSetting;
    /**
     * Running total of commodity weight, kept as a string and accumulated from "0" in
     * LOAD_OUT_COMMODITY; setEtBoxMsg adds the chosen box's own weight to it.
     */
    private String commodityWeight = "0";
    private PackageBoxBean packageBoxBean;
    private List<OutCommodityEntity> commodityBeans;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("确认封箱")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        // The extras must be read before loadOutCommodity runs, because the follow-up loadBoxInfo
        // call needs outID and boxSetting.
        outID = getIntent().getLongExtra("ID_KEY", 0);
        boxSetting = getIntent().getParcelableExtra("OBJECT_KEY");
        mPresenter.loadOutCommodity();

        etPackageBoxCode.setOnKeyListener(onKeyListenerImp);
    }

    @Override
    protected boolean onScanSuccess(String scanCode, int scanType) {
        // The null check in the loop condition makes scans that arrive before box info loads fall
        // through to the failure path instead of throwing.
        for (int i = 0; packageBoxBean != null && i < packageBoxBean.getPackageBoxList().size(); i++) {
            // The scanned code is matched case-insensitively against each package-box code, and
            // the first match wins.
            if (scanCode.equalsIgnoreCase(packageBoxBean.getPackageBoxList().get(i).getPackageBoxCode())) {

                position = i;
                onSuccessAlert("包装箱选择成功！");
                setEtBoxMsg();
                return true;
            }
        }

        // Reached when no box matches: the operator gets an error sound and an alert, and the code
        // field is cleared. The return value then comes from the base class.
        scanVoice(R.raw.voice_error);
        onInfoAlert("包装箱匹配失败！");
        etPackageBoxCode.setText("");
        return super.onScanSuccess(scanCode, scanType);
    }

    /**
     * Fills the dimension fields from the package box at position, so packageBoxBean must be
     * loaded and position must be in range. The weight field is prefilled with the commodity total
     * plus the box's weight, and the cursor is placed at its end.
     */
    private void setEtBoxMsg() {
        tvPackageBox.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxName());
        etBoxLength.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxLength());
        etBoxWidth.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxWidth());
        etBoxHeight.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxHeight());

        etBoxWeight.setText(SystemUtil.BigDecimalAdd(commodityWeight,
                packageBoxBean.getPackageBoxList().get(position).getPackageBoxWeight()));
        etBoxWeight.setSelection(etBoxWeight.getText().length());
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // The alert text depends on whether the seal completed. Event code 531 is posted when
            // it did and 532 otherwise, with the box ID as payload; printing then starts for that
            // box.
            case OutReviewPresenter.TO_BOX:
                // 封箱
                CompleteBoxBean completeBoxBean = (CompleteBoxBean) msg.obj;
                if (completeBoxBean.isComplete()) {
                    onSuccessAlert("封箱成功，请完成质检！");
                } else {
                    onSuccessAlert("封箱成功！");
                }
                // 发送封箱结果事件
                EventBusUtil.sendEvent(new Event<>(completeBoxBean.isComplete() ?
                        531 : 532, completeBoxBean.getBoxID()));

                print(completeBoxBean.getBoxID());
                break;
            case OutReviewPresenter.LOAD_BOX_INFO:
                // 包装箱信息
                uniqueCodes.clear();
                packageBoxBean = (PackageBoxBean) msg.obj;
                setEtBoxMsg();

                // When boxSetting marks the box number as supplied, the loaded number is shown
                // read-only with no delete icon; otherwise the field is cleared and left for
                // manual entry.
                if (boxSetting.isBoxNumType()) {
                    etBoxNum.setShowDelete(false);
                    etBoxNum.setText(packageBoxBean.getBoxNum());
                    etBoxNum.setEnabled(false);
                } else {
                    etBoxNum.setShowDelete(true);
                    etBoxNum.setText("");
                    etBoxNum.setEnabled(true);
                }
                break;
            case OutReviewPresenter.LOAD_OUT_COMMODITY:
                // 加载出库单商品信息列表
                commodityBeans = (List<OutCommodityEntity>) msg.obj;
                // Each line contributes its commodity weight times its to-box amount, and the
                // products are added onto commodityWeight through SystemUtil's decimal helpers on
                // strings.
                for (int i = 0; i < commodityBeans.size(); i++) {
                    String itemWeight = SystemUtil.BigDecimalMultiply(commodityBeans.get(i).getCommodityWeight(),
                            String.valueOf(commodityBeans.get(i).getToBoxAmount()));
                    commodityWeight = SystemUtil.BigDecimalAdd(commodityWeight, itemWeight);
                }

                // Box info is requested only after the weight sum is complete, so setEtBoxMsg sees
                // the full total.
                mPresenter.loadBoxInfo(outID, boxSetting.isBoxNumType());
                break;
            case OutReviewPresenter.LOAD_BOX_MARK_FAIL:
                onInfoAlert("箱唛打印失败，请在已封箱中补打！");

                // A failed mark still closes the screen, but finish runs 100 ms later on an Rx
                // timer rather than at once.
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                break;
            case OutReviewPresenter.LOAD_BOX_MARK:
                // The single mark bean is wrapped in a Printer list for PrinterService; the screen
                // then closes after the same 100 ms delay.
                ArrayList<Printer> printers = new ArrayList<>();
                printers.add((MarkPrintBean) msg.obj);
                PrinterService.startPrintService(this, printers);
                onSuccessAlert("箱唛打印加入队列成功！");

                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                break;
        }
    }

    @OnClick({R.id.tv_package_box, R.id.tv_reset_scan, R.id.btn_confirm_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_package_box:
                // Opens a dropdown of the loaded package boxes, as wide as tvPackageBox. A pick
                // updates position and refreshes the fields just as a scan match does.
                new PackageBoxPopup(this, packageBoxBean.getPackageBoxList(), tvPackageBox.getWidth(),
                        pos -> {
                            position = pos;
                            onSuccessAlert("包装箱选择成功！");
                            setEtBoxMsg();
                        }
            ).showAsDropDown(tvPackageBox);
                break;
            case R.id.tv_reset_scan:
                // Clears the entered values. The box number is kept when it comes from the server,
                // and the selected package box and its label stay unchanged.
                if (!boxSetting.isBoxNumType()) etBoxNum.setText("");
                etBoxWeight.setText("");
                etBoxRemark.setText("");
                etBoxWidth.setText("");
                etBoxLength.setText("");
                etBoxHeight.setText("");
                break;
            case R.id.btn_confirm_box:
                // Guards against repeated taps before any checks run.
                if (SystemUtil.isDoubleClick()) return;

                // Fields are checked in a fixed order: box number, weight, length, width, height.
                // The first failure plays the error sound, shows an alert, focuses that field and
                // stops.
                String boxNum = etBoxNum.getText().toString().trim();
                if (TextUtils.isEmpty(boxNum)) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("箱号不能为空");
                    etBoxNum.requestFocus();
                    return;
                }

                String weight = etBoxWeight.getText().toString().trim();
                if (TextUtils.isEmpty(weight) || !isPositiveNumber(weight)) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("重量不能为空或为0");
                    etBoxWeight.requestFocus();
                    return;
                }

                String length = etBoxLength.getText().toString().trim();
                if (TextUtils.isEmpty(length) || !isPositiveNumber(length)) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("长度不能为空或为0");
                    etBoxLength.requestFocus();
                    return;
                }
                String width = etBoxWidth.getText().toString().trim();
                if (TextUtils.isEmpty(width) || !isPositiveNumber(width)) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("宽度不能为空或为0");
                    etBoxWidth.requestFocus();
                    return;
                }
                String height = etBoxHeight.getText().toString().trim();
                if (TextUtils.isEmpty(height) || !isPositiveNumber(height)) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("高度不能为空或为0");
                    etBoxHeight.requestFocus();
                    return;
                }

                // The remark is optional. The package box sent is whichever one position currently
                // selects.
                String remark = etBoxRemark.getText().toString().trim();
                long packageBoxID = packageBoxBean.getPackageBoxList().get(position).getPackageBoxID();
                mPresenter.confirmSealBox(outID, boxNum, weight, length, width, height, packageBoxID, remark, commodityBeans, uniqueCodes);
                break;
        }
    }

    /**
     * Parses as a float and accepts only values above zero: "0.5" passes, "0" and "-1" fail, and
     * "abc" fails through the caught NumberFormatException.
     */
    private static boolean isPositiveNumber(String value) {
        try {
            return Float.parseFloat(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 打印
     */
    private void print(long BoxId) {
        // With Bluetooth off, a non-cancelable dialog offers to enable it. Either choice finishes
        // the screen, and the return skips loadPrintInfo, so no mark is printed on this path.
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            ToBoxInfoActivity.this.finish();
                        }

                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Request code 257 is the one onActivityResult checks for.
                            ToBoxInfoActivity.this.startActivityForResult(intent, 257);
                            ToBoxInfoActivity.this.finish();
                        }
                    })
                    .show();
            return;
        }

        // If no printer name is stored in preferences, a similar dialog offers the print settings
        // screen. Either choice again finishes the screen without printing.
        if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this)
                    .setContent("当前未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            ToBoxInfoActivity.this.finish();
                        }

                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(ToBoxInfoActivity.this, PrintSettingActivity.class);
                            ToBoxInfoActivity.this.startActivity(intent);
                            ToBoxInfoActivity.this.finish();
                        }
                    })
                    .show();
            return;
        }

        // Only when both checks pass is the mark requested; its result arrives as LOAD_BOX_MARK or
        // LOAD_BOX_MARK_FAIL.
        mPresenter.loadPrintInfo(outID, BoxId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A success alert is shown only for the 257 Bluetooth request when it returns RESULT_OK.
        if (requestCode == 257 && resultCode == RESULT_OK)
            onSuccessAlert("开启蓝牙成功");
    }

    @Override
    public void switchState() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box_info;
    }
}
