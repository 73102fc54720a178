/*
 * Shows the box marks or trays scanned for one shelving record as a paged list with a running
 * count, lets the user open or remove a row, and submits the record. The intent's "ID" extra
 * identifies the record. initEvent sets up the list and asks the presenter for page 1. Results
 * come back through onSuccess, which routes each message code to setNewData or loadMoreData and
 * then updates the count. Pull-up loading advances page, and onError steps it back when that load
 * fails. Removing a row clears its stock-on number and saves it through MarkOnHelper, then drops
 * it from the list; a successful submit posts an event and closes the screen.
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
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.greendao.help.MarkOnHelper;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.MarkOnInfoContract;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.MarkOnInfoPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MarkOnInfoActivity extends BaseActivity<MarkOnInfoPresenter> implements MarkOnInfoContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_mark_on_count)
    TextView tvMarkOnCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private BaseQuickAdapter<MarkOnEntity, BaseViewHolder> adapter;
    /**
     * This is the last page requested. It starts at 1, goes up before each load-more request and
     * comes back down if that request fails.
     */
    private int page = 1;


    @Override
    protected int getResId() {
        return R.layout.activity_mark_on_info;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<BaseActivity>(this))
                .setTitle(getString(R.string.mark_on_info_title)).setLeft(false).setStatuBar(R.color.color_main)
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
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(10));
        (adapter = new BaseQuickAdapter<MarkOnEntity, BaseViewHolder>(R.layout.item_mark_on_info) {
            @Override
            protected void convert(BaseViewHolder helper, MarkOnEntity item) {
                TextView label = helper.getView(R.id.tv_box_or_tray);
                // The label's layout text is saved in its tag on first bind so that recycled rows
                // can get it back: a view reused from a tray row for a box-mark row restores its
                // original caption in the else branch.
                if (label.getTag() == null) {
                    label.setTag(label.getText());
                }
                if (item.isScanTaryCode()) {
                    helper.setText(R.id.tv_box_or_tray, "托盘号：");
                    helper.setText(R.id.tv_item_mark, item.getTaryCode());
                } else {
                    label.setText((CharSequence) label.getTag());
                    helper.setText(R.id.tv_item_mark, item.getMarkNumber());
                }

                helper.setText(R.id.tv_item_stock_number, item.getStockOnNumber());
            }
        }).addChildClickViewIds(R.id.ly_content, R.id.btn_delete, R.id.iv_delete);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ly_content:
                    Intent intent = new Intent(MarkOnInfoActivity.this, MarkOnInfoDetailActivity.class);
                    MarkOnEntity entity = (MarkOnEntity) adapter.getData().get(position);
                    // The whole entity is passed under "obj", and MarkOnInfoDetailActivity reads
                    // it back with getParcelableExtra.
                    intent.putExtra("obj", entity);
                    startActivity(intent);
                    break;
                case R.id.iv_delete:
                case R.id.btn_delete:
                    MarkOnEntity onEntity = (MarkOnEntity) adapter.getData().get(position);
                    // The stock-on number is cleared before the save, and the row leaves the list
                    // and the count only once the save emits.
                    onEntity.setStockOnNumber(null);
                    MarkOnHelper.updateMarkScanState(onEntity).compose(HttpWrapper.SCHEDULERS_TRANSFORMER()).subscribe(entity1 -> {
                        // The row may have moved or already be gone when the save completes, so it
                        // is looked up again.
                        int index = adapter.getData().indexOf(onEntity);
                        if (index < 0) {
                            return;
                        }
                        adapter.getData().remove(index);
                        adapter.notifyDataSetChanged();
                        tvMarkOnCount.setText(getString(R.string.mark_on_scan_count_hint).concat("" + adapter.getData().size()));
                    });
                    break;
                default:
                    break;
            }
        });

        // Only pull-up loading is enabled, so the first page is requested directly below and not
        // by a pull-down refresh.
        refresh.setEnableLoadMore(true).setEnableRefresh(false).setOnLoadMoreListener(refreshLayout -> {
            ++page;
            //请求加载更多数据
            mPresenter.queryOnInfo(getIntent().getStringExtra("ID"), page);
        });
        recyclerView.setAdapter(adapter);
        // Requests page 1 once the adapter is attached; the same "ID" extra selects the record for
        // every later page too.
        mPresenter.queryOnInfo(getIntent().getStringExtra("ID"), page);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * 首次刷新
     */
    public void setNewData(List<MarkOnEntity> newData) {
        adapter.getData().clear();
        adapter.setNewInstance(newData);
        // Fewer than 10 rows marks the last page. For example, 7 rows ends loading with no more
        // data, while exactly 10 leaves pull-up available.
        if (newData.size() < 10) {
            refresh.finishRefreshWithNoMoreData();
        } else {
            refresh.finishRefresh();
        }
    }

    /**
     * 上拉加载更多
     */
    public void loadMoreData(List<MarkOnEntity> newData) {
        // An empty page adds nothing, but because it has fewer than 10 rows it still ends loading.
        if (newData.size() > 0) {
            adapter.addData(newData);
        }
        if (newData.size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore();
        }
    }


    @Override
    public void onError(String message) {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        // A failed load-more undoes the page increment so the next pull asks for the same page
        // again: if page 2 fails, page returns to 1 and the next pull requests 2.
        if (refresh.isLoading()) {
            --page;
            refresh.finishLoadMore(false);
        }
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        // Each what-code from the presenter selects an action: the first page replaces the list, a
        // later page is appended, and the submit result closes the screen.
        switch (message.what) {
            case 272:
                setNewData((List<MarkOnEntity>) message.obj);
                tvMarkOnCount.setText(getString(R.string.mark_on_scan_count_hint).concat("" + adapter.getData().size()));
                break;
            case 304:
                loadMoreData((List<MarkOnEntity>) message.obj);
                tvMarkOnCount.setText(getString(R.string.mark_on_scan_count_hint).concat("" + adapter.getData().size()));
                break;
            case 288:
                // onError is reused to show the success text as a toast; it also stops any active
                // refresh or loading indicator.
                onError(getString(R.string.mark_on_commit_yes));
                // The Boolean result is posted on the event bus before the screen closes, so
                // listeners get it even though this activity is finishing.
                EventBusUtil.sendEvent(new Event<Boolean>(297, (Boolean) message.obj));
                finish();
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.tv_mark_on_confirm)
    public void onViewClicked() {
        // Repeated taps are ignored, and submitting needs at least one row in the list.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        if (adapter.getData().size() > 0) {
            mPresenter.commitOnInfo(getIntent().getStringExtra("ID"));
        } else {
            BeltaRioApplication.component().toast().shortToast("请添加箱唛信息后提交");
        }

    }

}
