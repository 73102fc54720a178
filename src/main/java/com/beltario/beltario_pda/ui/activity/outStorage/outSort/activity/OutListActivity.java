/*
 * Shows an outbound order's pending pick lines as storage positions, and takes the picker from a
 * scanned position to the batch confirm screen. loadData reads the order and the full line list
 * from the intent, and refreshData filters that list into the adapter. So commodityList is the
 * shared source and the adapter only shows its pending lines. Scans, row taps and buttons pass
 * slices of commodityList to other screens. Event-bus events from those screens patch or replace
 * commodityList and refresh the adapter, and event 519 closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact.OutSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter.OutSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批量分拣
 */
public class OutListActivity extends BaseListActivity<OutCommodityBean, OutSortPresenter> implements OutSortContact.View {

    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.tv_pos_sort)
    TextView tvPosSort;
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;

    /**
     * Every line of the order, done or not; the adapter holds only its pending subset, and every
     * screen started from here gets this list or a slice of it.
     */
    private ArrayList<OutCommodityBean> commodityList;
    /**
     * Order header from the intent, passed on to the confirm and single-sort screens.
     */
    private OutOrderBean orderInfo;
    /**
     * Direction used by the next tap on tv_pos_sort; it is flipped after each sort.
     */
    private boolean isAsc = true;

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // The right toolbar text opens StorageLocationActivity with the whole line list, done
        // lines included.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle(setTitle()).setLeft(false).setRightText("库区定位", true, R.color.white)
                .setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
            @Override
            public void rightClick() {
                super.rightClick();
                Intent intent = new Intent(OutListActivity.this, StorageLocationActivity.class);
                intent.putExtra("LIST_KEY", commodityList);
                startActivity(intent);
            }
        }).bind();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etScanCode);
    }

    @Override
    protected boolean onScanSuccess(String barCode, int type) {
        // Returns early unless the base class accepts the code, so only accepted codes go into the
        // scan history.
        boolean isSuccess = super.onScanSuccess(barCode, type);
        if (!isSuccess) {
            return false;
        }
        etScanCode.addHistory(barCode);
        OutCommodityBean bean = null;
        // Takes the first shown row whose position code matches, ignoring case. Since refreshData
        // drops down lines, only pending positions can match, and an empty adapter leaves bean
        // null.
        for (int i = 0; i < adapter.getData().size(); i++) {
            bean = adapter.getData().get(i);
            if (barCode.equalsIgnoreCase(bean.getPosCode())) {
                break;
            } else {
                bean = null;
            }
        }
        if (bean == null) {
            onError("库位扫描匹配失败！");
            scanErrorVoice();
            return false;
        }

        if (bean.isIsDown()) {
            onInfoAlert("库位已分拣完成！");
            scanErrorVoice();
            return false;
        }
        // Collects every pending line at the scanned position, matched by position ID rather than
        // code. Example: position P1 with line A pending and line B down passes only A.
        ArrayList<OutCommodityBean> commodities = new ArrayList<>();
        for (int i = 0; i < commodityList.size(); i++) {
            if (bean.getPosID() == commodityList.get(i).getPosID() && !commodityList.get(i).isIsDown()) {
                commodities.add(commodityList.get(i));
            }
        }

        // The confirm screen reports back through event 518, which onEventCome uses to update
        // commodityList.
        Intent intent = new Intent(this, OutListConfirmActivity.class);
        intent.putExtra("LIST_KEY", commodities);
        intent.putExtra("INFO_KEY", orderInfo);
        startActivity(intent);
        scanVoice(R.raw.voice_success);
        return true;
    }

    @Override
    protected void loadData() {
        // INFO_KEY must be present because its code is read at once, while a missing LIST_KEY only
        // leaves the adapter empty in refreshData.
        orderInfo = getIntent().getParcelableExtra("INFO_KEY");
        tvOutCode.setText(orderInfo.getOutCode());
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        refreshData();
    }

    private void refreshData() {
        // ofNullable turns a null list into an empty stream, and down lines are dropped, so the
        // adapter shows pending lines only.
        List<OutCommodityBean> data = Stream.ofNullable(commodityList)
                .filter(value -> !value.isIsDown())
                .toList();
        adapter.setNewData(data);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutCommodityBean item) {
        // The sort-state icon is hidden for pending lines and shown only for down ones.
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_stock_amount, item.getAmount() + "")
                .setGone(R.id.iv_sort_state, !item.isIsDown());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Unlike a scan, a tap passes every line at the position, down ones included, to the
        // detail screen.
        OutCommodityBean item = (OutCommodityBean) adapter.getData().get(position);
        ArrayList<OutCommodityBean> list = new ArrayList<OutCommodityBean>();
        for (int j = 0; j < commodityList.size(); j++) {
            if (item.getPosID() == commodityList.get(j).getPosID()) {
                list.add(commodityList.get(j));
            }
        }
        Intent intent = new Intent(this, OutDetailActivity.class);
        intent.putExtra("LIST_KEY", list);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        // Keeps event-bus use switched on, which onEventCome depends on.
        return true;
    }

    /**
     * POSTING runs this on the posting thread, so the adapter is refreshed on whichever thread
     * sends the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            //分拣完成 刷新分拣数据
            case 518:
                // The list posted by the confirm screen, each entry carrying its picked count in
                // downAmount. Every entry is taken to share the position of the first.
                ArrayList<OutCommodityBean> data = (ArrayList<OutCommodityBean>) event.getData();
                // Stays -1 unless the loop below marks some line down.
                int pos = -1;
                for (int i = 0; i < commodityList.size(); i++) {
                    if (commodityList.get(i).getPosID() != data.get(0).getPosID()) {
                        continue;
                    }
                    // A matching line not yet down whose amount equals the picked amount is marked
                    // down. Otherwise the picked amount is subtracted, or added if the line is
                    // already down. Example: amount 5 with 2 picked leaves 3, still shown; 5 picked
                    // marks it down.
                    for (int j = 0; j < data.size(); j++) {
                        if (commodityList.get(i).getBarCode().equals(data.get(j).getBarCode()) && !commodityList.get(i).isIsDown() &&
                                commodityList.get(i).getAmount() == data.get(j).getDownAmount()) {
                            commodityList.get(i).setIsDown(true);
                            pos = i;
                        } else if (commodityList.get(i).getBarCode().equals(data.get(j).getBarCode())) {
                            if (commodityList.get(i).isIsDown()) {
                                commodityList.get(i).setAmount(commodityList.get(i).getAmount() + data.get(j).getDownAmount());
                            } else {
                                commodityList.get(i).setAmount(commodityList.get(i).getAmount() - data.get(j).getDownAmount());
                            }
                        }
                    }
                }
                // The last line marked down here is removed only when a line already down, with
                // its barcode at its position, took its amount. Other down lines stay in the list
                // and are hidden by the filter in refreshData.
                OutCommodityBean done = pos >= 0 ? commodityList.get(pos) : null;
                if (done != null && Stream.of(commodityList).anyMatch(value -> value != done && value.isIsDown()
                        && value.getPosID() == done.getPosID() && value.getBarCode().equals(done.getBarCode()))) {
                    commodityList.remove(pos);
                }
                refreshData();
                break;
            //刷新缓存的数据
            case 529:
                // Replaces the whole list with the event's list instead of merging it.
                commodityList = (ArrayList<OutCommodityBean>) event.getData();
                refreshData();
                break;
            case 519:
                // Posted by the confirm screen when its presenter reports FINISH_SORT.
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_pos_sort, R.id.btn_detail, R.id.btn_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail:
                // Opens details for every line, with TYPE_KEY set to true.
                Intent intent = new Intent(this, OutDetailActivity.class);
                intent.putExtra("LIST_KEY", commodityList);
                intent.putExtra("TYPE_KEY", true);
                startActivity(intent);
                break;
            case R.id.btn_switch:
                // Hands the list and order to the single-item screen and closes this one, so only
                // one sorting mode stays open.
                intent = new Intent(this, OutSingleActivity.class);
                intent.putExtra("LIST_KEY", commodityList);
                intent.putExtra("INFO_KEY", orderInfo);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_pos_sort:
                // The label is set from the current isAsc before the flip below.
                tvPosSort.setText(isAsc ? "库位正序" : "库位倒序");
                // Sorts the shown rows by position code, descending when isAsc is true and
                // ascending otherwise. It then moves down lines after pending ones, keeping that
                // order within each group. Example: P1, P3, P2 with isAsc true gives P3, P2, P1.
                List<OutCommodityBean> data = Stream.ofNullable(adapter.getData())
                        .sorted((a, b) -> isAsc ? b.getPosCode().compareTo(a.getPosCode())
                                : a.getPosCode().compareTo(b.getPosCode()))
                        .sortBy(OutCommodityBean::isIsDown)
                        .toList();
                // Only the displayed order changes; commodityList keeps its order, so the next
                // refreshData shows that order again.
                setNewData(data);
                isAsc = !isAsc;
                break;
        }
    }

    @Override
    public String setTitle() {
        return "批量分拣";
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_list_sort;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_pos;
    }
}
