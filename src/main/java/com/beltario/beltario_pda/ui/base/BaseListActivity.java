/*
 * Base screen for a paged list. It shows rows in a RecyclerView inside a SmartRefreshLayout and
 * leaves loading, row binding and clicks to subclasses. initEvent builds the adapter and sets up
 * the pull-to-refresh and load-more listeners, which set the shared page counter before they call
 * loadData. Results come back through onSuccess, which sends what 4096 to setNewData to replace
 * the rows and 4097 to loadMoreData to append them. A batch of fewer than 10 items marks the end
 * of the data, and onError stops the spinner and turns load-more off.
 */
package com.beltario.beltario_pda.ui.base;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.decoration.TopSmoothScroller;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * T is the row type the adapter holds; P is the presenter type passed on to BaseActivity.
 */
public abstract class BaseListActivity<T, P extends BasePresenter> extends BaseActivity<P>   {

    @BindView(R.id.id_toolbar)
    public Toolbar idToolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Page number for the next load: it starts at 1, pull-to-refresh resets it to 1, and each
     * load-more raises it by one before loadData runs, so loadData reads the page it should fetch.
     */
    protected int page = 1;

    @Override
    protected int getResId() {
        return R.layout.activity_smart_base_list;
    }

    protected abstract int getItemLayoutId();

    @Override
    protected void initToolBar() {
        // The left toolbar button closes the screen; the activity reaches the builder inside a
        // WeakReference.
        ToolbarBuilder.builder(idToolbar, new WeakReference(BaseListActivity.this))
                .setTitle(setTitle())
                .setStatuBar(R.color.color_main)
                .setLeft(false).setListener(new TitleOnclickListener() {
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

    public abstract String setTitle();

    /**
     * 是否是刷新
     *
     * @return
     */
    public boolean isRefresh() {
        return false;
    }

    /**
     * 开始初始化数据
     *
     * @return
     */
    public boolean isInitData() {
        return true;
    }

    /**
     * 是否加载更多
     *
     * @return
     */
    protected abstract boolean isLoadMore();

    @Override
    protected void initEvent() {
        rvList.setLayoutManager(new LinearLayoutManager(BaseListActivity.this));
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                setDataToView(helper, item);
            }

            // Screens hand back the list the adapter already holds after adding to it; the
            // library ignores that same list, so it is redrawn here.
            @Override
            public void setNewInstance(List<T> list) {
                if (list != null && list == getData()) notifyDataSetChanged(); else super.setNewInstance(list);
            }
        };
        adapter.setOnItemClickListener(this::onItemClickListener);
        if (isLoadMore()) {
            refresh.setOnLoadMoreListener(refreshLayout -> {
                page++;
                loadData();
            });
        }
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(addItemDecoration());
        refresh.setEnableRefresh(isRefresh());
        refresh.setEnableLoadMore(isLoadMore());
        if (isRefresh()) {
            refresh.setOnRefreshListener(refreshLayout -> {
                // Load-more is switched back on here because onError turns it off.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                loadData();
            });
        }
        // The first load runs last, after the adapter is set on the list, because its results
        // arrive in setNewData, which writes to the adapter.
        if (isInitData()) {
            loadData();
        }
    }

    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new LinearVerticalDecoration(10);
    }


    protected abstract void loadData();

    protected abstract void setDataToView(BaseViewHolder helper, T item);

    /**
     * item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    protected abstract void onItemClickListener(BaseQuickAdapter adapter, View view, int position);


    /**
     * Replaces the rows with data. A null or empty list installs the empty layout so it shows in
     * place of rows. Old rows are cleared unless data is the adapter's own list, since clearing
     * that list would also wipe the new rows. Example: a first page of 7 rows ends the refresh and
     * sets no-more-data, while a page of 10 rows leaves load-more open.
     */
    public void setNewData(List<T> data) {
        if (data == null || data.size() == 0) {
            View view = LayoutInflater.from(BaseListActivity.this).inflate(R.layout.layout_empty, null, false);
            adapter.setEmptyView(view);
        }
        if (adapter.getData().size() != 0 && data != adapter.getData()) {
            adapter.getData().clear();
        }
        adapter.setNewInstance(data);
        refresh.finishRefresh();
        if (data == null || data.size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Appends a page; a null or empty page adds nothing but still ends the load-more spinner and
     * marks the end of the data.
     */
    public void loadMoreData(List<T> data) {
        if (data != null && data.size() > 0) {
            adapter.addData(data);
        }
        refresh.finishLoadMore();
        if (data == null || data.size() < 10) {
            //设置footerView为加载完成
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(String msg) {
        refresh.finishRefresh();
        refresh.setEnableLoadMore(false);
        super.onError(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case 4096://刷新
                // message.obj must hold a List of T, or the cast fails.
                setNewData((List<T>) message.obj);
                break;
            case 4097://加载更多
                loadMoreData((List<T>) message.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Waits 500 ms and then posts to the RecyclerView, so the smooth scroll to index starts on its
     * UI thread, because Observable.timer emits on a background scheduler.
     */
    protected void scrollToPosition(final int index) {
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> rvList.post(() -> {
                    final TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
                    smoothScroller.setTargetPosition(index);
                    rvList.getLayoutManager().startSmoothScroll(smoothScroller);
                }));
    }
}
