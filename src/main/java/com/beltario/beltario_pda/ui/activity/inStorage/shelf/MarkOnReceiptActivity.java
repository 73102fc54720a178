/*
 * Lists receipts page by page through a presenter, and opens marking for one receipt when a row is
 * tapped or a code is scanned. The search button and EventBus code 297 both restart at page 1 with
 * the current key. Load-more asks for the next page with the same key. Results come back through
 * onSuccess, where the message code decides whether to replace the list, append to it, or open
 * MarkOnScanActivity with a receipt ID. page and mCurrentKey are the state these paths share:
 * searching sets both, load-more moves page forward, and a failed load-more steps it back.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;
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
import com.beltario.beltario_pda.ui.bean.ReceiptInfo;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.MarkOnReceiptContract;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.MarkOnReceiptPresenter;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标记上架 入库单
 */
public class MarkOnReceiptActivity extends BaseActivity<MarkOnReceiptPresenter>
        implements MarkOnReceiptContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Each row shows the creation date, the receipt code and "memberCode|memberName"; setNewData
     * replaces the rows and loadMoreData adds to them.
     */
    private BaseQuickAdapter<ReceiptInfo.DataListBean, BaseViewHolder> adapter;

    /**
     * Page number for queryMemberList, starting at 1; it is reset to 1 by a search or by event
     * 297, and raised by one before each load-more request.
     */
    private int page = 1;
    /**
     * Key from the last search-button press, reused by load-more and by event 297 so they repeat
     * the same query; scans never change it.
     */
    private String mCurrentKey = "";

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(MarkOnReceiptActivity.this);
    }


    @Override
    protected void initToolBar() {
        // The left click finishes this screen; the right click only runs the base listener.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.mark_on_title))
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
                })
                .bind();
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
    protected int getResId() {
        return R.layout.activity_mark_on_receipt;
    }

    @Override
    protected void initEvent() {
        initScanText(edBarCode);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ReceiptInfo.DataListBean, BaseViewHolder>(R.layout.item_on_receipt) {
            @Override
            protected void convert(BaseViewHolder holder, ReceiptInfo.DataListBean bean) {
                holder.setText(R.id.tv_item_date, TimeUtils.formatDate(bean.getCreateDate()));
                holder.setText(R.id.tv_item_receipt_id, bean.getInCode());
                holder.setText(R.id.tv_item_member_info, bean.getMemberCode() + "|" + bean.getMemberName());
            }
        };
        // Tapping a row queries by that row's receipt code, the same call a scan makes in
        // onScanSuccess.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            final ReceiptInfo.DataListBean bean = (ReceiptInfo.DataListBean) adapter.getData().get(position);
            mPresenter.queryMarkList(bean.getInCode());
        });

        // Pull-to-refresh is off, so the list restarts only from the search button or event 297.
        refresh.setEnableLoadMore(true)
                .setEnableRefresh(false)
                .setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    mPresenter.queryMemberList(mCurrentKey, page);
                });
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void setNewData(List<ReceiptInfo.DataListBean> list) {
        // Old rows are cleared before the new list is set; a null or empty result also shows the
        // empty layout.
        adapter.getData().clear();
        if (list == null || list.size() == 0) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
        adapter.setNewInstance(list);

        // A page with fewer than 10 rows counts as the last one and turns load-more off until
        // resetNoMoreData. For example, 7 rows on page 1 ends paging, while 10 rows keeps it on.
        if (list == null || list.size() < 10) refresh.finishRefreshWithNoMoreData();
        else refresh.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ReceiptInfo.DataListBean> list) {
        // Only non-empty pages are appended, and the same rule of fewer than 10 rows ends paging.
        // A full page of 10 followed by an empty page takes one extra request before paging stops.
        if (list.size() > 0) adapter.addData(list);
        if (list.size() < 10) refresh.finishLoadMoreWithNoMoreData();
        else refresh.finishLoadMore();
    }

    @Override
    protected boolean onScanSuccess(String result, int scanType) {
        // The base class decides whether a scan is accepted; a rejected scan returns false and
        // neither records history nor queries.
        if (!super.onScanSuccess(result, scanType)) return false;
        edBarCode.addHistory(result);
        // A scanned code goes straight to queryMarkList and skips the member search, so page and
        // mCurrentKey stay as they were.
        mPresenter.queryMarkList(result);
        return true;
    }

    //请求回调方法
    @Override
    public void onError(String errorMsg) {
        // Closes any pending refresh or load-more as failed so the layout does not stay spinning.
        // A failed load-more puts page back so the same page is asked for again.
        if (refresh.isRefreshing()) refresh.finishRefresh(false);
        if (refresh.isLoading()) {
            refresh.finishLoadMore(false);
            page--;
        }
        BeltaRioApplication.component().toast().shortToast(errorMsg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Code 272 replaces the list, 288 appends a page, and 304 passes a receipt ID string to
        // jumpToScanMark; other codes are ignored. obj is cast without a check, so each code must
        // carry that type.
        switch (msg.what) {
            case 272:
                setNewData((List<ReceiptInfo.DataListBean>) msg.obj);
                break;
            case 288:
                loadMoreData((List<ReceiptInfo.DataListBean>) msg.obj);
                break;
            case 304:
                jumpToScanMark((String) msg.obj);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // Event 297 reloads page 1 with the last search key and turns load-more back on.
        switch (event.getCode()) {
            case 297:
                page = 1;
                refresh.resetNoMoreData();
                mPresenter.queryMemberList(mCurrentKey, page);
                break;
        }
    }

    /**
     * 跳转到标记上架
     *
     * @param receiptID 入库单号
     */
    private void jumpToScanMark(String receiptID) {
        // The receipt ID goes under the extra "ID", which MarkOnScanActivity reads in onResume.
        Intent it = new Intent(MarkOnReceiptActivity.this, MarkOnScanActivity.class);
        it.putExtra("ID", receiptID);
        startActivity(it);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // The key is trimmed, and an empty key is still sent as a search.
        mCurrentKey = edBarCode.getText().toString().trim();
        page = 1;
        // resetNoMoreData turns load-more back on after an earlier short page turned it off.
        refresh.resetNoMoreData();
        mPresenter.queryMemberList(mCurrentKey,page);
    }
}
