/*
 * Collects batch details for a goods receipt and hands them back as a BatchEntity posted on the
 * event bus. A list of field keys, read from shared preferences or else from the intent, decides
 * both which rows are shown and which are required on confirm. The three date rows share one
 * DatePickerDialog, and the tag field decides which text view receives the picked date. A
 * commodity owner comes from a popup wheel, and dates can also be filled from the shelf-life
 * dialog. Confirm checks each listed field in turn, builds the entity, picks an event code from
 * the intent flags and closes the screen. The dialog and the key list are set in initEvent, so the
 * click handlers depend on it having run.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.app.DatePickerDialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.beltario.beltario_pda.utils.DateUtil;
import com.beltario.beltario_pda.utils.ScreenUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.dialog.CalculationDateDialog;
import com.beltario.beltario_pda.widget.popup.OnePopupWheel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择批次信息
 */

public class SelectBatchActivity extends BaseActivity {

    // 生产日期
    public static final int DATE_START = 0x110;
    // 到期日期
    public static final int DATE_END = 0x111;
    // 入库日期
    public static final int IN_DATE = 0x112;

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.rl_startDate)
    RelativeLayout rlStartDate;
    @BindView(R.id.rl_endDate)
    RelativeLayout rlEndDate;
    @BindView(R.id.rl_inDate)
    RelativeLayout rlInDate;
    @BindView(R.id.rl_commodity_owner)
    RelativeLayout rlCommodityOwner;
    @BindView(R.id.rl_inBatch)
    RelativeLayout rlInBatch;
    @BindView(R.id.rl_custom_batch)
    RelativeLayout rlCustomBatch;
    @BindView(R.id.rl_batch_number)
    RelativeLayout rlBatchNumber;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_commodity_owner)
    TextView tvCommodityOwner;
    @BindView(R.id.tv_inDate)
    TextView tvInDate;
    @BindView(R.id.ed_inBatch)
    EditText edInBatch;
    @BindView(R.id.ed_custom_batch)
    EditText edCustomBatch;
    @BindView(R.id.et_batch_number)
    EditText etBatchNumber;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_calculation_date)
    TextView tvCalculationDate;

    /**
     * A single picker serves all three date rows, so tag must be set before show() is called.
     */
    private DatePickerDialog mDialog;
    /**
     * The year, month and day hold the date at setup and only seed the picker's initial date; tag
     * holds DATE_START, DATE_END or IN_DATE.
     */
    private int mYear, mMonth, mDay, tag;
    private CommodityOwner selectCommodityOwner;
    /**
     * The field keys here drive both row visibility in showItem and the required checks in
     * comfirm, so a shown row is also a required one.
     */
    private List<String> list;
    private boolean isReceiptScanGoods;//收货是扫描商品还是扫描批次
    private boolean isChangeBatch;//是否是修改批次
    /**
     * Shelf life from the intent; 0 keeps the calculation button hidden and is passed unchanged to
     * CalculationDateDialog.
     */
    private int shelfLife;

    @Override
    protected int getResId() {
        return R.layout.activity_select_batch;
    }

    @Override
    protected void initToolBar() {
        // Leaving through the toolbar finishes without posting any event, so the caller receives
        // nothing.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("请录入批次信息")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Missing extras fall back to 0 and false, which means no shelf-life calculation, and the
        // default event code is used on confirm.
        shelfLife = getIntent().getIntExtra("ID_KEY", 0);
        isReceiptScanGoods = getIntent().getBooleanExtra("INFO_KEY", false);
        isChangeBatch = getIntent().getBooleanExtra("TYPE_KEY", false);
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date.
        mDialog = new DatePickerDialog(mContext, mDateSetListner, mYear, mMonth, mDay);
        showItem();
    }

    private void showItem() {
        // The stored preference list wins, and the intent's "LIST_KEY" list is used only when the
        // stored one is missing or empty.
        list = new Gson().fromJson(BeltaRioApplication.component().sp().getString("BATCH_KEY_LIST"), new TypeToken<List<String>>() {
        }.getType());
        if (list == null || list.isEmpty()) {
            list = getIntent().getStringArrayListExtra("LIST_KEY");
        }
        // Each known key reveals its row, and unknown keys are ignored. A repeated key just sets
        // the same visibility again.
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i)) {
                case "InBatch":
                    rlInBatch.setVisibility(View.VISIBLE);
                    break;
                case "CustomBatch":
                    rlCustomBatch.setVisibility(View.VISIBLE);
                    break;
                case "ProduceCode":
                    rlBatchNumber.setVisibility(View.VISIBLE);
                    break;
                case "ProductionDate":
                    rlStartDate.setVisibility(View.VISIBLE);
                    // Either date key reveals the same calculation button when a shelf life is
                    // known.
                    if (shelfLife != 0) {
                        tvCalculationDate.setVisibility(View.VISIBLE);
                    }
                    break;
                case "ExpirationDate":
                    rlEndDate.setVisibility(View.VISIBLE);
                    if (shelfLife != 0) {
                        tvCalculationDate.setVisibility(View.VISIBLE);
                    }
                    break;
                case "InDate":
                    rlInDate.setVisibility(View.VISIBLE);
                    break;
                case "CommodityOwner":
                    rlCommodityOwner.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(String e) {

    }

    private DatePickerDialog.OnDateSetListener mDateSetListner = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = year + "-" + (month + 1) + "-" + dayOfMonth;
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // With tag still 0, no case matches and the picked date is dropped.
            switch (tag) {
                case DATE_START:
                    tvStartDate.setText(format.format(date));
                    break;
                case DATE_END:
                    tvEndDate.setText(format.format(date));
                    break;
                case IN_DATE:
                    tvInDate.setText(format.format(date));
                    break;
            }
        }
    };

    @OnClick({R.id.rl_startDate, R.id.rl_endDate, R.id.rl_inDate, R.id.rl_commodity_owner, R.id.btn_confirm, R.id.tv_calculation_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_startDate:
                tag = DATE_START;
                mDialog.show();
                break;
            case R.id.rl_endDate:
                tag = DATE_END;
                mDialog.show();
                break;
            case R.id.rl_inDate:
                tag = IN_DATE;
                mDialog.show();
                break;
            case R.id.rl_commodity_owner:
                // Owners are parsed from preferences on each click. A missing or empty list shows
                // a toast and opens no popup.
                List<CommodityOwner> commodityOwner = new Gson().fromJson(BeltaRioApplication.component().sp().getString("COMMODITY_OWNER_LIST"), new TypeToken<List<CommodityOwner>>() {
                }.getType());
                if (commodityOwner == null || commodityOwner.size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("货主信息为空");
                    return;
                }
                // The wheel shows labels from TranslateUtils, and the selected index is used to
                // look up the list parsed again from "COMMODITY_OWNER_LIST".
                OnePopupWheel popupWheel = new OnePopupWheel(SelectBatchActivity.this, TranslateUtils.getCommodityOwnerStrs(), new OnePopupWheel.Listener() {
                    @Override
                    public void completed(int selected) {
                        List<CommodityOwner> commodityOwner = new Gson().fromJson(BeltaRioApplication.component().sp().getString("COMMODITY_OWNER_LIST"), new TypeToken<List<CommodityOwner>>() {
                        }.getType());
                        // The owner object is kept so that comfirm can store its ID, while the row
                        // displays its name.
                        selectCommodityOwner = commodityOwner.get(selected);
                        tvCommodityOwner.setText(selectCommodityOwner.getCommodityOwner());
                    }
                });
                popupWheel.showAtLocation(findViewById(R.id.activity_select_batch), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The screen is dimmed while the popup is showing.
                ScreenUtils.lightOff(this);
                break;
            case R.id.btn_confirm:
                comfirm();
                break;
            case R.id.tv_calculation_date:
                // The dialog works from shelfLife and returns both dates. Each date is written
                // only if its key is in the list, so hidden rows stay untouched.
                new CalculationDateDialog(mContext, shelfLife, new CalculationDateDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm(String startDate, String endDate) {
                        if (list.contains("ProductionDate"))
                            tvStartDate.setText(startDate);
                        if (list.contains("ExpirationDate"))
                            tvEndDate.setText(endDate);
                    }
                }).show();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and returns, so
     * the user sees one problem at a time. Emptiness is checked first, then the date rules.
     */
    private void comfirm() {
        if (list.contains("ProductionDate"))
            if (TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请选择生产日期");
                return;
            }
        if (list.contains("ExpirationDate"))
            if (TextUtils.isEmpty(tvEndDate.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请选择到期日期");
                return;
            }
        if (list.contains("InDate"))
            if (TextUtils.isEmpty(tvInDate.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请选择入库日期");
                return;
            }
        if (list.contains("InBatch"))
            if (TextUtils.isEmpty(edInBatch.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请输入入库批次");
                return;
            }
        if (list.contains("CommodityOwner"))
            if (TextUtils.isEmpty(tvCommodityOwner.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请选择货主");
                return;
            }
        if (list.contains("CustomBatch"))
            if (TextUtils.isEmpty(edCustomBatch.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请输入客户批次");
                return;
            }
        if (list.contains("ProduceCode"))
            if (TextUtils.isEmpty(etBatchNumber.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请输入批号");
                return;
            }
        // A positive comparison against null rejects the date. The toast states the rule: the
        // production date may not be later than the current receipt time.
        if (list.contains("ProductionDate"))
            if (DateUtil.CompareDate(tvStartDate.getText().toString().trim(), null) > 0) {
                BeltaRioApplication.component().toast().shortToast("生产日期不能大于当前收货时间，请重新选择");
                return;
            }
        // Here the arguments are swapped and >= 0 is used, so an expiration date equal to the
        // reference is also rejected, as the toast says.
        if (list.contains("ExpirationDate"))
            if (DateUtil.CompareDate(null, tvEndDate.getText().toString().trim()) >= 0) {
                BeltaRioApplication.component().toast().shortToast("到期日期不能小于或等于当前收货时间，请重新选择");
                return;
            }
        // The order check between the two dates runs only when both rows are in the list.
        if (list.contains("ProductionDate") && list.contains("ExpirationDate"))
            if (DateUtil.CompareDate(tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim()) > 0) {
                BeltaRioApplication.component().toast().shortToast("到期日期不能小于生产日期，请重新选择");
                return;
            }
        // Every field is copied whether its row is shown or not. The owner ID is set only when an
        // owner was picked from the wheel.
        BatchEntity batch = new BatchEntity();
        batch.setProductionDate(tvStartDate.getText().toString().trim());
        batch.setExpirationDate(tvEndDate.getText().toString().trim());
        batch.setInDate(tvInDate.getText().toString().trim());
        if (selectCommodityOwner != null)
            batch.setCommodityOwner(selectCommodityOwner.getCommodityOwnerID());
        batch.setInBatch(edInBatch.getText().toString().trim());
        batch.setCustomBatch(edCustomBatch.getText().toString().trim());
        // The batch code is the current time in milliseconds as a string, so two confirms within
        // the same millisecond would get the same code.
        batch.setProductBatchCode(TimeUtils.getTimeMillis() + "");
        batch.setProduceCode(etBatchNumber.getText().toString().trim());
        // The receipt context (in ID, stock type and receipt type) is attached only when a storage
        // mode is stored. The stock type defaults to 1 when "IS_NICE" is absent.
        if (BeltaRioApplication.component().sp().getString("STORAGE_MODE") != null) {
            batch.setInId(BeltaRioApplication.component().sp().getLong("IN_ID"));
            batch.setStockType(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1));
            batch.setReceiptType(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE")));
        }
        // The event code is chosen by the intent flags. The goods-scan flag is checked first, so
        // it wins when both flags are true, and 274 is used when neither is set.
        if (isReceiptScanGoods) {
            EventBusUtil.sendEvent(new Event<BatchEntity>(544, batch));
        } else if (isChangeBatch) {
            EventBusUtil.sendEvent(new Event<BatchEntity>(546, batch));
        } else {
            EventBusUtil.sendEvent(new Event<BatchEntity>(274, batch));
        }
        // The screen closes only after the event has been posted. Every failed check returns
        // earlier and keeps the screen open.
        finish();
    }

}
