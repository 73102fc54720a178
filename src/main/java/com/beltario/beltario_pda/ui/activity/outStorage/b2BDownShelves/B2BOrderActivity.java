/*
 * Lists B2B outbound orders page by page, filtered by the text in the scan field, and hands a
 * scanned or tapped order code on to the take-down scan screen. A search, from the button or from
 * event 385, resets to page 1 and asks the presenter for a page. Load-more raises currentPage and
 * requests the next page with the same key. onSuccess appends or replaces rows depending on
 * isLoadMore. A scan or a row tap stores the order code in mCode and requests its take-down list,
 * and a SCAN_CODE message from the presenter then opens B2BScanActivity with mCode.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.content.Intent;
import android.os.Message;
import android.widget.RadioGroup;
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
import com.beltario.beltario_pda.ui.bean.B2BOutOrder;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BOrderContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BOrderPresenter;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BOrderActivity extends BaseActivity<B2BOrderPresenter> implements B2BOrderContact.View {
    /**
     * Rows asked for per request; a page shorter than this marks the end of the data, so 7 rows
     * means there are no more pages and 10 means more may follow.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edOutOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rg_scan)
    RadioGroup rgScan;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private BaseQuickAdapter<B2BOutOrder, BaseViewHolder> mAdapter;
    private List<B2BOutOrder> mData = new ArrayList<>();
    /**
     * Chooses between appending and replacing in onSuccess; the load-more listener sets it true
     * and onViewClicked sets it false.
     */
    private boolean isLoadMore;
    /**
     * One-based page counter. It is raised before each load-more request and lowered again in
     * onError if that load fails, so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Search key captured when a search starts, so later pages keep the same filter even if the
     * field text changes afterwards.
     */
    private String mCurrentKey;
    /**
     * Order code last scanned or tapped; jumpToDownShelevesScan passes it on as the "str" extra.
     */
    private String mCode;

    @Override
    protected int getResId() {
        return R.layout.activity_b2_border;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B出库下架")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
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
    protected boolean onScanSuccess(String code, int type) {
        // When the base class rejects the scan, nothing is recorded and no request is sent.
        if (!super.onScanSuccess(code, type)) {
            return false;
        }
        edOutOrder.addHistory(code);
        // The code is stored in mCode as part of the call, so a later jump to the scan screen uses
        // this order.
        mPresenter.requestDownShelvesList(mCode = code);
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(edOutOrder);
        mAdapter = new BaseQuickAdapter<B2BOutOrder, BaseViewHolder>(R.layout.item_b2b_out_order, mData) {

            @Override
            protected void convert(BaseViewHolder helper, B2BOutOrder item) {
                helper.setText(R.id.tv_member_name, item.getMemberName())
                        .setText(R.id.tv_order_id, item.getOutCode())
                        .setText(R.id.tv_member_id, item.getMemberNo())
                        .setText(R.id.tv_date, item.getCreateTime());
            }
        };
        // Pull-to-refresh is off, so the first page only ever comes from onViewClicked.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            isLoadMore = true;
            // The counter is raised before the call, so after page 1 this requests page 2 with the
            // key from the last search.
            mPresenter.requestOutOrder(mCurrentKey, PAGE_SIZE, ++currentPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mData, which is the same list the adapter displays.
            mPresenter.requestDownShelvesList(mCode = mData.get(position).getOutCode());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(mAdapter);
    }

    public void jumpToDownShelevesScan() {
        Intent intent = new Intent(mContext, B2BScanActivity.class);
        // B2BScanActivity reads this extra in initEvent, and a null or empty code there makes it
        // show a toast and finish.
        intent.putExtra("str", mCode);
        startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        // Only a failed load-more rolls the page counter back; a failed first-page search leaves
        // it at 1.
        if (refresh.isLoading()) {
            currentPage--;
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // order list page loaded
            case B2BOrderPresenter.REQUEST_SUCCESS:
                List<B2BOutOrder> list = (List<B2BOutOrder>) message.obj;
                // The next page is appended to the rows already shown.
                if (isLoadMore) {
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    if (list.size() < PAGE_SIZE) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore();
                    }
                } else {
                    // A new search shows a toast when it finds nothing, then replaces the whole
                    // list.
                    if (list.size() == 0) {
                        BeltaRioApplication.component().toast().shortToast("未查询到符合条件的数据");
                    }
                    if (list.size() < PAGE_SIZE) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh();
                    }
                    // The list is cleared before adding, so rows from an earlier search do not
                    // stay on screen.
                    mData.clear();
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }

                break;
            case B2BScanActivity.SCAN_CODE:
                jumpToDownShelevesScan();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // B2BScanActivity posts event 385 when the order has no items left; the search then reruns
        // with the current field text.
        if (event == null) return;
        // refresh request sent by the scan screen
        if (event.getCode() == 385) {
            onViewClicked();
        }
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        KeyBoardUtils.hideKeyBoard(edOutOrder, mContext);
        // The trimmed text is sent even when it is empty.
        mCurrentKey = edOutOrder.getText().toString().trim();
        currentPage = 1;
        isLoadMore = false;
        mPresenter.requestOutOrder(mCurrentKey, PAGE_SIZE, currentPage);
    }
}
