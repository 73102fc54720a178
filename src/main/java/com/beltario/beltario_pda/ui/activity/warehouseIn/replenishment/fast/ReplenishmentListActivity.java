/*
 * Shows a paged, filterable list of replenishment orders and sends each row on to an unload or a
 * load screen. initEvent builds the adapter, the click handlers and the refresh listener, then
 * asks the presenter for page 1. The presenter answers through onSuccess, where message 272
 * replaces the list through setNewData, 288 appends through loadMoreData, and RELOCK_SUCCESS
 * removes an unlocked row; onError rolls back a failed request. The search filters sit in a
 * right-hand drawer and every request reads them fresh from the views, while the shared page field
 * tracks which page is being fetched. The search button and event bus codes 323, 326 and 327 reset
 * page to 1 and reload.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReplenishmentInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentListContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentListPresenter;
import com.beltario.beltario_pda.utils.DateUtil;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 补货列表
 * */
public class ReplenishmentListActivity extends BaseActivity<ReplenishmentListPresenter> implements ReplenishmentListContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.ed_replenishment_code)
    EditText edReplenishmentCode;          //补货单号
    @BindView(R.id.ed_replenishment_founder)
    EditText edReplenishmentFounder;        //补货单创建人
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;                 //起始日期
    @BindView(R.id.tv_end_code)
    TextView tvEndCode;                    //结束日期
    @BindView(R.id.cb_accept)
    AppCompatCheckBox cbAccept;            //仅我受理
    @BindView(R.id.cb_pressing)
    AppCompatCheckBox cbPressing;         //仅加急
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_transfer_replenishment)
    Button btnTransferReplenishment;

    private BaseQuickAdapter<ReplenishmentInfo.DataListBean, BaseViewHolder> adapter;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    /**
     * Page number of the latest request. Refresh, search and bus events reset it to 1, and
     * load-more raises it before asking. If a load-more fails, onError lowers it again, so it
     * stays in step with the rows the adapter holds.
     */
    private int page = 1;
    /**
     * Position of the row whose unlock was confirmed. onSuccess finds the row through relockItem
     * rather than through this index.
     */
    int relockPosition;
    private ReplenishmentInfo.DataListBean relockItem;
    /**
     * Tells the shared date picker's listener which text field to fill: true for the end date,
     * false for the start date.
     */
    private boolean isEnd = false;
    /**
     * A single picker serves both date fields and opens on the day it was built in initEvent.
     */
    private DatePickerDialog mDialog;

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_list;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The left button closes the screen, and the right icon toggles the filter drawer.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("补货")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightImg(R.drawable.point_icon, true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The one icon opens the right drawer when it is closed and closes it when
                        // it is open.
                        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            drawerLayout.openDrawer(Gravity.RIGHT);
                        } else {
                            drawerLayout.closeDrawer(Gravity.RIGHT);
                        }
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        edReplenishmentCode.setOnKeyListener(onKeyListenerImp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ReplenishmentInfo.DataListBean, BaseViewHolder>(R.layout.item_replenishment) {
            @Override
            protected void convert(BaseViewHolder holder, ReplenishmentInfo.DataListBean item) {
                // Each row shows the formatted creation date, the order code, the creator, and the
                // member as number and name joined by "|", for example 12|name. The urgent icon is
                // hidden unless the order is urgent.
                holder.setText(R.id.tv_item_date, TimeUtils.formatDate(item.getCreateDate()));
                holder.setText(R.id.tv_item_receipt_id, item.getReplenishCode());
                holder.setText(R.id.tv_item_create, item.getCreateBy());
                holder.setGone(R.id.iv_pressing, !item.isISUrgent());
                holder.setText(R.id.tv_item_member_info, (item.getMemberNO()) + "|" + (item.getMemberName()));
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is captured at click time, so the dialog buttons act on that row when
            // pressed.
            final ReplenishmentInfo.DataListBean item = (ReplenishmentInfo.DataListBean) adapter.getData().get(position);
            final int replenishID = item.getReplenishID();
            AlertInfoDialog.Builder builder = new AlertInfoDialog.Builder(this);
            builder.setContent("请选择执行的操作").setCancelable(true).setLeftText("下架").setRightText("上架").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                @Override
                public void onLeftClick() {
                    // Unloading is refused once the order is marked fully unloaded; otherwise the
                    // unload screen opens for this order and member.
                    if (item.isISDownComplete()) {
                        BeltaRioApplication.component().toast().shortToast("当前补货单已下架完成，无需下架");
                    } else {
                        jumpToOff(replenishID, item.getMemberID());
                    }
                }

                @Override
                public void onRightClick() {
                    // Loading is allowed only after at least one unload has been done on the order
                    // (isISDown).
                    if (!item.isISDown()) {
                        BeltaRioApplication.component().toast().shortToast("当前补货单未执行过下架操作，无法上架");
                    } else {
                        jumpToOn(replenishID, item.getMemberID());
                    }
                }
            }).show();
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press offers unlocking only while the "only my accepted" filter is on. The
            // same flag is returned, so the long press counts as handled only in that case.
            if (cbAccept.isChecked()) {
                AlertInfoDialog.Builder builder = new AlertInfoDialog.Builder(this);
                builder.setContent("是否解锁受理？").setCancelable(true).setLeftText("取消").setRightText("确定").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The row is kept in a field so the unlock success branch of
                        // onSuccess knows which row to remove.
                        relockPosition = position;
                        relockItem = (ReplenishmentInfo.DataListBean) adapter.getData().get(relockPosition);
                        // The result comes back through onSuccess as RELOCK_SUCCESS; on failure
                        // onError shows the message and the row stays.
                        mPresenter.reLockReplenish(relockItem.getReplenishID());
                    }
                }).show();
            }
            return cbAccept.isChecked();
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onError lowers it
                // again: page 2 failing returns it to 1, so the next pull asks for 2 again.
                page++;
                mPresenter.getReplenishmentList(edReplenishmentCode.getText().toString().trim(),
                        edReplenishmentFounder.getText().toString().trim(),
                        tvStartDate.getText().toString().trim(),
                        tvEndCode.getText().toString().trim(),
                        cbAccept.isChecked(),
                        cbAccept.isChecked() ? BeltaRioApplication.component().sp().getInteger("user_id") : 0,
                        cbPressing.isChecked(), page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from page 1 with the current filters.
                page = 1;
                mPresenter.getReplenishmentList(edReplenishmentCode.getText().toString().trim(),
                        edReplenishmentFounder.getText().toString().trim(),
                        tvStartDate.getText().toString().trim(),
                        tvEndCode.getText().toString().trim(),
                        cbAccept.isChecked(),
                        cbAccept.isChecked() ? BeltaRioApplication.component().sp().getInteger("user_id") : 0,
                        cbPressing.isChecked(), page);
            }
        });
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(adapter);

        // Each drawer open, close or state change invalidates the options menu, so the menu is
        // rebuilt to match the drawer.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                supportInvalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // The first load uses whatever the filter views hold at startup, with page 1.
        mPresenter.getReplenishmentList(edReplenishmentCode.getText().toString().trim(),
                edReplenishmentFounder.getText().toString().trim(),
                tvStartDate.getText().toString().trim(),
                tvEndCode.getText().toString().trim(),
                cbAccept.isChecked(),
                cbAccept.isChecked() ? BeltaRioApplication.component().sp().getInteger("user_id") : 0,
                cbPressing.isChecked(), page);

        // Calendar months start at 0, which is what DatePickerDialog expects, so the picker opens
        // on today.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        mDialog = new DatePickerDialog(mContext, mDateSetListner, year, monthOfYear, dayOfMonth);
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle has to be told about configuration changes, or its indicator falls out of
        // step with the drawer.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after the view state is restored makes the toggle's indicator match whether the
        // drawer is open.
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void setNewData(List<ReplenishmentInfo.DataListBean> dataList) {
        // An empty or null result shows the empty layout and hides the transfer button; any rows
        // bring the button back.
        if (dataList == null || dataList.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
            adapter.setEmptyView(emptyView);
            btnTransferReplenishment.setVisibility(View.GONE);
        } else {
            btnTransferReplenishment.setVisibility(View.VISIBLE);
        }
        // Old rows are dropped before the new list is installed, so a refresh replaces the list
        // rather than adding to it.
        if (adapter.getData().size() != 0) {
            adapter.getData().clear();
        }
        adapter.setNewInstance(dataList);
        refresh.finishRefresh();
        // A result of fewer than 10 rows counts as the last page: 7 rows turn load-more off, while
        // exactly 10 leave it on.
        if (dataList == null || dataList.size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loadMoreData(List<ReplenishmentInfo.DataListBean> datas) {
        // Rows are appended only when some arrived. The same fewer-than-10 rule then ends or
        // re-enables load-more.
        if (datas.size() > 0) {
            adapter.addData(datas);
        }
        if (datas.size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore();
        }
    }

    @OnClick({R.id.btn_reset, R.id.btn_search, R.id.iv_scan_code, R.id.btn_transfer_replenishment, R.id.tv_end_code, R.id.tv_start_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                resetSearch();
                break;
            case R.id.btn_search:
                // Dates must be given as a pair: an end date without a start date, or a start date
                // without an end date, stops the search with a prompt.
                if (!TextUtils.isEmpty(tvEndCode.getText().toString().trim()) && TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请选择起始日期");
                    return;
                }
                if (TextUtils.isEmpty(tvEndCode.getText().toString().trim()) && !TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请选择结束日期");
                    return;
                }
                // Both texts are parsed with DateUtil.FORMAT_3 and compared in milliseconds. An
                // end earlier than the start is rejected; equal dates pass.
                if (DateUtil.string2Millis(tvEndCode.getText().toString().trim(), DateUtil.FORMAT_3) < DateUtil.string2Millis(tvStartDate.getText().toString().trim(), DateUtil.FORMAT_3)) {
                    BeltaRioApplication.component().toast().shortToast("结束日期不能小于起始日期，请重新选择");
                    return;
                }
                // A valid search starts again from page 1 and closes the drawer only after the
                // request is sent.
                page = 1;
                mPresenter.getReplenishmentList(edReplenishmentCode.getText().toString().trim(),
                        edReplenishmentFounder.getText().toString().trim(),
                        tvStartDate.getText().toString().trim(),
                        tvEndCode.getText().toString().trim(),
                        cbAccept.isChecked(),
                        cbAccept.isChecked() ? BeltaRioApplication.component().sp().getInteger("user_id") : 0,
                        cbPressing.isChecked(), page);
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.iv_scan_code:
                jumpToScan();
                break;
            case R.id.btn_transfer_replenishment:
                Intent intent = new Intent(this, ReplenishmentScanActivity.class);
                // The member id is kept in preferences as a string and converted with NumberUtils
                // before it is passed on.
                intent.putExtra("MEMBER_ID", NumberUtils.getIntegerValue(BeltaRioApplication.component().sp().getString("MEMBER_ID", "")));
                startActivity(intent);
                break;
            case R.id.tv_end_code:
                // isEnd is set before the picker is shown, so the listener writes the chosen date
                // into the end field.
                isEnd = true;
                mDialog.show();
                break;
            case R.id.tv_start_date:
                isEnd = false;
                mDialog.show();
                break;
        }
    }

    /**
     * Clears every filter and the date-target flag, but sends no request; the list changes only on
     * the next search or refresh.
     */
    private void resetSearch() {
        isEnd = false;
        tvStartDate.setText("");
        tvEndCode.setText("");
        edReplenishmentCode.setText("");
        edReplenishmentFounder.setText("");
        cbPressing.setChecked(false);
        cbAccept.setChecked(false);
    }


    /**
     * Runs on the thread that posted the event. Codes 323, 326 and 327 each reload page 1 with the
     * current filters, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 323:
            case 326:
            case 327:
                page = 1;
                mPresenter.getReplenishmentList(edReplenishmentCode.getText().toString().trim(),
                        edReplenishmentFounder.getText().toString().trim(),
                        tvStartDate.getText().toString().trim(),
                        tvEndCode.getText().toString().trim(),
                        cbAccept.isChecked(),
                        cbAccept.isChecked() ? BeltaRioApplication.component().sp().getInteger("user_id") : 0,
                        cbPressing.isChecked(), page);
                break;
        }
    }

    @Override
    public void jumpToOn(int replenishId, int memberId) {
        // Opens the load scan screen, passing only the row's member id under "MEMBER_ID".
        Intent intent = new Intent(this, ReplenishmentScanActivity.class);
        intent.putExtra("MEMBER_ID", memberId);
        startActivity(intent);
    }

    @Override
    public void jumpToOff(int info, int memberId) {
        // Opens the unload screen with the order id under "info" and the member id under
        // "memberId".
        Intent intent = new Intent(this, OffCommodityActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("memberId", memberId);
        startActivity(intent);
    }

    @Override
    protected boolean onScanSuccess(String scanVal, int scanType) {
        // When the base class rejects the scan, the scan is ignored and false is returned.
        if (!super.onScanSuccess(scanVal, scanType)) {
            return false;
        }
        // Only scan type 337 writes into the order code field. Every accepted scan moves the
        // cursor to the end of that field.
        if (scanType == 337) {
            edReplenishmentCode.setText(scanVal);
        }
        edReplenishmentCode.setSelection(edReplenishmentCode.getText().length());
        return true;
    }

    @Override
    public void onError(String msg) {
        // Whichever indicator is running is closed as failed. Only a failed load-more rolls the
        // page back, since a refresh was already at 1.
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        if (refresh.isLoading()) {
            refresh.finishLoadMore(false);
            page--;
        }
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case 272:
                List<ReplenishmentInfo.DataListBean> data1 = (List<ReplenishmentInfo.DataListBean>) msg.obj;
                setNewData(data1);
                break;
            case 288:
                List<ReplenishmentInfo.DataListBean> data2 = (List<ReplenishmentInfo.DataListBean>) msg.obj;
                loadMoreData(data2);
                break;
            case ReplenishmentListPresenter.RELOCK_SUCCESS:
                //解锁
                int index = adapter.getData().indexOf(relockItem);
                if (index >= 0) {
                    adapter.getData().remove(index);
                    adapter.notifyItemRemoved(index);
                }
                break;
        }
    }

    private DatePickerDialog.OnDateSetListener mDateSetListner =
            (DatePicker datePicker, int year, int month, int day) -> {
                // The picker's month starts at 0, so it is raised by 1. Parts are not zero-padded:
                // month index 2 and day 5 give text like year-3-5.
                month = month + 1;
                String date = "" + year + "-" + month + "-" + day;
                if (isEnd) {
                    tvEndCode.setText(date);
                } else {
                    tvStartDate.setText(date);
                }
            };
}
