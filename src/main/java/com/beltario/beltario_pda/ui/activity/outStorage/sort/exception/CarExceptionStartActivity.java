/*
 * Screen where scanned order numbers are collected into a list before an exception sort task is
 * created for them. Each scan goes to the presenter's getBatchOrderMsg, and the presenter's
 * answers come back through onSuccess keyed by message code: a found order is appended unless its
 * order ID is already listed; the confirm button sends the whole list to createExceptionSortTask;
 * a creation failure offers to retry without the flagged orders; success clears the list and opens
 * ExceptionCommodityActivity with the created batch. The top area and confirm button are made
 * visible when an order is added and hidden again once the list is empty or the task is created.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionBatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:异常开拣界面
 */
public class CarExceptionStartActivity extends BaseListActivity<ExceptionBatchOrderBean, ExceptionPresenter> implements ExceptionContact.View {
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Overwritten on every scan and read when the next order result arrives, to label that order
     * with the text that was scanned.
     */
    private String result;

    @Override
    protected int getResId() {
        return R.layout.activity_car_exception_start;
    }

    @Override
    protected void initToolBar() {
        // The left button closes this screen; the right "page settings" text opens
        // ExceptionSettingActivity.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle()).setLeft(false).setStatuBar(R.color.bar_bg).setRightText("页面设置", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        ExceptionSettingActivity.start(CarExceptionStartActivity.this);
                    }
                }).bind();
    }

    @Override
    public String setTitle() {
        return "笼车&散单";
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(etScanCode);
        //输入扫码恒定为false
        SingleSettingBean settingBean = BeltaRioApplication.component().sp().getObject("EXCEPTION_SORT_SETTING", new SettingAdapter());
        if (settingBean == null) {
            settingBean = new SingleSettingBean();
        }
        settingBean.setSortType(false);
        BeltaRioApplication.component().sp().setObject("EXCEPTION_SORT_SETTING", settingBean, new SettingAdapter());
        // Sends whatever the adapter currently shows, with true as the second argument.
        btnConfirm.setOnClickListener(v -> {
            mPresenter.createExceptionSortTask(adapter.getData(), true);
        });
    }

    /**
     * Handed to the adapter by setNewInstance, so the adapter works on this same list; later
     * removals and clears through the adapter therefore also change it.
     */
    private List<ExceptionBatchOrderBean> orderBeanList = new ArrayList<>();

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        this.result = result;
        // The second argument is true because the code comes from a scan.
        mPresenter.getBatchOrderMsg(result, true);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // 订单查询结果
            case ExceptionPresenter.BATCH_ORDER_MSG_SUCCESS:
                // Only the first order in the returned list is used.
                List<ExceptionBatchOrderBean> exceptionBatchOrderBeans = (List<ExceptionBatchOrderBean>) msg.obj;
                // Duplicates are found by order ID, not by the scanned text: two different codes
                // that resolve to the same order ID trigger the "already scanned" alert, and the
                // second one is not added.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (exceptionBatchOrderBeans.get(0).getOrderID().equals(adapter.getItem(i).getOrderID())) {
                        onInfoAlert("该单号已扫描");
                        return;
                    }
                }
                // The row shows the code as it was scanned rather than an ID taken from the order.
                exceptionBatchOrderBeans.get(0).setScanOrder(result);
                orderBeanList.add(exceptionBatchOrderBeans.get(0));
                adapter.setNewInstance(orderBeanList);
                adapter.notifyDataSetChanged();
                if (btnConfirm.getVisibility() == View.GONE) {
                    btnConfirm.setVisibility(View.VISIBLE);
                }
                if (llTop.getVisibility() == View.GONE) {
                    llTop.setVisibility(View.VISIBLE);
                }
                break;
            // 创建任务时存在异常订单
            case ExceptionPresenter.CREATE_EXCEPTION_TASK_FAILURE:
                // Keeps only the orders whose IDs are not in the error list; for example orders A,
                // B, C with error IDs [B] leave [A, C]. The dialog's action retries creation with
                // that filtered list, or shows a "no orders can be sorted" alert if every order
                // was flagged.
                ExceptionTaskBean orderBeanError = (ExceptionTaskBean) msg.obj;
                List<ExceptionBatchOrderBean> batchBeanList = new ArrayList<>();
                for (int j = 0; j < orderBeanList.size(); j++) {
                    if (!orderBeanError.getErrorOrderIDs().contains(orderBeanList.get(j).getOrderID())) {
                        batchBeanList.add(orderBeanList.get(j));
                    }
                }
                new AlertInfoDialog.Builder(CarExceptionStartActivity.this)
                        .setContent(orderBeanError.getErrorMsg())
                        .setRightText("剔除异常订单并开始拣选")
                        .setAlertClickListener(() -> {
                            if (batchBeanList.size() == 0) {
                                onInfoAlert("没有可以进行分拣的订单");
                            } else {
                                mPresenter.createExceptionSortTask(batchBeanList, true);
                            }
                        }).show();
                break;
            // 任务创建成功，进入分拣
            case ExceptionPresenter.CREATE_EXCEPTION_TASK_SUCCESS:
                // Hides the list area and button and empties the list before leaving, so returning
                // here starts from a clean screen; msg.obj is passed on as the created batch.
                llTop.setVisibility(View.GONE);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                btnConfirm.setVisibility(View.GONE);
                ExceptionCommodityActivity.jumpToNext(CarExceptionStartActivity.this, (ExceptionTaskBean.ExceptionBatchBean) msg.obj);
                break;
            default:
                break;
        }
    }


    @Override
    protected void setDataToView(BaseViewHolder baseViewHolder, ExceptionBatchOrderBean exceptionBatchOrderBean) {
        // The display number is recomputed from the row position on each bind, so rows that are
        // bound again after a deletion show their new position.
        exceptionBatchOrderBean.setOrderNum(baseViewHolder.getAdapterPosition() + 1);
        baseViewHolder.setText(R.id.tv_order_number, "[ " + exceptionBatchOrderBean.getOrderNum() + " ]")
                .setText(R.id.tv_code, exceptionBatchOrderBean.getScanOrder());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_car_exception_start;
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new LinearVerticalDecoration(1);
    }

    @Override
    protected boolean isLoadMore() {
        // The list is only ever filled by scans, so there is no paging and loadData does nothing.
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row asks for confirmation before removing it; once the last row is removed,
        // the confirm button and top area are hidden again.
        new AlertInfoDialog.Builder(CarExceptionStartActivity.this)
                .setContent("确认删除该扫描号吗？")
                .setAlertClickListener(() -> {
                    adapter.removeAt(position);
                    if (adapter.getData().size() == 0) {
                        btnConfirm.setVisibility(View.GONE);
                        llTop.setVisibility(View.GONE);
                    }
                }).show();
    }

    @Override
    protected void setupComponent() {
        // Injects the dependencies, including the presenter, through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
