/*
 * Lets the user pick one work station from a two-column grid, with pull-to-refresh and a name
 * filter, and then saves the choice. The presenter delivers the full list to onSuccess, which
 * keeps it in stationBeans and shows it. search displays filtered copies built from stationBeans,
 * but the selection flag lives on the shared StationBean objects, so a pick survives filtering.
 * The next button stores the selected station's id and name, posts an event, opens MainActivity
 * when launched for login, and closes. Launch through start so TYPE_KEY is set.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.StationBean;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.ui.contact.main.BaseInfoContact;
import com.beltario.beltario_pda.ui.presenterImp.main.BaseInfoPresenter;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OperateStationActivity extends BaseActivity<BaseInfoPresenter> implements BaseInfoContact.View {
    @BindView(R.id.btn_next)
    Button btnSaveOperate;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Shows either the full list or a filtered subset of it.
     */
    private BaseQuickAdapter<StationBean, BaseViewHolder> mAdapter;
    /**
     * The unfiltered list from the last successful load; null until the first reply arrives.
     */
    private List<StationBean> stationBeans;

    @Override
    protected int getResId() {
        return R.layout.activity_main_operate_station;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initEvent() {
        // The two columns match the span count given to GridItemDecoration below.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new BaseQuickAdapter<StationBean, BaseViewHolder>(R.layout.item_main_operate_station) {
            @Override
            protected void convert(BaseViewHolder helper, StationBean item) {
                helper.setText(R.id.tv_info_name, item.getStationName());
                CheckedTextView txtItemName = helper.getView(R.id.tv_info_name);
                txtItemName.setChecked(item.isSelected());
            }
        };
        // Single choice: the loop runs over the full stationBeans and compares by identity, so a
        // pick hidden by the filter is cleared too. Example: with A selected and only B visible,
        // tapping B leaves B selected and A not.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StationBean clicked = mAdapter.getData().get(position);
            for (int i = 0; i < stationBeans.size(); i++) {
                stationBeans.get(i).setSelected(stationBeans.get(i) == clicked);
            }
            mAdapter.notifyDataSetChanged();
        });
        rvList.addItemDecoration(new GridItemDecoration(16, 2));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(mAdapter);
        // An empty list is set right away so the grid is attached before the network data replaces
        // it.
        mAdapter.setNewInstance(new ArrayList<>());//先给个空样式等网络数据加载完给换了;

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);//启用/禁用刷新
        refreshLayout.setEnableLoadMore(false);//启用/禁用加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is posted 100 ms after the pull; onSuccess or onError then stops the
                // spinner.
                refreshlayout.getLayout().postDelayed(() -> mPresenter.getOperationStation(), 100);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

        // The first load is requested directly, without the refresh animation.
        mPresenter.getOperationStation();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters at once, with no delay.
                search(s);
            }
        });
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case BaseInfoPresenter.OPERATION_STATION_LIST:
                // Showing the new list replaces any filtered view, even when search text is still
                // in the box.
                stationBeans = (List<StationBean>) message.obj;
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
                mAdapter.setNewInstance(stationBeans);
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // The spinner is stopped on failure too; otherwise it would keep turning after a failed
        // pull.
        refreshLayout.finishRefresh();
    }
    private void search(Editable s) {
        // Before the first load there is nothing to filter, and text typed then is not applied
        // when the list arrives.
        if (stationBeans == null || stationBeans.isEmpty()) return;
        // With no schedulers this runs on the calling thread. Example: for stations "Cutting" and
        // "Sewing", typing "Cut" shows only "Cutting", and clearing the box shows both; contains
        // is case-sensitive.
        Observable.from(stationBeans)
                .filter(item-> TextUtils.isEmpty(s) || item.getStationName().contains(s))
                .toList()
                .subscribe(beans -> mAdapter.setNewInstance(beans));
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Only the adapter's current, possibly filtered, list is scanned, so a selection hidden by
        // the filter is not found and the info alert shows.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            StationBean stationBean = mAdapter.getData().get(i);
            if (stationBean.isSelected()) {
                // The first selected item wins; the click handler keeps at most one selected.
                BeltaRioApplication.component().sp().setLong("USER_STATION_ID", stationBean.getStationID());
                BeltaRioApplication.component().sp().setString("USER_STATION_NAME", stationBean.getStationName());
                onSuccessAlert("岗位选择成功！");

                BindUserEnum bindUserEnum = (BindUserEnum) getIntent().getSerializableExtra("TYPE_KEY");
                // Calling equals on the constant means a missing TYPE_KEY extra simply skips
                // opening MainActivity.
                if (BindUserEnum.LOGIN.equals(bindUserEnum)) {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                // Posts an Event with this code through EventBusUtil before the screen closes.
                EventBusUtil.sendEvent(new Event(16777237));//岗位选择成功后发送事件
                finish();
                return;
            }
        }
        // Reached only when no visible station is selected; the screen stays open.
        onInfoAlert("请选择岗位以后完成");
    }

    @Override
    public void setWarehouseData(List<WarehouseInfo> warehouseInfos) {

    }

    @Override
    public void setMemberData(List<MemberInfo> infos) {

    }

    /**
     * Sets TYPE_KEY, which onViewClicked reads to decide whether to open MainActivity.
     */
    public static void start(Activity activity, BindUserEnum bindUserEnum) {
        Intent intent = new Intent(activity, OperateStationActivity.class);
        intent.putExtra("TYPE_KEY", bindUserEnum);
        activity.startActivity(intent);
    }
}
