/*
 * Lists receipt orders for shelving, PAGE_SIZE rows at a time, and turns a scanned or tapped order
 * code into a detail request. The presenter answers through onSuccess with Message codes. The list
 * result replaces or extends mData depending on isLoadMore. A 272 detail result is checked, stored
 * and handed back to the presenter's insertData, and a 273 message then opens
 * PutOnScanCodeActivity with the remembered mInCode. currentPage, isLoadMore and mCurrentKey are
 * shared by the refresh listener, the search button and the result callbacks, so each request sets
 * them before calling the presenter.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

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
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReceiptInfo;
import com.beltario.beltario_pda.ui.bean.UpShelveCommodity;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.TakeDeliveryPutOnContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.TakeDeliveryPutOnPresenter;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TakeDeliveryPutOnActivity extends BaseActivity<TakeDeliveryPutOnPresenter> implements TakeDeliveryPutOnContact.View{
    /**
     * Page length sent with each list request; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;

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
     * Backing list owned by mAdapter; it is changed in place and followed by notifyDataSetChanged
     * so the adapter sees the changes.
     */
    private List<ReceiptInfo.DataListBean> mData = new ArrayList<>();
    private BaseQuickAdapter<ReceiptInfo.DataListBean, BaseViewHolder> mAdapter;

    /**
     * True while the pending list request is a next-page load; onSuccess uses it to choose between
     * appending and replacing.
     */
    private boolean isLoadMore;

    /**
     * Search key captured when the search button is pressed; refresh and load-more reuse it rather
     * than reading the text field again.
     */
    private String mCurrentKey = "";

    /**
     * 1-based page index; onLoadMore advances it before requesting, and requestMemberError steps
     * it back when that load fails.
     */
    private int currentPage = 1;

    /**
     * Id taken from the last non-empty detail result via getInID and passed to
     * PutOnScanCodeActivity when the 273 message arrives.
     */
    private int mInCode;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String result, int barType) {
        // A scan the base class rejects goes no further: no history entry and no detail request.
        if (!super.onScanSuccess(result, barType)) {
            return false;
        }
        edBarCode.addHistory(result);
        mPresenter.requestDetail(result);
        return true;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_take_delivery_put_on;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("收货上架")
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
    protected void initEvent() {
        initScanText(edBarCode);
        mAdapter = new BaseQuickAdapter<ReceiptInfo.DataListBean, BaseViewHolder>(R.layout.item_storage_order, mData) {
            @Override
            protected void convert(BaseViewHolder helper, ReceiptInfo.DataListBean item) {
                helper.setText(R.id.tv_member_name, item.getMemberName())
                        .setText(R.id.tv_order_id, item.getInCode())
                        .setText(R.id.tv_member_id, item.getMemberCode())
                        .setText(R.id.tv_date, TimeUtils.formatDate(item.getCreateDate()));
            }
        };
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Pre-increment: from page 3 this requests page 4, and if that load fails
                // currentPage returns to 3.
                mPresenter.requestStorageList(mCurrentKey, PAGE_SIZE, ++currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                mPresenter.requestStorageList(mCurrentKey, PAGE_SIZE, currentPage = 1);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        // Tapping a row goes through the same detail request as a scan, using that row's in-code.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // view item
            mPresenter.requestDetail(mData.get(position).getInCode());
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case 272 :
                UpShelveCommodity data = (UpShelveCommodity) msg.obj;
                // A null or empty commodity list stops here, leaving mInCode and the stored
                // default batch from any earlier result unchanged.
                if (data.getCommodities() == null || data.getCommodities().size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("该入库单下无可上架的商品");
                    return;
                }
                mInCode = data.getInID();
                // The default batch is stored through the application's sp() store under
                // DEFAULT_BATCH, so it outlives this screen.
                BeltaRioApplication.component().sp().setString("DEFAULT_BATCH", data.getDefaultBatch());
                mPresenter.insertData(data.getCommodities(), data.getCommodityIdAndCodes());
                break;
            case 273 :
                // The scan screen opens on this message, not on 272, and receives the mInCode
                // saved there under in_code_key.
                Intent intent = new Intent(mContext, PutOnScanCodeActivity.class);
                intent.putExtra("in_code_key",mInCode);
                startActivity(intent);
                break;
            case TakeDeliveryPutOnPresenter.REQUEST_MEMBER_SUCCESS:
                ReceiptInfo result = (ReceiptInfo) msg.obj;
                List<ReceiptInfo.DataListBean> data1 = result.getDataList();
                // A null list is treated as an empty page, which also ends paging because 0 <
                // PAGE_SIZE.
                if (data1 == null) {
                    data1 = new ArrayList<>();
                }
                if (isLoadMore) {
                    mData.addAll(data1);
                    mAdapter.notifyDataSetChanged();
                    // Example: a load-more that returns 7 rows appends them and marks no more
                    // data, while 10 rows leaves loading enabled.
                    if (data1.size() < PAGE_SIZE) {
                        refresh.finishLoadMoreWithNoMoreData();
                    }else {
                        refresh.finishLoadMore();
                    }
                }else {
                    if(data1 == null || data1.size() == 0){
                        View emptyView = LayoutInflater.from(this)
                                .inflate(R.layout.layout_empty, null, false);
                        mAdapter.setEmptyView(emptyView);
                    }
                    if (data1.size() < PAGE_SIZE) {
                        refresh.finishRefreshWithNoMoreData();
                    }else {
                        refresh.finishRefresh();
                    }
                    mData.clear();
                    mData.addAll(data1);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default :
                break;
        }
    }

    @Override
    public void requestMemberError(String errorMsg) {
        // Undoes the page step made in onLoadMore so the next load-more retries the same page.
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadMore(false);
        }
        if(refresh.isRefreshing()){
            refresh.finishRefresh(false);
        }
        if(refresh.isLoading()){
            refresh.finishLoadMore(false);
        }
        BeltaRioApplication.component().toast().shortToast(errorMsg);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        KeyBoardUtils.hideKeyBoard(edBarCode, mContext);
        // The key is trimmed, so surrounding whitespace does not change the search; an empty key
        // is still sent.
        mCurrentKey = edBarCode.getText().toString().trim();
        currentPage = 1;
        isLoadMore = false;
        // Clears the no-more-data mark left by a short page so load-more works again for the new
        // key.
        refresh.resetNoMoreData();
        mPresenter.requestStorageList(mCurrentKey, PAGE_SIZE, currentPage);
    }
}
