/*
 * Lets an operator scan container numbers into a two-column list, validate each one through the
 * presenter, and then bind the list to a sorting batch of the chosen type before opening
 * StockActivity. Scans go from onScanSuccess to SortPresenter.checkContainer, and every presenter
 * result comes back through onSuccess, keyed by msg.what, to update the list, the batch count or
 * the start button. The isLoadFials flag and batchIds are shared state. A REQUEST_BATCH_FAILS
 * result sets them, so the start button retries with loadBatchData and Back asks before unbinding.
 * A successful bind, a batch switch or resetState clears the flag. EventBus events change the
 * batch type or reset the list.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ActivityManager;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NotNull;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定容器页面
 */
public class ContainerActivity extends BaseListActivity<String, SortPresenter> implements SortContact.View {
    @BindView(R.id.tv_batch_type)
    TextView tvBatchType;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_container_title)
    TextView tvContainerTitle;
    @BindView(R.id.btn_start_sort)
    TextView btnStartSort;
    @BindView(R.id.tv_batch_title)
    TextView tvBatchTitle;
    @BindView(R.id.tv_batch_count)
    TextView tvBatchCount;

    /**
     * These are defaults used until loadData reads the saved batch type; the ID default of 1
     * matches the fallback passed to getInteger there.
     */
    private String batchTypeName = "普通";
    private Integer batchTypeID = 1;
    /**
     * Parsed in loadData from the saved MEMBER_ID string, then passed to every presenter call and
     * to StockActivity.
     */
    private int memberID;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        initScanText(etScanCode);
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(setTitle()).setLeft(false).setStatuBar(R.color.color_main).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }

    @Override
    protected boolean onScanSuccess(String result, int barcodeType) {
        if (!super.onScanSuccess(result, barcodeType)) return false;
        etScanCode.addHistory(result);

        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(result) && result.equalsIgnoreCase(adapter.getItem(i))) {
                onError("当前容器号已绑定！");
                shockAlert();
                return false;
            }
        }
        mPresenter.checkContainer(memberID, result);
        return true;
    }

    /**
     * True after a batch pull fails. While set, the start button retries with batchIds and Back
     * opens a confirmation instead of leaving.
     */
    private boolean isLoadFials = false;

    /**
     * This runs on every return to the screen, for example after BatchSwitchActivity. It keeps
     * a pending retry state and refreshes the batch count for the current type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // In retry mode the button keeps its retry label across returns to the screen.
        if (!isLoadFials) {
            btnStartSort.setText("开始拣选");
        }
        checkOperator(false);
        // The result comes back as REQUEST_COUNT_SUCCESS and uses whatever batchTypeID is current,
        // including one changed by event 389.
        mPresenter.batchCount(memberID, batchTypeID);
    }

    @Override
    protected void loadData() {
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        // The first decoration set up by the base list is replaced with a 2-column grid
        // decoration.
        rvList.removeItemDecoration(rvList.getItemDecorationAt(0));
        rvList.addItemDecoration(new GridItemDecoration(10, 2));

        ArrayList<String> list = new ArrayList<>();
        // Starts from an empty list, so the start button refuses to act until a container has been
        // checked.
        adapter.setNewData(list);

        batchTypeName = BeltaRioApplication.component().sp().getString("BATCH_SWITCH_NAME");
        batchTypeID = BeltaRioApplication.component().sp().getInteger("BATCH_SWITCH_TYPE", 1);
        // The label is only set when a saved name exists; the type ID still falls back to 1.
        if (NotNull.isNotNull(batchTypeName))
            tvBatchType.setText(batchTypeName + "波次分拣");

        memberID = NumberUtils.getIntegerValue(BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        // If a cached session exists, QUERY_CACHE_SUCCESS sends the operator straight on to
        // StockActivity.
        mPresenter.queryCache("" + memberID, batchTypeID);
    }

    @Override
    public String setTitle() {
        return "扫描容器";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_container;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_container;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * Filled from the REQUEST_BATCH_FAILS payload and reused by both the retry pull and
     * unbindBatch.
     */
    private List<String> batchIds;

    @Override
    protected void setDataToView(BaseViewHolder helper, String item) {
        // The bind order is the 1-based list position, so the first container shows "1".
        helper.setText(R.id.tv_container_number, item)
                .setText(R.id.tv_bind_order, (helper.getAdapterPosition() + 1) + "");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        final String containerNo = adapter.getItem(position).toString();
        new AlertInfoDialog.Builder(this).setCancelable(true).setContent("是否删除容器" + containerNo + "？").setLeftText("取消").setRightText("删除").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // The whole list is redrawn so later rows renumber. For example, removing the
                // second of three containers makes the third show "2".
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onError(String errorMsg) {
        // Also used for success toasts, such as the scan and unbind confirmations.
        BeltaRioApplication.component().toast().shortToast(errorMsg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case SortPresenter.REQUEST_BIND_SUCCESS:
                // A false result leaves the button, the flag and the screen unchanged.
                boolean b = (Boolean) msg.obj;
                if (b) {
                    // The pull succeeded, so any retry state ends here.
                    btnStartSort.setText("开始拣选");
                    isLoadFials = false;
                    jumpToStock();
                }
                break;

            case SortPresenter.REQUEST_COUNT_SUCCESS:
                // An empty or null count leaves the count labels as they were.
                if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
                    tvBatchCount.setText(msg.obj.toString());
                    tvBatchCount.setVisibility(View.VISIBLE);
                    tvBatchTitle.setVisibility(View.VISIBLE);
                }
                break;

            case SortPresenter.CHECK_CONTAINER_SUCCESS:
                // The first accepted container reveals the title, start button and count labels,
                // and each addition scrolls to the new last row.
                adapter.addData(msg.obj.toString());
                onError("扫描成功！");

                tvContainerTitle.setVisibility(View.VISIBLE);
                btnStartSort.setVisibility(View.VISIBLE);
                tvBatchCount.setVisibility(View.VISIBLE);
                tvBatchTitle.setVisibility(View.VISIBLE);

                rvList.smoothScrollToPosition(adapter.getData().size() - 1);
                break;

            case SortPresenter.CHECK_CONTAINER_FAILS:
                shockAlert();
                break;

            case SortPresenter.REQUEST_BATCH_FAILS:
                shockAlert();
                btnStartSort.setText("重新拉取");
                isLoadFials = true;
                // The unchecked cast assumes the presenter sends the batch IDs as a list of
                // strings.
                batchIds = (List<String>) msg.obj;
                break;

            case SortPresenter.QUERY_CACHE_SUCCESS:
            // Both a resumed cached session and a stored waiting-task message continue in
            // StockActivity.
            case SortPresenter.INSERT_WAIT_TASK_MSG_SUCCESS:
                jumpToStock();
                break;

            case SortPresenter.REQUEST_UNBIND_SUCCESS:
                // The list is only cleared when this activity is in front according to
                // ActivityManager, so an unbind result that arrives while another screen is
                // showing leaves it alone.
                if (equals(ActivityManager.getInstance().currentActivity())) {
                    onError("容器解绑成功！");
                    resetState();
                }
                break;

            case SortPresenter.WAIT_TASK_MSG_SUCCESS:
                final List sortBatchBeanList = (List) msg.obj;
                // A non-empty list of unfinished tasks blocks the screen with a dialog that cannot
                // be cancelled. The left button exits, and the right button stores the tasks,
                // which then leads to StockActivity through INSERT_WAIT_TASK_MSG_SUCCESS.
                if (!sortBatchBeanList.isEmpty()) {
                    new AlertInfoDialog.Builder(this).setContent("当前有未完成的任务，请先完成").setCancelable(false).setLeftText("退出").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            mPresenter.waitTaskMsgInsert(memberID, sortBatchBeanList);
                        }
                    }).show();
                }
                break;
        }
    }

    private void jumpToStock() {
        Intent intent = new Intent(this, StockActivity.class);
        // The member ID is passed as a string extra, not as an int.
        intent.putExtra("MEMBER_ID", "" + memberID);
        startActivity(intent);
    }

    @OnClick({R.id.ly_switch_batch, R.id.btn_start_sort})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.btn_start_sort:
                // An empty list blocks both the first bind and the retry.
                if (adapter.getItemCount() <= 0) {
                    onError("当前列表无容器号！");
                    return;
                }
                // The retry resends the current containers together with the batch IDs kept from
                // the failure. Otherwise a fresh bind uses the current batch type.
                if (isLoadFials)
                    mPresenter.loadBatchData(memberID, adapter.getData(), batchIds);
                else
                    mPresenter.bindContainer(memberID, batchTypeID, adapter.getData());
                break;

            case R.id.ly_switch_batch:
                mIntent.setClass(this, BatchSwitchActivity.class);
                startActivity(mIntent);
                // Leaving to pick another batch type drops retry mode. The new type comes back as
                // event 389.
                btnStartSort.setText("开始拣选");
                isLoadFials = false;
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only in retry mode; otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && isLoadFials) {
            backDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backDialog() {
        new AlertInfoDialog.Builder(this).setCancelable(true).setContent("是否放弃当前操作？确认放弃请通知管理员").setLeftText("放弃").setRightText("继续").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
            @Override
            public void onLeftClick() {
                // Unbinding only sends the request. The list is reset when REQUEST_UNBIND_SUCCESS
                // arrives.
                mPresenter.unbindBatch(batchIds);
            }

            @Override
            public void onRightClick() {

            }
        }).show();
    }

    /**
     * Clears the containers, hides the start button and leaves retry mode. The title and count
     * labels keep their current visibility.
     */
    public void resetState() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        btnStartSort.setVisibility(View.GONE);
        btnStartSort.setText("开始拣选");
        isLoadFials = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 389:
                // The event data must be a BatchTypeBean. The new type is used by later binds and
                // by the count refresh in onResume.
                BatchTypeBean typeBean = (BatchTypeBean) event.getData();
                batchTypeName = typeBean.getBatchTypeName();
                batchTypeID = typeBean.getBatchType();
                tvBatchType.setText(typeBean.getBatchTypeName() + "波次分拣");
                break;

            case 391:
            case 392:
                resetState();
                break;

            case 393:
                new AlertInfoDialog.Builder(this).setCancelable(true).setContent("当前波次已确认，进入下一次分拣").setLeftText("取消").setRightText("确定").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Confirming clears stored data through deleteAll; cancelling leaves
                        // everything as it is.
                        mPresenter.deleteAll();
                    }
                }).show();
                break;
        }
    }
}
