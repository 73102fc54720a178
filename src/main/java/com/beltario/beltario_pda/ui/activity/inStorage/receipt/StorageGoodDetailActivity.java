/*
 * Shows received goods in a paged list and, when a row's batch area is tapped, a popup with that
 * batch's details. initEvent builds the adapter, turns off pull-to-refresh and asks the presenter
 * for the first page. The presenter answers through onSuccess, tagged as a page result or a batch
 * result, or through onError. mOffset and isLoadMore are shared between the load-more listener and
 * onSuccess. They decide which offset the next query uses and whether its rows replace the list or
 * are appended to it.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Context;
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
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.StorageGoodDetailContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt.StorageGoodDetailPresenter;
import com.beltario.beltario_pda.utils.NotNull;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.popup.PopInfoWindow;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StorageGoodDetailActivity extends BaseActivity<StorageGoodDetailPresenter> implements StorageGoodDetailContact.View {

    /**
     * A page shorter than this is treated as the last one, and loading more is then switched off.
     */
    public static final int PAGE_SIZE = 100;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ArrayList<LocalWareHouseIn> mData;
    private BaseQuickAdapter<LocalWareHouseIn, BaseViewHolder> mAdapter;
    /**
     * Rows received so far, which is also the offset of the next query. For example, after two
     * full pages it is 200.
     */
    private int mOffset;
    /**
     * Set to true by the first load-more and not reset here. From then on, every page result is
     * appended to the list.
     */
    private boolean isLoadMore;


    /**
     * Ends whichever indicator is running with a failed state. mOffset is unchanged, so the next
     * load-more asks for the same page again.
     */
    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
        if (refresh.isRefreshing())
            refresh.finishRefresh(false);
        if (refresh.isLoading())
            refresh.finishLoadMore(false);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case StorageGoodDetailPresenter.QUERY_SUCCESS:
                // Unchecked cast: the presenter must put a List of LocalWareHouseIn in msg.obj for
                // this message code.
                List<LocalWareHouseIn> list = (List<LocalWareHouseIn>) msg.obj;
                if (isLoadMore) {
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // For example, a 100-row page leaves load-more enabled, while a 37-row page
                    // marks the list as complete.
                    if (list.size() < PAGE_SIZE) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore();
                    }
                } else {
                    // An empty first page still clears the list and marks it as complete, after
                    // the toast saying no matching data was found.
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
                // Advances in both branches by the number of rows received, so the offsets stay
                // contiguous.
                mOffset += list.size();

                break;
            case StorageGoodDetailPresenter.QUERY_BATCH_SUCCESS:

                // If msg.obj is null, showPop returns early and no popup appears.
                showPop((BatchEntity) msg.obj);
                break;
        }
    }

    /**
     * Builds one labelled line for each batch field that has a value, skipping empty strings and
     * an owner id of 0. The owner line holds the name that TranslateUtils gives for the id. For
     * example, a batch with only a batch number and an inbound date produces two lines.
     */
    private void showPop(BatchEntity entity) {
        if (entity == null) return;
        PopInfoWindow popInfoWindow = new PopInfoWindow(mContext);
        List<String> listPop = new ArrayList<>();

        if (!TextUtils.isEmpty(entity.getInBatch())) {
            listPop.add("入库批次：" + entity.getInBatch());
        }

        if (!TextUtils.isEmpty(entity.getInDate())) {
            listPop.add("入库日期：" + entity.getInDate());
        }

        if (!TextUtils.isEmpty(entity.getProductionDate())) {
            listPop.add("生产日期：" + entity.getProductionDate());
        }

        if (!TextUtils.isEmpty(entity.getExpirationDate())) {
            listPop.add("到期日期：" + entity.getExpirationDate());
        }

        if (entity.getCommodityOwner() != 0) {
            listPop.add("货主：" + TranslateUtils.getCommodityOwnerById(entity.getCommodityOwner()));
        }
        if (!TextUtils.isEmpty(entity.getCustomBatch())) {
            listPop.add("客户批次：" + entity.getCustomBatch());
        }
        // The list may be empty if every field is blank; it is passed to the popup anyway.
        popInfoWindow.setPopInfo(listPop);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_storage_good_detail;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Context>(this))
                .setLeft(false)
                .setTitle("收货明细")
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                })
                .bind();
    }

    @Override
    protected void initEvent() {
        mData = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<LocalWareHouseIn, BaseViewHolder>(R.layout.item_storage_good, mData) {
            @Override
            protected void convert(BaseViewHolder holder, LocalWareHouseIn item) {
                // The box-mark section appears only when the STORAGE_MODE setting equals the
                // box-mark receiving mode. The divider is hidden on the last row.
                holder.setText(R.id.tv_good_name, item.getCommodityName())
                        .setText(R.id.tv_good_code, item.getBarCodeOrCommodityValue())
                        .setText(R.id.tv_good_number, item.getAmount() + "")
                        .setText(R.id.tv_default_batch_value, item.getDefaultBatchValue())
                        .setText(R.id.tv_mark, item.getBoxMarking())
                        .setGone(R.id.ll_mark, !BeltaRioApplication.component().sp().getString("STORAGE_MODE").equals("箱唛收货"))
                        .setGone(R.id.line_view, holder.getLayoutPosition() == mData.size() - 1);
                // The code-type and batch-key labels are set only when TranslateUtils returns a
                // value; otherwise the layout's own text stays.
                if (NotNull.isNotNull(TranslateUtils.getDefaultCodeType())) {
                    holder.setText(R.id.tv_code_type, TranslateUtils.getDefaultCodeType() + ":");
                }
                if (NotNull.isNotNull(TranslateUtils.getDefaultBatchKey())) {
                    holder.setText(R.id.tv_default_batch_type, TranslateUtils.getDefaultBatchKey() + ":");
                }
            }
        };
        // Child clicks reach the listener below only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.ll_batch_info);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_batch_info:
                    // The adapter has no header, so the click position indexes mData directly.
                    mPresenter.queryBatch(mData.get(position).getProductBatchCode());
                    break;
            }
        });

        // Pull-to-refresh is off; the query below loads the first page and load-more fetches the
        // following pages.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        // Sets the append mode before querying, so the result is added after the rows already
        // shown.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            mPresenter.queryData(PAGE_SIZE, mOffset);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // The first query runs with offset 0 and isLoadMore false, so its rows replace the empty
        // list.
        mPresenter.queryData(PAGE_SIZE, mOffset);

    }


}
