/*
 * Drives a scan-to-ship screen. On start it asks ScanOutPresenter for the first 50-row page of
 * carry codes and shows them in a two-column grid. Each accepted barcode scan goes to the
 * presenter for verification, together with the exclude-group checkbox state and the net point ID
 * taken from the first non-empty result. The presenter answers through onSuccess or onError, with
 * Message.what choosing the branch, and setData appends a page or replaces the list depending on
 * isLoadMore. The running count in total feeds tvScanCount and gates the confirm button that asks
 * the presenter to submit.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.scanOut;

import android.os.Message;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.CarryCodeEntity;
import com.beltario.beltario_pda.greendao.help.ScanOutHelp;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.outStorage.scanOut.ScanOutContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.scanOut.ScanOutPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScanOutActivity extends BaseActivity<ScanOutPresenter> implements ScanOutContact.View {

    /**
     * Page size for queryList and the short-page threshold: a result with fewer rows than this
     * marks the end of data.
     */
    private static final int PAGE_SIZE = 50;

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_net_point)
    TextView tvNetPoint;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cb_exclude_group)
    CheckBox cbExcludeGroup;

    /**
     * Zero until setData sees its first non-empty list, then never changed; scans made before that
     * pass 0 to verifyCarryCode.
     */
    private int mNetPointID;

    /**
     * One-based page number; queryList gets the offset (currentPage - 1) * PAGE_SIZE, so page 3
     * starts at row 100.
     */
    private int currentPage = 1;

    private BaseQuickAdapter<CarryCodeEntity, BaseViewHolder> mAdapter;
    private List<CarryCodeEntity> mData = new ArrayList<>();

    /**
     * Tells setData to append (true) or replace (false); the load-more listener sets it, and a
     * scan clears it unless a load-more is in progress.
     */
    private boolean isLoadMore;

    /**
     * Value shown in tvScanCount. Each QUERY_LIST result resets it from ScanOutHelp.queryCount(),
     * and each QUERY_SUCCESS raises it by one.
     */
    private long total;


    @Override
    protected int getResId() {
        return R.layout.activity_scan_out;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描出库")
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
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String scanData, int datatype) {
        // The base class decides whether the scan is accepted; on false, history, list and
        // presenter are left untouched.
        if(!super.onScanSuccess(scanData, datatype)){
            return false;
        }

        etScanCode.addHistory(scanData);

        // Clearing the flag makes the verification result replace the list instead of being
        // appended as another page. While a load-more page is pending the flag is kept for it.
        if (!refresh.isLoading()) {
            isLoadMore = false;
        }
        mPresenter.verifyCarryCode(scanData,cbExcludeGroup.isChecked(),mNetPointID);
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);

        // The adapter holds mData itself, so setData edits that list in place and then calls
        // notifyDataSetChanged rather than handing over a new list.
        mAdapter = new BaseQuickAdapter<CarryCodeEntity, BaseViewHolder>(R.layout.item_carrycode, mData) {
            @Override
            protected void convert(BaseViewHolder helper, CarryCodeEntity item) {
                helper.setText(R.id.tv_carrycode, item.getCarrycode());
            }
        };

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridItemDecoration(10, 2));

        // With pull-to-refresh off, the list is replaced only by the initial query or a verified
        // scan; load-more is the only gesture.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(true);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // currentPage is incremented before the offset is computed: from page 1 it becomes 2
            // and requests rows from (2 - 1) * 50 = 50. If this load fails, onError undoes the
            // increment.
            isLoadMore =  true;
            mPresenter.queryList(PAGE_SIZE,(++ currentPage - 1) * PAGE_SIZE);
        });

        recyclerView.setAdapter(mAdapter);

        // Loads page 1 at offset 0; its QUERY_LIST reply fills the list, the count and the net
        // point.
        mPresenter.queryList(PAGE_SIZE,(currentPage - 1) * PAGE_SIZE);
    }

    @Override
    public void onError(String msg) {
        // Both finishers report failure so the layout leaves its busy state. Rolling back
        // currentPage makes the next load-more request the same page again.
        if (refresh.isRefreshing()) {
            refresh.finishRefresh(false);
        }

        if (refresh.isLoading()) {
            currentPage--;
            refresh.finishLoadMore(false);
        }

        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case ScanOutPresenter.QUERY_SUCCESS:
                // A verification result must replace the list, so isLoadMore is forced false for
                // this setData call and then restored. A load-more still in flight therefore still
                // appends when its page arrives.
                boolean pendingLoadMore = isLoadMore;
                isLoadMore = false;
                setData((List<CarryCodeEntity>) msg.obj);
                isLoadMore = pendingLoadMore;
                // Adds one per successful verification instead of querying again; only the
                // QUERY_LIST branch resyncs total from ScanOutHelp.queryCount().
                tvScanCount.setText(++ total + "");
                break;
            case ScanOutPresenter.QUERY_LIST:
                setData((List<CarryCodeEntity>) msg.obj);
                total = ScanOutHelp.queryCount();
                tvScanCount.setText(total + "");
                break;
            // On a successful submission, shows a toast and closes the screen.
            case ScanOutPresenter.SUBMIT_SSUCESS:
                BeltaRioApplication.component().toast().shortToast("生成出库单成功");
                finish();
                break;
        }
    }

    /**
     * Appends when isLoadMore is set and replaces mData otherwise. Both paths end the layout's
     * pending state, and a short page (for example 30 rows) is marked as having no more data.
     */
    private void setData(List<CarryCodeEntity> list) {

        if (isLoadMore) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (list.size() < PAGE_SIZE) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        } else {
            // An empty replacement result returns early: the current rows, any pending refresh
            // state and the net point all stay as they are.
            if (list.size() == 0) {
                return;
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



        // The first non-empty list sets the net point from its first row; later lists cannot
        // change it because mNetPointID is no longer 0.
        if (mNetPointID == 0 && !list.isEmpty()) {
            mNetPointID = list.get(0).getNetPointID();
            tvNetPoint.setText(list.get(0).getNetPointName());
        }

    }

    @Override
    public void voiceError() {
        scanErrorVoice();
    }

    @Override
    public void voiceRepeat() {
        scanRepeatVoice();
    }

    @OnClick(R.id.btn_comfirm)
    public void onViewClicked() {
        // Submission is refused while total is 0, whether that count came from the database query
        // or from scans.
        if(total == 0){
            BeltaRioApplication.component().toast().shortToast("无可提交的面单号");
            return;
        }

        mPresenter.submit();
    }
}
