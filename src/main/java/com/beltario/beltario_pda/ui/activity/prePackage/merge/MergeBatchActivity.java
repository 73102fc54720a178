/*
 * Collects the batch attributes for a merged finished product and submits them. initEvent reads
 * the task and commodity from the intent and asks the presenter to load the batch setup. When that
 * arrives in onSuccess, the allowed field keys, owner list and shelf life are stored and showItem
 * reveals only the matching rows. The three date rows share one DatePickerDialog, and tag records
 * which field receives the picked date. comfirm checks the visible fields in a fixed order, builds
 * a BatchEntity and submits it; on success a dialog either moves to the tray step or closes the
 * task.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.merge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreBatchBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackMergeContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackMergePresenter;
import com.beltario.beltario_pda.ui.activity.prePackage.tray.PreTrayActivity;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.beltario.beltario_pda.utils.DateUtil;
import com.beltario.beltario_pda.utils.ScreenUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.CalculationDateDialog;
import com.beltario.beltario_pda.widget.popup.OnePopupWheel;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 成品组装-批次选择
 */
public class MergeBatchActivity extends BaseActivity<PrePackMergePresenter> implements PrePackMergeContact.View {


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
    @BindView(R.id.rl_batch_number)
    RelativeLayout rlBatchNumber;
    @BindView(R.id.et_batch_number)
    EditText etBatchNumber;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_batch_content)
    LinearLayout llBatchContent;
    @BindView(R.id.tv_calculation_date)
    TextView tvCalculationDate;
    /**
     * Today's year, month (zero-based, as Calendar gives it) and day, captured once in initEvent
     * as the picker's starting date.
     */
    private int mYear, mMonth, mDay;
    private DatePickerDialog mDialog;
    /**
     * Holds DATE_START, DATE_END or IN_DATE, set by onViewClicked just before the shared date
     * dialog is shown.
     */
    private int tag;
    /**
     * The three tag values only need to differ from each other; they are compared in the date
     * listener's switch.
     */
    public static final int DATE_START = 0x110;
    public static final int DATE_END = 0x111;
    public static final int IN_DATE = 0x112;
    private PreSaleTaskBean taskBean;
    private PreCommodityBean commodityBean;
    private PreBatchBean batchBean;
    /**
     * Field keys from the loaded batch setup, such as "ProductionDate" or "InBatch"; showItem,
     * comfirm and the calculation dialog all read it to decide which fields count.
     */
    private List<String> list = new ArrayList<>(); //返回的允许修改信息
    private List<CommodityOwner> commodityOwnerList = new ArrayList<>();
    /**
     * Stays null until an owner is picked from the wheel, so comfirm sets the owner ID only after
     * a pick.
     */
    private CommodityOwner selectCommodityOwner;
    /**
     * Zero keeps the calculation-date button hidden in showItem; otherwise it is passed to
     * CalculationDateDialog.
     */
    private int shelfLife;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("成品批次")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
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
        // These extra keys must match the ones written in start(); commodityBean is dereferenced
        // on the next line, so it must be present.
        taskBean = getIntent().getParcelableExtra("OBJECT_KEY");
        commodityBean = getIntent().getParcelableExtra("INFO_KEY");
        mPresenter.loadMergeBatch(commodityBean.getCommodityID());
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Created once with today's date, so later openings reuse this dialog rather than building
        // a new one.
        mDialog = new DatePickerDialog(mContext, mDateSetListner, mYear, mMonth, mDay);
    }

    /**
     * Rows are only switched to VISIBLE here, never hidden, so keys from an earlier call keep
     * their rows shown; unknown keys match no case and are ignored, and duplicates just repeat the
     * same step.
     */
    private void showItem() {
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i)) {
                case "ProductionDate":
                    rlStartDate.setVisibility(View.VISIBLE);
                    // Either date key can reveal the calculation button, but only when shelfLife
                    // is non-zero.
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
                case "InBatch":
                    rlInBatch.setVisibility(View.VISIBLE);
                    break;
                case "CommodityOwner":
                    rlCommodityOwner.setVisibility(View.VISIBLE);
                    break;
                case "CustomBatch":
                    rlCustomBatch.setVisibility(View.VISIBLE);
                    break;
                case "ProduceCode":
                    rlBatchNumber.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // If no row became visible (for example an empty key list), the content block is hidden
        // and the tips text is shown instead.
        if (rlStartDate.getVisibility() == View.VISIBLE || rlEndDate.getVisibility() == View.VISIBLE
                || rlInDate.getVisibility() == View.VISIBLE || rlInBatch.getVisibility() == View.VISIBLE
                || rlCommodityOwner.getVisibility() == View.VISIBLE || rlCustomBatch.getVisibility() == View.VISIBLE
                || rlBatchNumber.getVisibility() == View.VISIBLE) {
            llBatchContent.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
        } else {
            llBatchContent.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on message.what; codes not listed here are ignored.
     */
    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // The batch setup result. Both lists are cleared before addAll, so a repeated load
            // replaces the earlier contents instead of appending to them.
            case 275:
                batchBean = (PreBatchBean) message.obj;
                list.clear();
                list.addAll(batchBean.getBatchKeyList());
                commodityOwnerList.clear();
                commodityOwnerList.addAll(batchBean.getCommodityOwnerList());
                // Set before showItem because showItem reads shelfLife to decide on the
                // calculation button.
                shelfLife = batchBean.getShelfLife();
                showItem();
                break;
            // The merge was submitted. The dialog cannot be dismissed without a choice: the left
            // button ends the task, and the right button requests the next-task info for the same
            // task code, which returns as PRE_SALE_NEXT_TASK.
            case PrePackMergePresenter.CONFIRM_MERGE:
                onSuccessAlert("成品组装成功！");
                new AlertInfoDialog.Builder(this)
                        .setContent("成品组装任务已完成，是否去组托上架？")
                        .setCancelable(false)
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                closeCurrentTask();
                            }

                            @Override
                            public void onRightClick() {
                                mPresenter.loadPreNextTaskInfo(taskBean.getTaskCode());
                            }
                        })
                        .show();
                break;
            case PrePackMergePresenter.PRE_SALE_NEXT_TASK:
                // Opens the tray screen with the returned task, then closes this one.
                PreTrayActivity.start(this, (PreSaleTaskBean) message.obj);
                closeCurrentTask();
                break;
        }
    }

    /**
     * Posts an event with code 16777237 on the event bus, then finishes this activity.
     */
    private void closeCurrentTask() {
        EventBusUtil.sendEvent(new Event<>(16777237));
        finish();
    }

    /**
     * DatePicker months are zero-based, so one is added before formatting. For example, month
     * index 2 and day 7 build "…-3-7", and parsing then formatting with "yyyy-MM-dd" pads it to
     * "…-03-07".
     */
    private DatePickerDialog.OnDateSetListener mDateSetListner = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String str = year + "-" + (month + 1) + "-" + dayOfMonth;
            Date date = null;
            try {
                date = sdf.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The tag chosen in onViewClicked decides which text view receives the formatted date.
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
            }
        }
    };

    @OnClick({R.id.btn_confirm, R.id.rl_commodity_owner, R.id.rl_startDate, R.id.rl_endDate, R.id.rl_inDate, R.id.tv_calculation_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                comfirm();
                break;
            case R.id.rl_commodity_owner:
                // Without owners there is nothing to pick, so only a toast is shown.
                if (commodityOwnerList == null || commodityOwnerList.size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("货主信息为空");
                    return;
                }
                // Names are added in list order, so a wheel position is also the index of that
                // owner in commodityOwnerList.
                List<String> ownerStrs = new ArrayList<>();
                for (CommodityOwner owner : commodityOwnerList) {
                    ownerStrs.add(owner.getCommodityOwner());
                }
                OnePopupWheel popupWheel = new OnePopupWheel(this, ownerStrs, new OnePopupWheel.Listener() {
                    @Override
                    public void completed(int position) {
                        selectCommodityOwner = commodityOwnerList.get(position);
                        tvCommodityOwner.setText(selectCommodityOwner.getCommodityOwner());
                    }
                });
                // The popup is anchored at the bottom centre of the view with id
                // activity_select_batch.
                popupWheel.showAtLocation(findViewById(R.id.activity_select_batch), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ScreenUtils.lightOff(this);
                break;
            // The tag must be set before show() so that the listener writes into the right field.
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
            case R.id.tv_calculation_date:
                // The dialog is given shelfLife and returns a start and end date; each is copied
                // only into a field whose key is in list.
                CalculationDateDialog dateDialog = new CalculationDateDialog(mContext, shelfLife, new CalculationDateDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String startData, String endData) {
                        if (list.contains("ProductionDate")) {
                            tvStartDate.setText(startData);
                        }
                        if (list.contains("ExpirationDate")) {
                            tvEndDate.setText(endData);
                        }
                    }
                });
                dateDialog.show();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Required fields
     * present in list are checked for emptiness first, then each date is checked with
     * DateUtil.CompareDate, and last the production date is compared with the expiration date.
     */
    private void comfirm() {
        if (list.contains("ProductionDate") && TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请选择生产日期");
            return;
        } else if (list.contains("ExpirationDate") && TextUtils.isEmpty(tvEndDate.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请选择到期日期");
            return;
        } else if (list.contains("InDate") && TextUtils.isEmpty(tvInDate.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请选择入库日期");
            return;
        } else if (list.contains("InBatch") && TextUtils.isEmpty(edInBatch.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请输入入库批次");
            return;
        } else if (list.contains("CommodityOwner") && TextUtils.isEmpty(tvCommodityOwner.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请选择货主");
            return;
        } else if (list.contains("CustomBatch") && TextUtils.isEmpty(edCustomBatch.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请输入客户批次");
            return;
        } else if (list.contains("ProduceCode") && TextUtils.isEmpty(etBatchNumber.getText().toString().trim())) {
            BeltaRioApplication.component().toast().shortToast("请输入批号");
            return;
        } else if (list.contains("ProductionDate") && DateUtil.CompareDate(tvStartDate.getText().toString().trim(), null) > 0) {
            BeltaRioApplication.component().toast().shortToast("生产日期不能大于当前收货时间，请重新选择");
            return;
        } else if (list.contains("ExpirationDate") && DateUtil.CompareDate(null, tvEndDate.getText().toString().trim()) >= 0) {
            BeltaRioApplication.component().toast().shortToast("到期日期不能小于或等于当前收货时间，请重新选择");
            return;
        }
        // Runs only when both date keys are present; a start date after the end date is rejected,
        // while equal dates pass.
        if (list.contains("ProductionDate") && list.contains("ExpirationDate") && DateUtil.CompareDate(tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim()) > 0) {
            BeltaRioApplication.component().toast().shortToast("到期日期不能小于生产日期，请重新选择");
            return;
        }
        // Every field is copied as trimmed text, including those whose keys are absent from list.
        BatchEntity entity = new BatchEntity();
        entity.setProductionDate(tvStartDate.getText().toString().trim());
        entity.setExpirationDate(tvEndDate.getText().toString().trim());
        entity.setInDate(tvInDate.getText().toString().trim());
        if (selectCommodityOwner != null) {
            entity.setCommodityOwner(selectCommodityOwner.getCommodityOwnerID());
        }
        entity.setInBatch(edInBatch.getText().toString().trim());
        entity.setCustomBatch(edCustomBatch.getText().toString().trim());
        entity.setProduceCode(etBatchNumber.getText().toString().trim());
        // The product batch code is the value of TimeUtils.getTimeMillis() converted to a string.
        entity.setProductBatchCode(TimeUtils.getTimeMillis() + "");
        mPresenter.submitMergeCommodityInfo(taskBean, commodityBean, entity);
    }

    /**
     * Writes the two extras under the keys that initEvent reads back.
     */
    public static void start(Activity activity, PreSaleTaskBean taskBean, PreCommodityBean commodityBean) {
        Intent intent = new Intent(activity, MergeBatchActivity.class);
        intent.putExtra("OBJECT_KEY", taskBean);
        intent.putExtra("INFO_KEY", commodityBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_merge_batch;
    }
}
