/*
 * Lists inbound receipt orders page by page, lets the user open one by tapping a row or scanning a
 * code, and prepares that order's goods before moving on. initEvent builds the adapter over mData,
 * wires pull-to-refresh and load-more to requestMemberList, and sends the first request. onSuccess
 * then either replaces or extends mData, depending on isLoadMore. Opening an order calls
 * requestGoodList. On REQUEST_SUCCESS the order's header values go to shared preferences and its
 * detail lines go to insertGoodList, and INSERT_SUCCESS opens SelectQualityActivity. A later event
 * with code 278 opens TakeDeliveryActivity with the member ID captured from that order.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.StorageInContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.StorageInPresenter;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类说明：	仓库收货---》入库单列表页
 */
public class StorageInActivity extends BaseActivity<StorageInPresenter> implements StorageInContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etCode;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The adapter is built over this same list object, and it is changed in place with clear and
     * addAll followed by notifyDataSetChanged, so the reference is kept for the activity's life.
     */
    private List<StorageMember.DataListBean> mData = new ArrayList<>();
    private BaseQuickAdapter<StorageMember.DataListBean, BaseViewHolder> mAdapter;
    /**
     * Starts at 1. onLoadMore increments it before requesting, refresh and search reset it to 1,
     * and onError steps it back after a failed load-more so the next attempt asks for the same
     * page again.
     */
    private int currentPage = 1;
    /**
     * Decides in onSuccess whether a member list response is appended to mData or replaces it.
     * Only onLoadMore sets it to true.
     */
    private boolean isLoadMore;
    /**
     * Set from the last order whose detail lines and batch list both passed the checks in
     * REQUEST_SUCCESS, and sent as "member_id" when event 278 arrives. It stays 0 until then.
     */
    private int mMemberId;//会员ID
    /**
     * True when an order was opened by tapping a row and false when it was opened by scanning. It
     * matters only when the order has no detail lines: then a tapped order reloads the list from
     * page 1, while a scanned one does not.
     */
    private boolean isClickSearch;

    @Override
    protected void initToolBar() {
        // The title is read from the shared preference "STORAGE_MODE", and the activity reaches
        // the builder through a WeakReference. A left click closes the activity, and a right click
        // adds nothing beyond the superclass behaviour.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(BeltaRioApplication.component().sp().getString("STORAGE_MODE")).setLeft(false).setStatuBar(R.color.color_main).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
            }
        }).bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_storage_in;
    }

    @Override
    protected void initEvent() {
        initScanText(etCode);

        // Each row shows the member name, the order code, the member number and the formatted
        // creation date.
        mAdapter = new BaseQuickAdapter<StorageMember.DataListBean, BaseViewHolder>(R.layout.item_storage_order, mData) {
            @Override
            protected void convert(BaseViewHolder helper, StorageMember.DataListBean item) {
                helper.setText(R.id.tv_member_name, item.getMemberName())
                        .setText(R.id.tv_order_id, item.getInCode())
                        .setText(R.id.tv_member_id, item.getMemberNo())
                        .setText(R.id.tv_date, TimeUtils.formatDate(item.getCreateDate()));
            }
        };

        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number is pre-incremented, so with page 1 on screen this asks for page
                // 2; if that request fails, onError returns currentPage to 1.
                mPresenter.requestMemberList(etCode.getText().trim(), ++currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing isLoadMore makes the response replace the list
                // instead of appending to it.
                currentPage = 1;
                isLoadMore = false;
                mPresenter.requestMemberList(etCode.getText().trim(), currentPage);
            }
        });

        // Uses the tapped row's inCode as the order code and marks the request as coming from a
        // tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击进入货品列表
            isClickSearch = true;
            mPresenter.requestGoodList(mData.get(position).getInCode());
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(mAdapter);

        //列表化始化
        mPresenter.requestMemberList(etCode.getText().trim(), currentPage);

    }

    /**
     * With POSTING mode the handler runs on the thread that posted the event. Code 278 opens
     * TakeDeliveryActivity with mMemberId, and code 321 reruns the search from page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 278:
                Intent intent = new Intent();
                intent.setClass(mContext, TakeDeliveryActivity.class);
                intent.putExtra("member_id", mMemberId);
                startActivity(intent);
                break;
            case 321:
                onViewClicked();
                break;
        }
    }

    /**
     * Shows the message as a toast. If a load-more was running, the page counter is rolled back
     * and load-more ends as failed. Refresh is ended as failed on every error, even when no
     * refresh was running.
     */
    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
        if (refresh.isLoading()) {
            currentPage--;
            refresh.finishLoadMore(false);
        }
        refresh.finishRefresh(false);
    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        // When the base class rejects the scan, false is passed on without recording history or
        // sending a request.
        if (!super.onScanSuccess(code, type)) return false;
        etCode.addHistory(code);
        // The scanned code is treated as an order code, the same as a tapped row. isClickSearch is
        // cleared, so an order with no detail lines does not reload the list.
        mPresenter.requestGoodList(code);
        isClickSearch = false;
        return true;
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case StorageInPresenter.REQUEST_MEMBER_SUCCESS:
                // A page is taken to hold 10 rows. A null list or fewer than 10 rows marks the
                // last page; for example, 7 rows returned for page 3 turns further loading off.
                List<StorageMember.DataListBean> data = ((StorageMember)message.obj).getDataList();
                if (isLoadMore) {
                    if (data != null) {
                        mData.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (data == null || data.size() < 10) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore();
                    }
                } else {
                    // On a first page or refresh, mData is cleared before the new rows are added.
                    // An empty response therefore leaves an empty list with the empty view shown.
                    if (data == null || data.size() == 0) {
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
                        mAdapter.setEmptyView(view);
                    }
                    refresh.finishRefresh();
                    if (data == null || data.size() < 10) {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                    mData.clear();
                    if (data != null) {
                        mData.addAll(data);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case StorageInPresenter.REQUEST_SUCCESS:
                StorageBean bean = (StorageBean)message.obj;
                // With no detail lines the method returns after the toast, and nothing is written
                // to preferences.
                if (bean.getWareHouseInDetailList() == null || bean.getWareHouseInDetailList().size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("当前收货单没有需要收货商品");

                    //点击搜索提示为空直接返回入库单列表页
                    if (isClickSearch) {
                        onViewClicked();
                    }
                    return;
                }

                // IN_ID and CODE_TYPE are stored before the batch list check, so they are written
                // even when that check fails and the method returns.
                BeltaRioApplication.component().sp().setLong("IN_ID", bean.getWareHouseInInfo().getInID());
                BeltaRioApplication.component().sp().setString("CODE_TYPE", bean.getWareHouseInInfo().getBarCodeOrCommodity());
                if (bean.getWareHouseInInfo().getProductionBatchList() == null || bean.getWareHouseInInfo().getProductionBatchList().size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("商品批次策略为空");

                    return;
                }
                // The batch list is stored as JSON under PRODUCT_BATCH_LIST.
                BeltaRioApplication.component().sp().setString("PRODUCT_BATCH_LIST", new Gson().toJson(bean.getWareHouseInInfo().getProductionBatchList()));
                //注意：返回当前会员ID
                mMemberId = bean.getWareHouseInInfo().getMemberID();
                //设置InId
                for (int i = 0; i < bean.getWareHouseInDetailList().size(); i++) {
                    // Every detail line is stamped with the order's InID before the lines are
                    // inserted.
                    bean.getWareHouseInDetailList().get(i).setInId(bean.getWareHouseInInfo().getInID());
                }
                // The result of the insert comes back as INSERT_SUCCESS.
                mPresenter.insertGoodList(bean.getCommdityCodeList(), bean.getWareHouseInDetailList());
                break;
            case StorageInPresenter.INSERT_SUCCESS:
                // No extras are attached here; the order's values exist only in the preferences
                // written under REQUEST_SUCCESS.
                Intent intent = new Intent();
                intent.setClass(mContext, SelectQualityActivity.class);
                startActivity(intent);
                break;
        }
    }
    
    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        KeyBoardUtils.hideKeyBoard(etCode, mContext);
        currentPage = 1;
        isLoadMore = false;
        refresh.resetNoMoreData();
        mPresenter.requestMemberList(etCode.getText().trim(), currentPage);
    }

}
