/*
 * Runs the screen where an operator confirms sealing one outbound box: it loads the outbound goods
 * and totals their weight, loads the packaging-box choices, lets the operator pick a packaging box
 * by scan or drop-down, checks the box number, weight and dimensions, and asks the presenter to
 * seal. Presenter results come back through onSuccess, keyed by message.what, and each handled
 * result starts the next step: goods, then box info, then the seal result, then, if enabled, label
 * printing. The steps share the selected packaging index, the running goods weight and the box
 * settings read from the intent.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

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
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.CompleteBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.PackageBoxBean;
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
public class B2BConfirmCloseBoxActivity extends BaseActivity<B2BReviewPresenter> implements B2BReviewContact.View {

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
     * Packaging-box choices from LOAD_BOX_INFO. This stays null until that message arrives, and
     * the scan, popup and confirm paths all read it.
     */
    private PackageBoxBean packageBoxBean;
    /**
     * Outbound order ID from the ID_KEY extra, 0 when the extra is absent; it is passed to the
     * presenter requests.
     */
    private long outID;
    /**
     * Index into the packaging-box list for the current choice. It starts at 0, so the first box
     * fills the form when box info loads, and a scan match or a popup pick changes it.
     */
    private int position;
    /**
     * Settings from the OBJECT_KEY extra: isBoxNumType decides whether the box number comes from
     * box info and is locked, and isPrintType decides whether a label is printed after sealing.
     */
    private BoxSettingBean boxSetting;
    private List<OutCommodityEntity> commodityBeans;
    /**
     * Total goods weight as a decimal string. It is built up from "0" in LOAD_OUT_COMMODITY and
     * added to the packaging box's own weight in setEtBoxMsg.
     */
    private String commodityWeight = "0";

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
        // Both extras are read before the load starts, because the LOAD_OUT_COMMODITY case uses
        // outID and boxSetting right away.
        outID = getIntent().getLongExtra("ID_KEY", 0L);
        boxSetting = getIntent().getParcelableExtra("OBJECT_KEY");
        //加载出库的商品明细
        mPresenter.loadOutCommodity();
        etPackageBoxCode.setOnKeyListener(onKeyListenerImp);
    }

    /**
     * Compares the scanned code with each packaging-box code, ignoring case, and the first match
     * becomes the selection and refills the form; a match counts as handled. With no match it
     * plays the error sound, clears the code field and returns the base class's result.
     */
    @Override
    protected boolean onScanSuccess(String scanResult, int scanType) {
        boolean isMatch = false;
        for (int i = 0; i < packageBoxBean.getPackageBoxList().size(); i++) {
            if (scanResult.equalsIgnoreCase(packageBoxBean.getPackageBoxList().get(i).getPackageBoxCode())) {
                position = i;
                isMatch = true;
                break;
            }
        }
        if (isMatch) {
            onSuccessAlert("包装箱选择成功！");
            setEtBoxMsg();
            return true;
        } else {
            scanVoice(R.raw.voice_error);
            onInfoAlert("包装箱匹配失败！");
            etPackageBoxCode.setText("");
        }
        return super.onScanSuccess(scanResult, scanType);
    }

    /**
     * Copies the selected packaging box into the form. The weight field gets goods weight plus box
     * weight, e.g. goods 2.2 and box 0.3 give 2.5, and the cursor moves to the end of that value.
     */
    private void setEtBoxMsg() {
        tvPackageBox.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxName());
        etBoxLength.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxLength());
        etBoxWidth.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxWidth());
        etBoxHeight.setText(packageBoxBean.getPackageBoxList().get(position).getPackageBoxHeight());
        etBoxWeight.setText(SystemUtil.BigDecimalAdd(commodityWeight, packageBoxBean.getPackageBoxList().get(position).getPackageBoxWeight()));
        etBoxWeight.setSelection(etBoxWeight.getText().length());
    }

    /**
     * Each case either shows a result or sends the next request, so the order goods, box info,
     * seal, label is set by the requests these cases send.
     */
    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case B2BReviewPresenter.TO_BOX:
                CompleteBoxBean completeBoxBean = (CompleteBoxBean) message.obj;
                if (completeBoxBean.isComplete()) {
                    onSuccessAlert("封箱成功，请完成质检！");
                } else {
                    onSuccessAlert("封箱成功！");
                }
                // Broadcasts the seal outcome with the new box ID as payload; listeners tell the
                // complete and incomplete cases apart only by the event code.
                EventBusUtil.sendEvent(new Event<>(completeBoxBean.isComplete() ?
                        531 : 532, completeBoxBean.getBoxID()));
                // With printing off, the screen stays open after sealing; only the label cases
                // below close it.
                if (boxSetting.isPrintType()) {
                    print(completeBoxBean.getBoxID());
                }
                break;
            case B2BReviewPresenter.LOAD_BOX_INFO:
                // Clears the shared uniqueCodes collection on each box-info load, so the seal
                // request later sends only codes gathered after this load.
                uniqueCodes.clear();
                packageBoxBean = (PackageBoxBean) message.obj;
                setEtBoxMsg();
                // When box numbers come from box info, that number is shown and the field is
                // locked with its delete button hidden; otherwise the operator types a number into
                // an empty field.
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
            case B2BReviewPresenter.LOAD_BOX_MARK:
                // The print service takes a list of Printer, so the single label is wrapped in
                // one.
                ArrayList<Printer> printBeans = new ArrayList<>();
                MarkPrintBean printBean = (MarkPrintBean) message.obj;
                printBeans.add(printBean);
                //调用打印
                PrinterService.startPrintService(B2BConfirmCloseBoxActivity.this, printBeans);
                onSuccessAlert("箱唛打印加入队列成功！");
                // Closes the screen 100 ms after the label is queued; the print service does the
                // printing.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> finish());
                break;
            case B2BReviewPresenter.LOAD_BOX_MARK_FAIL:
                onInfoAlert("箱唛打印失败，请在已封箱中补打！");
                // A failed label load also closes the screen after 100 ms, and the message tells
                // the operator to reprint from the sealed boxes.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> finish());
                break;
            case B2BReviewPresenter.LOAD_OUT_COMMODITY:
                commodityBeans = (List<OutCommodityEntity>) message.obj;
                // Goods weight is the sum of unit weight times boxed amount. For example, 0.5 × 2
                // plus 1.2 × 1 gives 2.2, starting from 0.
                for (int i = 0; i < commodityBeans.size(); i++) {
                    String singleWeight = SystemUtil.BigDecimalMultiply(commodityBeans.get(i).getCommodityWeight(),
                            String.valueOf(commodityBeans.get(i).getToBoxAmount()));
                    commodityWeight = SystemUtil.BigDecimalAdd(commodityWeight, singleWeight);
                }
                // Box info is requested only after the goods weight is known, so setEtBoxMsg can
                // add that weight to the box weight.
                mPresenter.loadBoxInfo(outID, boxSetting.isBoxNumType());
                break;
        }
    }

    @OnClick({R.id.tv_package_box, R.id.tv_reset_scan, R.id.btn_confirm_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_package_box:
                // The popup takes the label's width and drops down below it; a pick sets the
                // shared position and refills the form.
                new PackageBoxPopup(this, packageBoxBean.getPackageBoxList(), tvPackageBox.getWidth(), new PackageBoxPopup.Listener() {
                    @Override
                    public void itemClicked(int position) {
                        B2BConfirmCloseBoxActivity.this.position = position;
                        onSuccessAlert("包装箱选择成功！");
                        setEtBoxMsg();
                    }
                }).showAsDropDown(tvPackageBox);
                break;
            case R.id.tv_reset_scan:
                // A locked box number survives the reset. Weight, remark and dimensions are
                // cleared, and the selected packaging box is kept.
                if (!boxSetting.isBoxNumType()) {
                    etBoxNum.setText("");
                }
                etBoxWeight.setText("");
                etBoxRemark.setText("");
                etBoxWidth.setText("");
                etBoxLength.setText("");
                etBoxHeight.setText("");
                break;
            case R.id.btn_confirm_box:
                // Ignores a fast second tap, so one press sends only one seal request.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                String boxNum = etBoxNum.getText().toString().trim();
                if (TextUtils.isEmpty(boxNum)) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("箱号不能为空");
                    etBoxNum.requestFocus();
                    return;
                }
                String boxWeight = etBoxWeight.getText().toString().trim();
                // Weight, length, width and height must each parse to a number above 0, checked in
                // that order. The first field that fails gets focus and stops the request, so a
                // length of 0 is rejected before width is read.
                if (TextUtils.isEmpty(boxWeight) || Float.parseFloat(boxWeight) <= 0) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("重量不能为空或为0");
                    etBoxWeight.requestFocus();
                    return;
                }
                String boxLength = etBoxLength.getText().toString().trim();
                if (TextUtils.isEmpty(boxLength) || Float.parseFloat(boxLength) <= 0) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("长度不能为空或为0");
                    etBoxLength.requestFocus();
                    return;
                }
                String boxWidth = etBoxWidth.getText().toString().trim();
                if (TextUtils.isEmpty(boxWidth) || Float.parseFloat(boxWidth) <= 0) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("宽度不能为空或为0");
                    etBoxWidth.requestFocus();
                    return;
                }
                String boxHeight = etBoxHeight.getText().toString().trim();
                if (TextUtils.isEmpty(boxHeight) || Float.parseFloat(boxHeight) <= 0) {
                    scanVoice(R.raw.voice_error);
                    onInfoAlert("高度不能为空或为0");
                    etBoxHeight.requestFocus();
                    return;
                }
                // The remark may be empty. The packaging box at the current position supplies its
                // ID, which is sent with the loaded goods list and the collected unique codes.
                String boxRemark = etBoxRemark.getText().toString().trim();
                long packageBoxID = packageBoxBean.getPackageBoxList().get(position).getPackageBoxID();
                mPresenter.confirmSealBox(outID, boxNum, boxWeight, boxLength, boxWidth, boxHeight, packageBoxID,
                        boxRemark, commodityBeans, uniqueCodes);
                break;
        }
    }

    /**
     * Checks Bluetooth first, then a bound printer name in shared preferences, and only then
     * requests label data. If either is missing, it shows a dialog that cannot be cancelled, and
     * both of its buttons close this screen.
     */
    private void print(long boxID) {
        //判断是否开启蓝牙
        if (!BleManager.getInstance().isBlueEnable()) {
            new AlertInfoDialog.Builder(this)
                    .setContent("蓝牙未开启，是否去开启？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            // Asks the system to turn Bluetooth on; request code 257 lets
                            // onActivityResult recognise the answer.
                            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                            startActivityForResult(intent, 257);
                            finish();
                        }
                    })
                    .show();
            return;
        }
        //判断有没有绑定打印设备
        if (TextUtils.isEmpty(BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME"))) {
            new AlertInfoDialog.Builder(this)
                    .setContent("当前未绑定蓝牙打印机设备，是否去绑定？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(B2BConfirmCloseBoxActivity.this, PrintSettingActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .show();
            return;
        }
        mPresenter.loadPrintInfo(outID, boxID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to the 257 Bluetooth request is announced; the base class still
        // receives every result first.
        if (requestCode == 257 && resultCode == RESULT_OK) {
            onSuccessAlert("开启蓝牙成功");
        }
    }

    @Override
    public void switchState() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box_info;
    }
}
