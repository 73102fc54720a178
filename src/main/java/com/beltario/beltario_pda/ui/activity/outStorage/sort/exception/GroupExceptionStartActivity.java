/*
 * Starts a group-buy and single-SKU exception sort when the user scans a batch code. Before any
 * scan, initEvent sets sortType true in the shared exception-sort settings. Each scan goes to the
 * presenter, and its results come back through onSuccess, keyed by message code. A batch result
 * stores the order list; a task failure removes the rejected orders and offers a retry with the
 * rest; a task success opens the commodity page for the batch.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionBatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 团购&单SKU异常分拣：扫描批次开始分拣
 */
public class GroupExceptionStartActivity extends BaseActivity<ExceptionPresenter> implements ExceptionContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    /**
     * Orders of the last scanned batch. Only the batch result sets it, and the task-failure case
     * reads it, so a failure must follow a batch result.
     */
    private List<ExceptionBatchOrderBean> orderBeanList;


    @Override
    protected int getResId() {
        return R.layout.activity_group_exception_start;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * 标题栏初始化
     */
    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购&单SKU")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("页面设置", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The right toolbar button opens the display settings page, which edits
                        // the same stored exception-sort settings.
                        ExceptionSettingActivity.start(GroupExceptionStartActivity.this);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);
        SingleSettingBean settingBean = BeltaRioApplication.component().sp().getObject("EXCEPTION_SORT_SETTING", new SettingAdapter());
        // When nothing is stored yet, a default bean is created so the flag below can still be
        // saved.
        if (settingBean == null) {
            settingBean = new SingleSettingBean();
        }
        // The flag is written back at once, so later readers of this key see this sort type.
        settingBean.setSortType(true);
        BeltaRioApplication.component().sp().setObject("EXCEPTION_SORT_SETTING", settingBean, new SettingAdapter());
    }

    @Override
    protected void handleScanResult(String message) {
        // Each scanned code is added to the field's history before the batch lookup is requested.
        super.handleScanResult(message);
        etScanCode.addHistory(message);
        mPresenter.getBatchOrderMsg(message, false);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case ExceptionPresenter.BATCH_ORDER_MSG_SUCCESS:
                // Unchecked cast; this branch expects a list of batch order beans for the scanned
                // code.
                orderBeanList = (List<ExceptionBatchOrderBean>) msg.obj;
                break;

            case ExceptionPresenter.CREATE_EXCEPTION_TASK_FAILURE:
                //有错误的团购
                ExceptionTaskBean taskBean = (ExceptionTaskBean) msg.obj;

                // Keeps only orders whose ID is not in the task's error list; orders 1, 2 and 3
                // with error IDs [2] leave 1 and 3.
                List<ExceptionBatchOrderBean> newList = new ArrayList<>();
                for (int index = 0; index < orderBeanList.size(); index++) {
                    if (!taskBean.getErrorOrderIDs().contains(orderBeanList.get(index).getOrderID())) {
                        newList.add(orderBeanList.get(index));
                    }
                }

                //提示用户当前存在无法进行分拣的订单
                new AlertInfoDialog.Builder(this)
                        .setContent(taskBean.getErrorMsg())
                        .setRightText("剔除异常订单并开始拣选")
                        .setAlertClickListener(() -> {
                            // If every order was rejected, no task is requested and the user is
                            // told that nothing can be sorted.
                            if (newList.size() == 0) {
                                onInfoAlert("没有可以进行分拣的订单");
                                return;
                            }
                            // Retries task creation with only the remaining orders; the result
                            // comes back here again as a success or a failure.
                            mPresenter.createExceptionSortTask(newList, false);
                        }).show();
                break;

            case ExceptionPresenter.CREATE_EXCEPTION_TASK_SUCCESS:
                ExceptionTaskBean.ExceptionBatchBean batchBean = (ExceptionTaskBean.ExceptionBatchBean) msg.obj;
                // Passes the created batch to the commodity page to continue sorting.
                ExceptionCommodityActivity.jumpToNext(this, batchBean);
                break;
        }
    }

    /**
     * 跳转到该界面
     */
    public static void jumpToNext(Activity activity) {
        activity.startActivity(new Intent(activity, GroupExceptionStartActivity.class));
    }

}
