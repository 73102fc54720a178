/*
 * Builds a new task for the current warehouse and submits it. Opening the screen or changing the
 * warehouse asks the presenter for a task code and a list of main types with their subtypes. The
 * answers arrive through onSuccess and fill the shared lists and picker indices. The user picks a
 * type, an end time, a warehouse and an operator. submitTask checks the fields and sends them with
 * the ids found through position and childPosition. A successful submit posts event 16777237, may
 * open the completion screen and then closes this one.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.main.BaseInfoActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskTypeBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.utils.DateUtil;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建任务单
 */
public class CreateTaskActivity extends BaseActivity<TaskPresenter> implements TaskContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.st_scan_code)
    ScanText edCode;        //业务单号
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_submit_and_execute)
    Button btnSubmitAndExecute;
    @BindView(R.id.tv_user_change)
    TextView tvUserChange;

    /**
     * Indices into taskTypeBeanList and childTaskBeanList. They start at 0, change in the picker
     * callback and return to 0 when the type list reloads; submitTask reads them.
     */
    private int position, childPosition;
    /**
     * Set by submitTask right before the request and read once the TASK_SUBMIT result arrives, to
     * decide whether to open the completion screen.
     */
    private boolean isExecute;      //是否立即执行

    private List<TaskTypeBean> taskTypeBeanList = new ArrayList<>();
    /**
     * Parallel to taskTypeBeanList: entry i holds the subtypes of main type i, in the two-level
     * shape the options picker expects.
     */
    private List<List<TaskTypeBean.ChildTaskBean>> childTaskBeanList = new ArrayList<>();
    /**
     * Starts from stored preferences, and event 552 replaces it; a warehouse id of 0 counts as no
     * warehouse chosen.
     */
    private WarehouseInfo warehouseInfo = new WarehouseInfo();

    @Override
    protected int getResId() {
        return R.layout.activity_create_task;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("创建任务")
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
        initScanTextTemp(edCode);
        edCode.getFocus();
        // Nothing stored yields "" and 0, which makes submitTask ask the user to pick a warehouse.
        warehouseInfo.setWareHouseName(BeltaRioApplication.component().sp().getString("warehouse_name", ""));
        warehouseInfo.setWarehouseID(BeltaRioApplication.component().sp().getInteger("warehouse_id", 0));
        // The two requests reply separately, as TASK_CODE and TASK_TYPE in onSuccess, and their
        // replies can arrive in either order.
        getTaskMsg();
    }

    private void getTaskMsg() {
        mPresenter.getCreateTaskMsg(warehouseInfo);     //获取任务单编码
        mPresenter.getTaskTypeMsg(warehouseInfo);       //获取任务类型
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void handleScanResult(String result) {
        edCode.setText(result);
        // Puts the cursor after the scanned text; for "ABC123" the selection becomes 6.
        edCode.setSelection(result.length());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from warehouse selection shows the new warehouse; "A"
        // with member "B" reads "A—B".
        tvWarehouseName.setText(TextUtils.isEmpty(warehouseInfo.getMemberName()) ? warehouseInfo.getWareHouseName() :
                warehouseInfo.getWareHouseName() + "—" + warehouseInfo.getMemberName());
        // Checking the operator list in onResume means coming back from OperateUserActivity checks
        // it again. A null or empty list brings up the dialog, which cannot be cancelled, so the
        // user must either leave or go bind an operator.
        ArrayList listAdapter = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter());
        if (listAdapter == null || listAdapter.isEmpty()) {
            //显示绑定操作人弹窗
            new AlertInfoDialog.Builder(this)
                    .setContent("当前未绑定操作人，请先绑定操作人！")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            OperateUserActivity.start(CreateTaskActivity.this, BindUserEnum.NEW);
                        }
                    }).show();
        } else {
            // The stored list's own toString is what appears as the job number.
            tvJobNumber.setText(listAdapter.toString());
        }
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case TaskPresenter.TASK_CODE:             //获取任务单编码
                tvTaskCode.setText((String) msg.obj);
                break;

            case TaskPresenter.TASK_TYPE:             //获取任务类型
                // A new type list makes the old indices and label invalid, so the label is cleared
                // and both indices go back to 0. The user must pick again, because submitTask
                // rejects an empty type.
                taskTypeBeanList = (List<TaskTypeBean>) msg.obj;
                childTaskBeanList.clear();
                for (int i = 0; i < taskTypeBeanList.size(); i++) {
                    childTaskBeanList.add(taskTypeBeanList.get(i).getTaskGroup());
                }
                tvTaskType.setText("");
                position = 0;
                childPosition = 0;
                break;

            case TaskPresenter.TASK_SUBMIT:           //提交任务单
                // CompleteTaskActivity subscribes to this same code and reloads its detail when it
                // sees it.
                EventBusUtil.sendEvent(new Event(16777237));

                TaskDetailBean taskDetailBean = (TaskDetailBean) msg.obj;
                onSuccessAlert("提交成功");
                // isExecute still holds the choice made by the submit that produced this result.
                if (isExecute) {        //立即执行
                    //跳转到任务列表：立即执行，跳转到完成任务界面
                    TaskListActivity.jumpToCompleteTask(this, taskDetailBean);
                }
                finish();
                break;
        }
    }

    @OnClick({R.id.btn_submit, R.id.btn_submit_and_execute, R.id.tv_task_type, R.id.iv_end_time,
            R.id.tv_end_time, R.id.tv_warehouse_name, R.id.tv_user_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:        //提交

                // Both submit buttons ignore a quick second tap, so one tap cannot send two
                // submissions.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }

                submitTask(false);
                break;

            case R.id.btn_submit_and_execute:      //提交并执行

                if (SystemUtil.isDoubleClick()) {
                    return;
                }

                submitTask(true);
                break;

            case R.id.tv_task_type:     //任务类型

                // An empty type list has nothing to pick, so the picker is not opened.
                if (taskTypeBeanList.size() == 0) {
                    onInfoAlert("任务类型为空，请先去PC任务中心配置");
                    return;
                }

                KeyBoardUtils.hideKeyBoard(tvTaskType, this);

                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes the main type and options2 indexes a subtype within it.
                        // With main type "A" and subtype "B", the label becomes "A—B".
                        position = options1;
                        childPosition = options2;
                        String str = taskTypeBeanList.get(options1).getTaskMainTypeName()
                                + "—" + childTaskBeanList.get(options1).get(options2).getTaskTypeName();
                        tvTaskType.setText(str);
                    }
                }).isRestoreItem(true).build();

                pvOptions.setPicker(taskTypeBeanList, childTaskBeanList);
                pvOptions.show();

                break;

            case R.id.iv_end_time:
            case R.id.tv_end_time:        //结束时间

                dateSelector(tvEndTime);
                break;

            case R.id.tv_warehouse_name:        //仓库

                BaseInfoActivity.jumpToWareHouse(this, false, warehouseInfo);
                break;

            case R.id.tv_user_change:        //绑定用户

                OperateUserActivity.start(this, BindUserEnum.NEW, true);
                break;
        }
    }

    /**
     * The checks run in order, and the first failure shows its alert and stops. isExecute is
     * recorded only after every check passes. Amount and remark are trimmed and may be empty.
     */
    private void submitTask(boolean isExecute) {
        if (TextUtils.isEmpty(tvJobNumber.getText().toString())) {
            onInfoAlert("操作工号不能为空");
            return;
        }

        if (TextUtils.isEmpty(edCode.getText())) {
            onInfoAlert("业务单号不能为空");
            return;
        }

        // A visible warehouse label is not enough; an id of 0 is rejected as well.
        if (TextUtils.isEmpty(tvWarehouseName.getText()) || warehouseInfo.getWarehouseID() == 0) {
            onInfoAlert("请选择仓库");
            return;
        }

        if (TextUtils.isEmpty(tvTaskType.getText().toString())) {
            onInfoAlert("任务类型不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            onInfoAlert("预计结束时间不能为空");
            return;
        }

        this.isExecute = isExecute;

        //提交任务单
        //(任务单编码、业务单号、数量、备注、任务类型、 结束时间、 是否直接执行、页面展示仓库信息)
        mPresenter.submitTask(tvTaskCode.getText().toString(), edCode.getText(),
                etAmount.getText().toString().trim(), etRemake.getText().toString().trim(),
                taskTypeBeanList.get(position).getTaskMainTypeID(), childTaskBeanList.get(position).get(childPosition).getTaskTypeID(),
                tvEndTime.getText().toString(), isExecute, warehouseInfo);
    }

    /**
     * 选择仓库后，刷新此界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Handled on the main thread, and any code other than 552 is ignored.
        if (event == null) {
            return;
        }

        switch (event.getCode()) {
            case 552:
                // Event 552 must carry a WarehouseInfo, because the cast fails otherwise.
                WarehouseInfo info = (WarehouseInfo) event.getData();
                // The ids are compared before the replacement, so the code and types are reloaded
                // only when the warehouse id actually changes; the label updates in onResume.
                boolean changed = warehouseInfo.getWarehouseID() != info.getWarehouseID();
                warehouseInfo = info;
                if (changed) {
                    getTaskMsg();       //切换仓库后需要重新获取任务单编码，任务类型
                }
                break;
        }
    }

    /**
     * 选择时间
     */
    private void dateSelector(final TextView selectTime) {
        // The picker opens at the current time and shows all six fields from year to second. The
        // start of its range is now, with no upper limit. The chosen Date is formatted by
        // DateUtil.format into the given TextView.
        Date date = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date1, View v) {
                selectTime.setText(DateUtil.format(date1));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, true})
                .setContentTextSize(20)

                .setTextColorCenter(ContextCompat.getColor(this, R.color.font_white)) //设置选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(this, R.color.font_gray)) //设置没有被选中项文字的颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.font_main))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.font_white))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.base_bg))//标题背景颜色
                .setBgColor(ContextCompat.getColor(this, R.color.bar_bg))//滚轮背景颜色
                .setDate(calendar)
                .setRangDate(calendar, null)
                .isDialog(true)
                .build();

        // In dialog mode the picker content is stretched to full width with no side margins and
        // anchored to the bottom; the slide animation and bottom gravity are applied only when the
        // window exists.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        pvCustomTime.show();
    }
}
