/*
 * Shows the collected data records for the member id passed in the intent, ten at a time, in a
 * list that grows on load-more and cannot be pulled to refresh. The presenter answers each request
 * through onSuccess, keyed by message.what, and the activity then changes mData, refreshes the
 * adapter and moves mOffset. mOffset is the number of records already shown, and it is sent as the
 * skip count for the next page. Deleting one row, or clearing everything from the toolbar, also
 * goes through the presenter, and the row or list is removed only when its success message
 * arrives.
 */
package com.beltario.beltario_pda.ui.activity.data.collect;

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

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;


    @Override
    protected void initEvent() {
        // The member id is only passed along to queryData and deleteAll.
        mMemberId = getIntent().getStringExtra("member_id");
        // The adapter wraps the mData instance itself, so every change below edits that list in
        // place and then calls notifyDataSetChanged; assigning a new list to mData would leave the
        // adapter showing the old one.
        mAdapter = new BaseQuickAdapter<DataCollection, BaseViewHolder>(R.layout.item_collect_data, mData) {
            @Override
            protected void convert(BaseViewHolder holder, DataCollection data) {

                // A row hides each field group whose value is empty, or the amount group when it
                // is 0, so only filled fields appear; the text is still set on hidden views.
                holder.setGone(R.id.ll_stock,TextUtils.isEmpty(data.getPosCode()))
                        .setGone(R.id.ll_code,TextUtils.isEmpty(data.getBarcode()))
                        .setGone(R.id.ll_ammount,data.getAmount()==0)
                        .setGone(R.id.ll_batch,TextUtils.isEmpty(data.getProductBatch()))
                        .setGone(R.id.ll_box_gauge,TextUtils.isEmpty(data.getBoxGauge()))
                        .setGone(R.id.ll_tray_gauge,TextUtils.isEmpty(data.getTrayGauge()))
                        .setText(R.id.tv_stock,data.getPosCode())
                        .setText(R.id.tv_good_code,data.getBarcode())
                        .setText(R.id.tv_ammount,data.getAmount()+"")
                        .setText(R.id.tv_batch,data.getProductBatch())
                        .setText(R.id.tv_box_gauge,data.getBoxGauge())
                        .setText(R.id.tv_tray_gauge,data.getTrayGauge());
            }
        };
        // btn_close must be registered as a child click view, or the listener below is never
        // called for it.
        mAdapter.addChildClickViewIds(R.id.btn_close);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_close) {
                // The delete success message does not carry a position, so the tapped index is
                // saved here for onSuccess to remove.
                deletePos = position;
                mPresenter.deleteData(mData.get(position).getId());


            }
        });
        // Only load-more is enabled, so after the first query the list changes only by paging and
        // deleting.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener(layout -> {
            // isLoadMore is never cleared, so once set, every later page is appended.
            isLoadMore = true;
            mPresenter.queryData(mMemberId, mOffset, PAGE_SIZE);


        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        // First page: isLoadMore is still false and mOffset is 0, so the reply takes the replacing
        // branch in onSuccess.
        mPresenter.queryData(mMemberId, mOffset, PAGE_SIZE);

    }
    /**
     * Also the end-of-data test: any page shorter than this marks the list as having no more data.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Grows by each page's size, drops by one per single delete and goes back to 0 after clearing
     * all.
     */
    private int mOffset;//跳过的条数
    private boolean isLoadMore;
    private BaseQuickAdapter<DataCollection, BaseViewHolder> mAdapter;
    private List<DataCollection> mData = new ArrayList<>();

    private String mMemberId;


    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // page of collected data loaded
            case DataDetailPresenter.QUERY_SUCCESS:
                // Unchecked cast: the presenter must put a List<DataCollection> in message.obj for
                // this message.
                List<DataCollection> list = (List<DataCollection>) message.obj;
                if (isLoadMore) {
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Example: mOffset is 10, a load-more returns 4 records, so the list grows to
                    // 14, load-more is closed with no more data and mOffset becomes 14.
                    if (list.size() < PAGE_SIZE) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore();
                    }
                } else {
                    // An empty first page only shows a toast; the branch still clears mData and
                    // sets mOffset to 0 + 0.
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
                mOffset += list.size();
                break;
            // single record deleted
            case DataDetailPresenter.DELETE_SUCCESS:
                BeltaRioApplication.component().toast().shortToast("删除成功");
                mData.remove(deletePos);
                mAdapter.notifyDataSetChanged();
                // One stored record is gone, so the next page must skip one fewer; without this
                // the record that moves into the gap would be skipped.
                mOffset--;
                break;
            // all records deleted
            case DataDetailPresenter.DELETE_ALL_SUCCESS:
                BeltaRioApplication.component().toast().shortToast("删除成功");
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mOffset=0;
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_data_detail;
    }

    @Override
    protected void initToolBar() {
        // The left button closes the screen; the right text opens the confirm dialog for clearing
        // all data.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("数据详情").setLeft(false).setStatuBar(R.color.color_main)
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
                }).bind();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private int deletePos;

    /**
     * Only the right button acts. With an empty list it shows a toast and does not call the
     * presenter; otherwise it asks the presenter to delete all records for mMemberId.
     */
    public void showDialog() {
        new AlertInfoDialog.Builder(mContext)
                .setContent("是否清除数据")
                .setCancelable(true)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        if(mData.size()==0){
                            BeltaRioApplication.component().toast().shortToast("无数据，无需删除");
                        } else {
                            mPresenter.deleteAll(mMemberId);
                        }
                    }

                    @Override
                    public void onLeftClick() {

                    }
                })
                .show();
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        if (refresh.isLoading()) {
            refresh.finishLoadMore(false);
        }
    }

}
