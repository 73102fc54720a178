/*
 * Collects batch details for a receipt and sends them back as a BatchEntity over the event bus.
 * The details are production, expiration and inbound dates, inbound batch, commodity owner and
 * customer batch. initEvent reads the shelf life extra, builds one shared date picker and calls
 * showItem, which turns the configured key list into visible rows. That same list is the shared
 * state later read by the calculation dialog callback and by comfirm. Clicks reach onViewClicked,
 * which sets tag before showing the picker so onDateSet knows which text view to fill. Confirming
 * checks only the listed rows, posts event 274 with the entity and closes the screen.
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

public class SelectBatchActivityV2 extends BaseActivity {
    /**
     * Values of tag that name which text view the shared date picker writes to; tag starts at 0,
     * which matches none of them, so a stray result is ignored.
     */
    public static final int DATE_START = 0x110;
    public static final int DATE_END = 0x111;
    public static final int IN_DATE = 0x112;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.rl_startDate)
    RelativeLayout rlStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.rl_endDate)
    RelativeLayout rlEndDate;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_inDate)
    TextView tvInDate;
    @BindView(R.id.rl_inDate)
    RelativeLayout rlInDate;
    @BindView(R.id.ed_inBatch)
    EditText edInBatch;
    @BindView(R.id.rl_inBatch)
    RelativeLayout rlInBatch;
    @BindView(R.id.tv_commodity_owner)
    TextView tvCommodityOwner;
    @BindView(R.id.rl_commodity_owner)
    RelativeLayout rlCommodityOwner;
    @BindView(R.id.ed_custom_batch)
    EditText edCustomBatch;
    @BindView(R.id.rl_custom_batch)
    RelativeLayout rlCustomBatch;
    /**
     * Set by onViewClicked right before mDialog.show(), and read later by onDateSet.
     */
    private int tag;
    /**
     * Row keys filled by showItem; comfirm and the calculation dialog callback test membership in
     * it, so an unlisted row is neither required nor filled.
     */
    private List<String> list;
    /**
     * Today's year, zero-based month and day, read once in initEvent as the picker's starting
     * date.
     */
    private int mYear, mMonth, mDay;
    private DatePickerDialog mDialog;
    /**
     * Null until an owner is picked from the wheel; comfirm sets the owner ID only when it is
     * non-null.
     */
    private CommodityOwner selectCommodityOwner;
    /**
     * From the "ID_KEY" extra, 0 when absent; a non-zero value reveals the calculation button and
     * is passed to CalculationDateDialog.
     */
    private int shelfLife;
    @BindView(R.id.tv_calculation_date)
    TextView tvCalculationDate;

    /**
     * One listener serves all three date rows, with tag picking the target view.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListner =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int y, int m, int d) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // DatePicker months are zero-based, hence m + 1. The string is not padded, so
                    // parsing and formatting again normalizes it: month index 2 and day 5 give
                    // "3-5" here and "03-05" after format.
                    String s = y + "-" + (m + 1) + "-" + d;
                    Date date = null;
                    try {
                        date = sdf.parse(s);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    switch (tag) {
                        case DATE_START:
                            tvStartDate.setText(sdf.format(date));
                            break;
                        case DATE_END:
                            tvEndDate.setText(sdf.format(date));
                            break;
                        case IN_DATE:
                            tvInDate.setText(sdf.format(date));
                            break;
                        default:
                            break;
                    }
                }
            };

    @Override
    protected int getResId() {
        return R.layout.activity_select_batch_v2;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("请录入批次信息")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Leaving through the toolbar posts no BatchEntity.
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Must run before showItem, which reads shelfLife to decide whether to show the
        // calculation button.
        shelfLife = getIntent().getIntExtra("ID_KEY", 0);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH);// 获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        // A single dialog serves every date row; the tag field, set at click time, routes its
        // result.
        mDialog = new DatePickerDialog(mContext, mDateSetListner, mYear, mMonth, mDay);
        showItem();
    }

    /**
     * Each name in the stored BATCH_KEY_LIST, or in the "LIST_KEY" extra when that is absent or
     * empty, reveals its row. Unknown names keep index -1, match no case and are ignored, and a
     * duplicate only reveals the same row again. The same list later decides which rows confirm
     * requires.
     */
    private void showItem() {
        Gson gson = new Gson();
        list = gson.fromJson(BeltaRioApplication.component().sp().getString("BATCH_KEY_LIST"), new TypeToken<List<String>>() {
        }.getType());
        if (list == null || list.isEmpty()) {
            list = getIntent().getStringArrayListExtra("LIST_KEY");
        }
        // Each key is mapped in two steps: the first switch turns the name into an index, the
        // second reveals the matching row. Both date rows reveal the same calculation button when
        // shelfLife is non-zero, so it appears once if either one is listed.
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            int index = -1;
            switch (s) {
                case "ProductionDate":
                    index = 0;
                    break;
                case "ExpirationDate":
                    index = 1;
                    break;
                case "InDate":
                    index = 2;
                    break;
                case "InBatch":
                    index = 3;
                    break;
                case "CommodityOwner":
                    index = 4;
                    break;
                case "CustomBatch":
                    index = 5;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    rlStartDate.setVisibility(View.VISIBLE);
                    if(shelfLife != 0){
                        tvCalculationDate.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    rlEndDate.setVisibility(View.VISIBLE);
                    if(shelfLife != 0){
                        tvCalculationDate.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    rlInDate.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    rlInBatch.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    rlCommodityOwner.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    rlCustomBatch.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void setupComponent() {

    }

    @OnClick({R.id.tv_calculation_date,R.id.rl_startDate, R.id.rl_endDate, R.id.btn_confirm, R.id.rl_inDate, R.id.rl_commodity_owner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_startDate:
                // tag must be set before show so the listener writes the right field.
                tag = DATE_START;
                mDialog.show();
                break;
            case R.id.rl_endDate:
                tag = DATE_END;
                mDialog.show();
                break;
            case R.id.btn_confirm:
                comfirm();
                break;
            case R.id.rl_inDate:
                tag = IN_DATE;
                mDialog.show();
                break;
            case R.id.rl_commodity_owner: {
                Gson gson = new Gson();
                // Read here only to stop with a toast when no owners are stored; the wheel's
                // labels come from TranslateUtils instead.
                List<CommodityOwner> list = gson.fromJson(BeltaRioApplication.component().sp().getString("COMMODITY_OWNER_LIST"), new TypeToken<List<CommodityOwner>>() {
                }.getType());
                if (list == null || list.size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("货主信息为空");
                    return;
                }
                OnePopupWheel onePopupWheel = new OnePopupWheel(this, TranslateUtils.getCommodityOwnerStrs(), new OnePopupWheel.Listener() {
                    @Override
                    public void completed(int selectedIndex) {
                        Gson gson = new Gson();
                        List<CommodityOwner> list = gson.fromJson(BeltaRioApplication.component().sp().getString("COMMODITY_OWNER_LIST"), new TypeToken<List<CommodityOwner>>() {
                        }.getType());
                        // The list is read again at pick time and indexed by the wheel position,
                        // so the wheel labels must be in the same order as the stored list.
                        selectCommodityOwner = list.get(selectedIndex);
                        tvCommodityOwner.setText(selectCommodityOwner.getCommodityOwner());
                    }
                });
                onePopupWheel.showAtLocation(findViewById(R.id.activity_select_batch), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ScreenUtils.lightOff(this);
                break;
            }
            case R.id.tv_calculation_date:
                // The dialog gets shelfLife and returns both dates; each date is written only if
                // its row is listed, so an unlisted field stays empty.
                new CalculationDateDialog(mContext, shelfLife, new CalculationDateDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String productionDate, String expirationDate) {
                        if(list.contains("ProductionDate")){
                            tvStartDate.setText(productionDate);
                        }
                        if(list.contains("ExpirationDate")){
                            tvEndDate.setText(expirationDate);
                        }
                    }
                }).show();
                break;

        }
    }

    private void comfirm() {
        // Required-field checks run in row order and stop at the first empty value with one toast,
        // so the user sees one problem per tap.
        if (list.contains("ProductionDate") && TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
             BeltaRioApplication.component().toast().shortToast("请选择生产日期");
            return;
        }
        if (list.contains("ExpirationDate") && TextUtils.isEmpty(tvEndDate.getText().toString().trim())) {
             BeltaRioApplication.component().toast().shortToast("请选择到期日期");
            return;
        }
        if (list.contains("InDate") && TextUtils.isEmpty(tvInDate.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请选择入库日期");
            return;
        }
        if (list.contains("InBatch") && TextUtils.isEmpty(edInBatch.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请输入入库批次");
            return;
        }
        if (list.contains("CommodityOwner") && TextUtils.isEmpty(tvCommodityOwner.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请选择货主");
            return;
        }
        if (list.contains("CustomBatch") && TextUtils.isEmpty(edCustomBatch.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请输入客户批次");
            return;
        }
        // Date checks run only after every required field is filled. Here a CompareDate result
        // above 0 is rejected; the expiration check below rejects 0 as well, while the final pair
        // check lets equal production and expiration dates pass.
        if (list.contains("ProductionDate") && DateUtil.CompareDate(tvStartDate.getText().toString().trim(), null) > 0) {
            BeltaRioApplication.component().toast().shortToast("生产日期不能大于当前收货时间，请重新选择");
            return;
        }
        if (list.contains("ExpirationDate") && DateUtil.CompareDate(null, tvEndDate.getText().toString().trim()) >= 0) {
            BeltaRioApplication.component().toast().shortToast("到期日期不能小于或等于当前收货时间，请重新选择");
            return;
        }
        if (list.contains("ProductionDate") && list.contains("ExpirationDate") && DateUtil.CompareDate(tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim()) > 0) {
             BeltaRioApplication.component().toast().shortToast("到期日期不能小于生产日期，请重新选择");
            return;
        }
        // All six text values are copied whether or not their row was shown, so unlisted fields go
        // out as empty strings.
        BatchEntity entity = new BatchEntity();
        entity.setProductionDate(tvStartDate.getText().toString().trim());
        entity.setExpirationDate(tvEndDate.getText().toString().trim());
        entity.setInDate(tvInDate.getText().toString().trim());
        if (selectCommodityOwner != null)
            entity.setCommodityOwner(selectCommodityOwner.getCommodityOwnerID());
        entity.setInBatch(edInBatch.getText().toString().trim());
        entity.setCustomBatch(edCustomBatch.getText().toString().trim());
        entity.setProductBatchCode(TimeUtils.getTimeMillis() + "");
        // InId, stock type (1 when unset) and receipt type come from stored preferences rather
        // than from this screen.
        entity.setInId(BeltaRioApplication.component().sp().getLong("IN_ID"));
        entity.setStockType(BeltaRioApplication.component().sp().getInteger("IS_NICE", Integer.valueOf(1)));
        entity.setReceiptType(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE")));
        // The entity goes out under event code 274 and the screen closes at once, so only a
        // receiver of that code gets the result.
        EventBusUtil.sendEvent(new Event<>(274, entity));
        finish();
    }


    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(Message message) {

    }
}
