/*
 * Lists inbound orders that match a scanned or typed code, and opens the registration screen for
 * the order the user taps. A successful scan saves the code to the scan box history and reloads
 * from page one. The search button, and an event bus event with code 16777237, also reload from
 * page one, using the box's current text. Each time the screen resumes, the presenter runs a task
 * check. A success message with what 259 then shows a dialog that cannot be dismissed, which
 * either closes this list or opens the task list.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.register;

import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InOrderBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.InRegisterContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.InRegisterPresenter;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskListActivity;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InOrderListActivity extends BaseListActivity<InOrderBean, InRegisterPresenter> implements InRegisterContact.View {

    @BindView(R.id.st_scan_code)
    ScanText etCode;

    private InOrderBean inOrderBean;

    @Override
    public String setTitle() {
        return "入库选择";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_in_order_register;
    }

    @Override
    protected boolean onScanSuccess(String code, int retryPos) {
        // If the base class rejects the scan, nothing here runs: no history entry and no reload.
        if (!super.onScanSuccess(code, retryPos)) {
            return false;
        }

        etCode.addHistory(code);

        // Assigning page = 1 inside the call resets the shared page counter, so later load-more
        // requests continue from this fresh first page of 10.
        mPresenter.loadInOrderList(code, 10, page = 1);
        return true;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including coming back from InRegisterActivity,
        // so the task check repeats each time.
        mPresenter.checkWaitTask();
    }

    @Override
    protected void loadData() {
        // Both the page and the code are read from current state, so every caller must set page
        // before calling this.
        mPresenter.loadInOrderList(etCode.getText(), 10, page);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, InOrderBean item) {
        helper.setText(R.id.tv_member_name, item.getMemberName())
                .setText(R.id.tv_sync_code, item.getSyncCode())
                .setText(R.id.tv_in_code, item.getInCode())
                .setText(R.id.tv_in_type, item.getInTypeName())
                .setText(R.id.tv_in_sku, item.getSKUCount())
                .setText(R.id.tv_in_amount, item.getCommodityCount())
                .setText(R.id.tv_in_create, item.getCreateDate());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        inOrderBean = (InOrderBean) adapter.getData().get(position);
        // Only the order's ID and code are passed on, not the whole bean.
        InRegisterActivity.start(this, inOrderBean.getInID(), inOrderBean.getInCode());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // Any other message code is handled only by the base class.
        if (msg.what == 259) {
            //跳转到任务列表
            new AlertInfoDialog.Builder(this)
                    .setContent("当前有未完成的任务，请先完成")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The left button just closes this list and leaves the unfinished task
                            // alone.
                            InOrderListActivity.this.finish();
                        }

                        @Override
                        public void onRightClick() {
                            TaskListActivity.jumpToTaskList(InOrderListActivity.this, 3);
                        }
                    })
                    .show();
        }
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        KeyBoardUtils.hideKeyBoard(etCode, mContext);
        // Without this reset, a search made after scrolling would ask for whatever page load-more
        // had reached.
        page = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Null events are ignored, so the handler cannot throw on them.
        if (event == null) {
            return;
        }

        // With POSTING mode the reload runs on the thread that posted the event, not necessarily
        // the main thread.
        if (event.getCode() == 16777237) {
            page = 1;
            loadData();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_in_register_order;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }
}
