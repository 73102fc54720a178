/*
 * Shows the stock rows found for the barcode passed in by TransferFastActivity, paging them
 * through the presenter and treating fewer than ten rows as the last page. A row is picked by
 * tapping it or by scanning its origin location. The count dialog checks the entered amount,
 * copies it and the goods barcode onto that StockInfo, and opens TransferFastOnActivity with it.
 * The presenter answers through onSuccess, where 272 routes to setNewData and 288 to loadMoreData,
 * and through onError, which also rolls back a failed page. The screen closes when an event with
 * code 304 arrives on the event bus.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.StockInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferFastOffContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast.TransferFastOffPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.EditTransferCountDialog;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速下架
 */
public class TransferFastOffActivity extends BaseActivity<TransferFastOffPresenter> implements TransferFastOffContract.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Goods barcode from the "INFO_KEY" extra. It is sent with every page request and stamped onto
     * the chosen row.
     */
    private String barcode;
    private BaseQuickAdapter<StockInfo, BaseViewHolder> adapter;
    /**
     * Raised before a load-more request and lowered again in onError if that request fails, so the
     * next attempt asks for the same page.
     */
    private int page = 1; //分页从1开始

    @Override
    protected boolean onScanSuccess(String value, int scanCodeId) {
        if (!super.onScanSuccess(value, scanCodeId)) {
            return false;
        }
        edBarCode.addHistory(value);

        // Rows match only on exact, case-sensitive equality of origin location and scan. With rows
        // A, B, C, scanning B opens B's dialog and stops. Scanning D has found no match when it
        // reaches the last index, so the device alerts and a toast names D. With no rows loaded,
        // the loop body never runs and the scan has no effect.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getOriginPos().equals(value)) {
                showEditDialog(adapter.getData().get(i));
                break;
            } else if (i == adapter.getData().size() - 1) {
                shockAlert();
                BeltaRioApplication.component().toast().shortToast(getString(R.string.transfer_fast_off_no_data_start) + value + getString(R.string.transfer_fast_off_no_data_end));
            }
        }
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_fast_off;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.transfer_fast_title))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanText(edBarCode);
        barcode = getIntent().getStringExtra("INFO_KEY");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(10));
        // Each row shows origin location, available amount and default batch, and the batch view
        // is also given the batch detail info through setPopInfo.
        adapter = new BaseQuickAdapter<StockInfo, BaseViewHolder>(R.layout.item_transfer_stock_info) {
            @Override
            protected void convert(BaseViewHolder helper, StockInfo item) {
                helper.setText(R.id.tv_item_stock_number, item.getOriginPos());
                helper.setText(R.id.tv_item_transfer_number, "" + item.getOperaAmount());
                helper.setText(R.id.tv_item_batch_code, item.getDefaultBatch()); //默认显示
                TextPopView textPopView = helper.getView(R.id.tv_item_batch_code);
                textPopView.setPopInfo(item.getBatchDetailInfo());
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showEditDialog((StockInfo) adapter.getItem(position));
        });
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: from page 1 this requests page 2, and page keeps that value
                // unless onError rolls it back.
                mPresenter.getStockList(barcode, ++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging from page 1 with the same barcode.
                page = 1;
                mPresenter.getStockList(barcode, page);
            }
        });
        mPresenter.getStockList(barcode, page);
        // setNewData turns load-more back on once a full first page arrives.
        refresh.setEnableLoadMore(false); //首次进入不允许加载更多
    }

    /**
     * 接收上架完成后的关闭事件
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    public void showEditDialog(StockInfo info) {
        // The dialog starts from the row's available amount. With 5 available, entering 6 or 0
        // only shows an error and leaves the row unchanged. Entering 3 sets transferCount to 3,
        // attaches the scanned goods barcode and opens the on-shelf screen with this row.
        EditTransferCountDialog dialog = new EditTransferCountDialog(this, info.getOperaAmount(), i -> {
            if (i > info.getOperaAmount()) { //转移的数量大于可下架的货品数量
                onError(getString(R.string.hint_transfer_count_out));
                return;
            }
            if (i == 0) { //输入为0时不继续
                onError(getString(R.string.hint_transfer_count_zero));
                return;
            }
            info.setTransferCount(i);
            info.setBarCode(barcode);  //扫描的货品条码

            jumpToTransferOn(info);
        });
        dialog.show();
    }

    /**
     * 这里是首次拉取数据的展示
     *
     * @param data 结果
     */
    @Override
    public void setNewData(List<StockInfo> data) {
        // Old rows are dropped before the new list is installed. Fewer than 10 rows is read as the
        // last page, so load-more is turned off. A full page turns load-more on.
        if (adapter.getData().size() != 0) {
            adapter.getData().clear();
        }
        adapter.setNewInstance(data);
        refresh.finishRefresh();
        refresh.setEnableLoadMore(data != null && data.size() >= 10);
    }

    /**
     * 加载更多的数据
     *
     * @param data 更多的数据
     */
    @Override
    public void loadMoreData(List<StockInfo> data) {
        // An empty or null page adds no rows but still finishes the load-more state.
        if (data != null && data.size() > 0) {
            adapter.addData(data); //显示更多
        }
        refresh.finishLoadMore();
        if (data == null || data.size() < 10) { //不足一页时不再允许加载更多
            refresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void jumpToTransferOn(StockInfo info) {
        Intent intent = new Intent(this, TransferFastOnActivity.class);
        // The StockInfo travels as the "obj" extra, which TransferFastOnActivity reads back with
        // getParcelableExtra.
        intent.putExtra("obj", info);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Message msg) {
        // The cast result is used only in the two cases below; other what values are ignored.
        List<StockInfo> stockInfos = (List<StockInfo>) msg.obj;
        switch (msg.what) {
            case 272://首次拉取数据
                // A first page with no rows means nothing is stocked for this barcode, so the
                // toast names the barcode and this screen closes.
                if (stockInfos != null && stockInfos.size() > 0) {
                    setNewData(stockInfos);
                } else {
                    onError(getString(R.string.transfer_fast_no_query_start) + barcode + getString(R.string.transfer_fast_no_query_end));
                    finish();
                }
                break;
            case 288: //加载更多的数据
                loadMoreData(stockInfos);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Ends whichever request was in flight as failed; for a failed load-more, page goes back
        // one, for example from 3 to 2. Validation errors from the count dialog also come here,
        // and with no request running they only show the toast.
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }
        if (refresh.isLoading()) {
            page--;
            refresh.finishLoadMore(false);
        }
        BeltaRioApplication.component().toast().shortToast(msg);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // TransferFastOnActivity posts event 304 after a successful commit, so this list closes
        // along with it; other codes are ignored. With POSTING the handler runs on the thread that
        // posted.
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 304:
                finish();  //完成上架，则下架页面也要关闭掉
                break;
        }

    }
}
