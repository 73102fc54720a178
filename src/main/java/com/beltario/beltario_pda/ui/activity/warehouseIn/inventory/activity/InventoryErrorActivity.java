/*
 * Lets the operator record an inventory discrepancy for one position of a check: a scanned
 * barcode, a good/defective/scrap type, a count and a batch value are gathered and sent to the
 * presenter. initEvent must run first, because it reads the CheckInventoryBean and position index
 * from the intent, and the position code, isBatchType and the submit all depend on them. The batch
 * is typed into a text field when the check's default batch type is one of four named kinds;
 * otherwise it is picked from a date dialog. A successful scan reveals the confirm button. The
 * click handler then validates the input, builds an InventoryErrorInfo and calls confirmError, and
 * onSuccess closes the screen once the presenter reports CONFIRM_BATCH_ERROR.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.app.DatePickerDialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.InventoryErrorInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact.InventoryContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter.InventoryPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.CommodityStockTypeDialog;
import com.beltario.beltario_pda.widget.editText.EditTextDel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class InventoryErrorActivity extends BaseActivity<InventoryPresenter> implements InventoryContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_commodity_batch)
    TextView tvCommodityBatch;
    @BindView(R.id.et_batch)
    EditTextDel etBatch;
    @BindView(R.id.ll_commodity_batch)
    LinearLayout llCommodityBatch;
    @BindView(R.id.et_check_count)
    EditText etCheckCount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_stock_type)
    TextView tvStockType;

    // Writes the picked date as the batch value (year-month-day)
    private DatePickerDialog.OnDateSetListener mDateSetListner = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, hence the +1, and no part is zero-padded, so month
            // index 2 with day 5 is written as "-3-5".
            String date = year + "-" + (month + 1) + "-" + dayOfMonth;
            tvCommodityBatch.setText(date);
        }
    };
    /**
     * Built once in initEvent and reused for every tap on the batch date text.
     */
    private DatePickerDialog mDialog;
    /**
     * Today's year, month and day, used only to seed the date dialog; mMonth is zero-based like
     * Calendar.MONTH.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Index into the check's position list; it selects both the displayed position code and the
     * submitted posID.
     */
    private int position;
    private CheckInventoryBean checkInventoryBean;

    @Override
    protected void initToolBar() {
        // The left button closes the screen, while the right button only runs the default
        // handling.
        ToolbarBuilder.builder(idToolbar, new WeakReference<BaseActivity>(this))
                .setTitle("异常录入")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                })
                .bind();
    }

    @Override
    protected boolean onScanSuccess(String content, int type) {
        // When the base handler rejects the scan, none of the view updates below happen.
        if (!super.onScanSuccess(content,type)) {
            return false;
        }
        // An accepted scan is kept in the scan history, shown as the barcode to submit, and makes
        // the confirm button visible.
        edCode.addHistory(content);
        tvBarCode.setText(content);
        btnConfirm.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    protected void initEvent() {
        edCode.getFocus();
        initScanText(edCode);
        isBarCode(true);
        // Both values come from the intent, and position defaults to 0 when its extra is absent.
        checkInventoryBean = (CheckInventoryBean) getIntent().getSerializableExtra("OBJECT_KEY");
        position = getIntent().getIntExtra("position", 0);
        tvPosCode.setText(checkInventoryBean.getPosList().get(position).getPosCode());
        // For batch-typed checks the batch is typed in, so the date text is hidden and the edit
        // field shown.
        if (isBatchType()) {
            tvCommodityBatch.setVisibility(View.GONE);
            etBatch.setVisibility(View.VISIBLE);
        }

        final Calendar instance = Calendar.getInstance();
        mYear = instance.get(Calendar.YEAR);
        mMonth = instance.get(Calendar.MONTH);
        mDay = instance.get(Calendar.DAY_OF_MONTH);
        mDialog = new DatePickerDialog(mContext, mDateSetListner, mYear, mMonth, mDay);
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_inventory_error;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only CONFIRM_BATCH_ERROR is handled, and any other code is ignored. The message is shown
        // through the same toast path as errors, and then the screen closes.
        switch (msg.what) {
            case InventoryPresenter.CONFIRM_BATCH_ERROR:
                onError("操作成功");
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_commodity_batch, R.id.tv_stock_type, R.id.btn_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commodity_batch:
                mDialog.show();
                break;
            case R.id.tv_stock_type://选择良次品
                // The label chosen in the dialog is written into tvStockType, which both the
                // confirm check and getStockType read back.
                new CommodityStockTypeDialog(mContext, s -> tvStockType.setText(s)).show();
                break;
            case R.id.btn_confirm:
                // The checks run in order, and each failure toasts and breaks out of the switch,
                // so nothing is submitted.
                if (TextUtils.isEmpty(tvStockType.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请选择良次品!");
                    break;
                }
                if (TextUtils.isEmpty(etCheckCount.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请输入数量!");
                    break;
                }

                InventoryErrorInfo errorInfo = new InventoryErrorInfo();
                errorInfo.setCheckID(checkInventoryBean.getCheckID());
                errorInfo.setPosID(checkInventoryBean.getPosList().get(position).getPosID());
                errorInfo.setStockType(getStockType());
                // This is the text written by the last accepted scan, so it is empty if nothing
                // was scanned.
                errorInfo.setBarCode(tvBarCode.getText().toString());
                // The count is trimmed. Non-digits or a value outside the int range stop the
                // submit with a toast.
                try {
                    errorInfo.setAmount(Integer.parseInt(etCheckCount.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    BeltaRioApplication.component().toast().shortToast("请输入数量!");
                    break;
                }
                // This uses the same isBatchType test as initEvent, so it reads whichever batch
                // view is visible. The date text is read untrimmed and is empty if no date was
                // picked.
                if (isBatchType()) {
                    errorInfo.setBatchValue(etBatch.getText().toString().trim());
                } else {
                    errorInfo.setBatchValue(tvCommodityBatch.getText().toString());
                }
                // The outcome comes back through onSuccess or onError.
                mPresenter.confirmError(errorInfo);

                break;
        }
    }

    /**
     * The match is exact and case-sensitive against four names. Because equals is called on the
     * literals, a null default batch type gives false.
     */
    private boolean isBatchType() {
        return "CommodityOwner".equals(checkInventoryBean.getDefaultBatchType()) || "CustomBatch".equals(checkInventoryBean.getDefaultBatchType()) ||
                "InBatch".equals(checkInventoryBean.getDefaultBatchType()) || "ProduceCode".equals(checkInventoryBean.getDefaultBatchType());
    }

    /**
     * "废品" maps to 3 and "次品" to 2, and any other text maps to 1; empty text never reaches here
     * because confirm rejects it first.
     */
    private int getStockType() {
        if ("废品".equals(tvStockType.getText().toString())) {
            return 3;
        }else if ("次品".equals(tvStockType.getText().toString())) {
            return 2;
        }else {
            return 1;
        }
    }
}
