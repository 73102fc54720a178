/*
 * Lists one member's stored DataCollection records page by page and lets the user delete one
 * record or all of them. initEvent builds the adapter over mData, wires the per-row close button
 * and the load-more gesture, then asks the presenter for the first page. Results and deletions
 * come back through onSuccess, which updates mData, the adapter and mOffset together. mOffset is
 * lowered on deletes so that the next page query skips no stored record.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.data.DataDetailContact;
import com.beltario.beltario_pda.ui.presenterImp.data.DataDetailPresenter;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataDetailActivity extends BaseActivity<DataDetailPresenter> implements DataDetailContact.View {
    /**
     * A page shorter than this marks the end of the data.
     */
    public static final int PAGE_SIZE = 10;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private int mMemberId;
    private List<DataCollection> mData = new ArrayList<>();
    private BaseQuickAdapter<DataCollection, BaseViewHolder> mAdapter;
    /**
     * Number of received records still stored, used as the offset of the next page query.
     */
    private int mOffset;
    /**
     * Set on the first load-more and never reset, so only the query from initEvent takes the
     * replace path in onSuccess.
     */
    private boolean isLoadMore;
    /**
     * Row of the pending single delete; DELETE_SUCCESS removes this index from mData.
     */
    private int deletePos;

    @Override
    protected int getResId() {
        return R.layout.activity_data_detail;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("数据详情")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightText("清除数据", true, R.color.white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        showDialog();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        Intent intent = getIntent();
        mMemberId = intent.getIntExtra("member_id", 0);
        mAdapter = new BaseQuickAdapter<DataCollection, BaseViewHolder>(R.layout.item_collect_data, mData) {
            @Override
            protected void convert(BaseViewHolder holder, DataCollection dataCollection) {
                // Rows hide each empty field, and an amount of 0 is hidden as well. The divider is
                // hidden on the last row.
                holder.setGone(R.id.ll_stock, TextUtils.isEmpty(dataCollection.getPosCode()))
                        .setGone(R.id.ll_code, TextUtils.isEmpty(dataCollection.getBarcode()))
                        .setGone(R.id.ll_ammount, dataCollection.getAmount() == 0)
                        .setGone(R.id.ll_batch, TextUtils.isEmpty(dataCollection.getProductBatch()))
                        .setText(R.id.tv_stock, dataCollection.getPosCode())
                        .setText(R.id.tv_good_code, dataCollection.getBarcode())
                        .setText(R.id.tv_ammount, dataCollection.getAmount() + "")
                        .setText(R.id.tv_batch, dataCollection.getProductBatch())
                        .setGone(R.id.line_view, holder.getLayoutPosition() == mData.size() - 1)
                ;
            }
        };
        // Registering the close button is what lets the child click listener below receive its
        // taps.
        mAdapter.addChildClickViewIds(R.id.btn_close);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_close) {
                // The row stays in the list until the presenter confirms the delete.
                deletePos = position;
                mPresenter.deleteData(mData.get(position).getId());
            }
        });
        // Pull-to-refresh is off; only load-more fetches further pages.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            mPresenter.queryData(mMemberId, mOffset, PAGE_SIZE);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // mOffset is still 0 here, so this asks for the first page.
        mPresenter.queryData(mMemberId, mOffset, PAGE_SIZE);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // page queried
            case DataDetailPresenter.QUERY_SUCCESS: {
                List<DataCollection> list = (List<DataCollection>) message.obj;
                // Load-more appends the page; the first query replaces the list instead.
                if (isLoadMore) {
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    if (list.size() < PAGE_SIZE) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore();
                    }
                } else {
                    if (list.size() == 0) {
                        BeltaRioApplication.component().toast().shortToast("未查询到符合条件的数据");
                    }
                    if (list.size() < PAGE_SIZE) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh();
                    }
                    mData.clear();
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // Example: a first page of 10 sets mOffset to 10; a next page of 4 makes it 14 and
                // ends load-more with no more data.
                mOffset += list.size();
            }
            break;
            // single record deleted
            case DataDetailPresenter.DELETE_SUCCESS: {
                BeltaRioApplication.component().toast().shortToast("删除成功");
                mData.remove(deletePos);
                mAdapter.notifyDataSetChanged();
                // Example: with 14 rows loaded, one delete leaves 13 stored ahead of the next
                // page, so the offset drops to 13.
                mOffset--;
            }
            break;
            // all records deleted
            case DataDetailPresenter.DELETE_ALL_SUCCESS: {
                BeltaRioApplication.component().toast().shortToast("删除成功");
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mOffset = 0;
            }
            break;
        }
    }

    /**
     * Shows a confirm dialog; the right button deletes all of this member's records, and the left
     * button does nothing.
     */
    public void showDialog() {
        new AlertInfoDialog.Builder(mContext)
                .setContent("是否清除数据")
                .setCancelable(true)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Checks the shown list, not the store, so nothing is deleted when no row
                        // has loaded.
                        if (mData.size() == 0) {
                            BeltaRioApplication.component().toast().shortToast("无数据，无需删除");
                        } else {
                            mPresenter.deleteAll(mMemberId);
                        }
                    }
                })
                .show();
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        if (refresh.isLoading()) {
            refresh.finishLoadMore(false);
        }
    }

}
