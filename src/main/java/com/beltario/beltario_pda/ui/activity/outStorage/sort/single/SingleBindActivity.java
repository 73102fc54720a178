/*
 * Container-binding step between claiming a single-wave task and picking it. The task arrives
 * either as a parcel under OBJECT_KEY or, when that is absent, is built by the presenter from an
 * order ID and a wave type; the presenter's replies come back through onSuccess. In
 * pick-and-sort-together mode with sort type off, the order list is loaded into a grid. Each
 * scanned container, once the presenter has checked it, fills the next unbound order until the
 * confirm button is enabled. In every other mode a single scan binds one container to the whole
 * bill at once. After binding, the picking screen opens and this one closes; backing out asks
 * twice before the claimed task is cancelled.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * desc:  绑定页面
 */
public class SingleBindActivity extends BaseListActivity<BatchOrderBean, SingleSortPresenter> implements SingleSortContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;

    /**
     * The task being bound; null until it is passed in or returned by SINGLE_SORT_TASK_INIT, and
     * every scan, confirm or back action checks it or uses it.
     */
    private SingleBatchBean batchBean;
    private SingleSettingBean settingBean;

    /**
     * Passes a ready task, so initEvent skips the presenter's task initialization.
     */
    public static void start(Activity activity, SingleBatchBean bean) {
        Intent intent = new Intent(activity, SingleBindActivity.class);
        intent.putExtra("OBJECT_KEY", bean);
        activity.startActivity(intent);
    }

    /**
     * Passes identifiers instead of a task; initEvent reads INFO_KEY as the order ID and ID_KEY as
     * the wave type and asks the presenter to build the task.
     */
    public static void start(Activity activity, String id, String name) {
        Intent intent = new Intent(activity, SingleBindActivity.class);
        intent.putExtra("ID_KEY", name);
        intent.putExtra("INFO_KEY", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_bind;
    }

    @Override
    public String setTitle() {
        return "绑定容器";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
                .setOperator(this)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // The toolbar's left action goes through the same double confirmation as
                        // the hardware back key.
                        cancelOrderAlert();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        //传递过来的任务数据
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        //未传任务数据时用于初始化任务的参数
        String orderId = getIntent().getStringExtra("INFO_KEY");
        String batchType = getIntent().getStringExtra("ID_KEY");

        //获取本地配置参数
        settingBean = BeltaRioApplication.component().sp().getObject("SINGLE_SORT_SETTING", new SettingAdapter());
        if (settingBean == null) {
            settingBean = new SingleSettingBean();
            BeltaRioApplication.component().sp().setObject("SINGLE_SORT_SETTING", new SingleSettingBean(), new SettingAdapter());
        }
        // The grid's column count and the item decoration both read settingBean, so the settings
        // are loaded before super.initEvent and before the layout manager is replaced.
        super.initEvent();
        initScanTextTemp(stScanCode);
        // 网格布局，列数取自本地配置
        rvList.setLayoutManager(new GridLayoutManager(this, settingBean.getColumn()));
        if (batchBean == null) {
            // With no parcel, the task comes back later as SINGLE_SORT_TASK_INIT; until then
            // batchBean stays null and scans are refused.
            mPresenter.getSingleSortSettingInit(orderId, batchType, !settingBean.isSortType());
        }
    }


    /**
     * 绑定容器列表间距管理
     */
    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        // Spacing of 10, with the same column count as the grid layout manager.
        return new GridItemDecoration(10, settingBean.getColumn());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //边拣边分时加载订单列表，逐个绑定容器
        if (null != batchBean && batchBean.isSortingDetach() && !settingBean.isSortType() && adapter.getData().isEmpty()) {
            rvList.setVisibility(View.VISIBLE);
            mPresenter.getBatchOrderList(batchBean);
            btnSortConfirm.setVisibility(View.VISIBLE);
            btnSortConfirm.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_sort_confirm)
    public void onViewClicked() {
        // A repeat tap that isDoubleClick flags returns early, so the bind request is not sent
        // twice.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        //绑定容器，开始拣选任务
        mPresenter.bindBoxBatch(batchBean, (ArrayList<BatchOrderBean>) adapter.getData());
    }

    @Override
    protected void handleScanResult(final String result) {
        stScanCode.addHistory(result);
        //容器重复扫描校验
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (result.equalsIgnoreCase(adapter.getData().get(i).getBindBoxCode())) {
                onInfoAlert("已扫描添加，请勿重复添加！");
                return;
            }
        }
        if (null == batchBean) {
            onInfoAlert("数据初始化异常，请重新加载或联系管理员！");
            return;
        }
        // In pick-and-sort-together mode with sort type off, the presenter checks the container
        // first and answers with CHECK_CONTAINER_USE. Otherwise the whole bill is bound to this
        // one container in a single request with bind type 0.
        if (batchBean.isSortingDetach() && !settingBean.isSortType()) {
            //边拣边分时先校验容器
            mPresenter.checkBoxCode(result);
        } else {
            ArrayList<BatchOrderBean> list = new ArrayList<>();
            BatchOrderBean orderBean = new BatchOrderBean();
            orderBean.setBindBillType(0);
            // One row stands for the whole bill, using the task's bill ID and bill code as the
            // order.
            orderBean.setOrderID(batchBean.getBillID());
            orderBean.setOrderCode(batchBean.getBillCode());
            orderBean.setBindBoxCode(result);
            list.add(orderBean);
            mPresenter.bindBoxBatch(batchBean, list);
        }
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case SingleSortPresenter.BIND_BOX:
                onSuccessAlert("绑定成功！");
                //进入拣选页面，开始拣选，
                SingleCommonActivity.start(this, batchBean);
                finish();
                break;

            case SingleSortPresenter.CHECK_CONTAINER_USE:
                // The checked code goes into the first row that has no container. isFull becomes
                // true only when the loop reaches the last row. Example with three rows: if rows 0
                // and 1 are bound, the code goes into row 2 and isFull is true; if row 0 is still
                // empty, the loop breaks at i=0 and isFull stays false.
                boolean isFull = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == adapter.getData().size() - 1) {
                        isFull = true;
                    }
                    BatchOrderBean orderBean = adapter.getData().get(i);
                    if (TextUtils.isEmpty(orderBean.getBindBoxCode())) {
                        orderBean.setBindBoxCode(msg.obj.toString());
                        break;
                    }
                }
                // The confirm button is enabled only in the full case, and the notice differs: a
                // prompt to confirm binding, or a plain scan success.
                btnSortConfirm.setEnabled(isFull);
                adapter.notifyDataSetChanged();
                if (isFull) {
                    onInfoAlert("容器已足够，请确认绑定!");
                } else {
                    onSuccessAlert("容器扫描成功！");
                }
                break;

            case SingleSortPresenter.CANCEL_ACCEPT_ORDER:
                onSuccessAlert(msg.obj.toString());
                // After the presenter cancels the task, its message is shown, an event is sent on
                // the event bus and the screen closes.
                EventBusUtil.sendEvent(new Event<>(16777237));
                finish();
                break;

            case SingleSortPresenter.SINGLE_SORT_TASK_INIT:
                /**
                 * 获取任务详情成功
                 * 1.已有绑定容器或领取方式为0时直接进入拣选
                 * 2.边拣边分时加载订单列表进行绑定
                 */
                batchBean = (SingleBatchBean) msg.obj;
                // A task that already has containers, or whose accept type is 0, skips binding;
                // the break also skips the order-list load below.
                if ((batchBean.getBindBoxList() != null && !batchBean.getBindBoxList().isEmpty()) || 0 == batchBean.getAcceptType()) {
                    SingleCommonActivity.start(this, batchBean);
                    finish();
                    break;
                }
                // Same loading as in onResume, needed here because onResume ran while batchBean
                // was still null.
                if (batchBean.isSortingDetach() && !settingBean.isSortType()) {
                    rvList.setVisibility(View.VISIBLE);
                    mPresenter.getBatchOrderList(batchBean);
                    btnSortConfirm.setVisibility(View.VISIBLE);
                    btnSortConfirm.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to the cancel confirmation instead of closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelOrderAlert();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //取消订单弹窗
    private void cancelOrderAlert() {
        // Without a task there is nothing to cancel, so an error toast is shown and the screen
        // closes.
        if (null == batchBean) {
            BeltaRioApplication.component().toast().error("数据初始化异常，请重新加载或联系管理员！");
            finish();
        } else {
            //二次确认后取消订单
            new AlertInfoDialog.Builder(this).setCancelable(true)
                    .setContent("是否放弃当前操作？")
                    .setLeftText("放弃")
                    .setRightText("继续")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The cancel request is sent only after the operator chooses give up
                            // in both dialogs; choosing continue in either one does nothing.
                            new AlertInfoDialog.Builder(SingleBindActivity.this)
                                    .setContent("再次确认是否放弃当前操作？")
                                    .setLeftText("放弃")
                                    .setRightText("继续")
                                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                        @Override
                                        public void onLeftClick() {
                                            mPresenter.cancelOrder(batchBean);
                                        }

                                        @Override
                                        public void onRightClick() {
                                        }
                                    }).show();
                        }

                        @Override
                        public void onRightClick() {
                        }
                    }).show();
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_single_bind;
    }

    /**
     * No paged loading; the order list is requested from onResume or from the task-init reply.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BatchOrderBean item) {
        // Each row shows its order number with a 号 suffix and the bound container code, or 待绑定 (to
        // be bound) with the number in gray while no container is set.
        helper.setText(R.id.tv_box_num, MessageFormat.format("{0}号", item.getOrderNum()))
                .setText(R.id.tv_box_code, !TextUtils.isEmpty(item.getBindBoxCode()) ? item.getBindBoxCode() : "待绑定")
                .setTextColor(R.id.tv_box_num, ContextCompat.getColor(this, !TextUtils.isEmpty(item.getBindBoxCode()) ? R.color.font_main : R.color.font_gray));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }
}
