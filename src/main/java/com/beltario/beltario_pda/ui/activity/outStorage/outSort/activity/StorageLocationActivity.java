/*
 * Shows the outbound items passed in under LIST_KEY as a list of storage positions, and lets the
 * operator scan a position code to pull the unsorted items of one area to the top. initEvent sets
 * up the scan field and reads the list. onScanSuccess matches the scan against the items' position
 * codes, derives an area from the text before the dash, lowers orderBy for matching unsorted items
 * and re-sorts, while setDataToView renders each row. The confirm button, made visible by a
 * matching scan, posts the reordered list as event 529 and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class StorageLocationActivity extends BaseListActivity<OutCommodityBean, BasePresenter> implements BaseView {
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_pos_area)
    TextView tvPosArea;
    /**
     * Items handed over by the caller; replaced by a newly sorted list on each matching scan and
     * sent back on confirm.
     */
    private List<OutCommodityBean> commodityList;

    @Override
    protected int getResId() {
        return R.layout.activity_storage_location;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_pos;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutCommodityBean item) {
        // The sort-state icon is hidden for items not yet sorted (isIsDown false), so only sorted
        // positions show it.
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_stock_amount,"" + item.getAmount())
                .setGone(R.id.iv_sort_state, !item.isIsDown());
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public String setTitle() {
        return "库区定位";
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etScanCode);
        Intent intent = getIntent();
        // The list must arrive as a Parcelable ArrayList extra, since onScanSuccess iterates it
        // directly.
        commodityList = intent.getParcelableArrayListExtra("LIST_KEY");
    }

    @Override
    protected boolean onScanSuccess(String scanCode, int scanType) {
        // The base class may reject the scan; only an accepted code is added to the scan history
        // and processed.
        if (!super.onScanSuccess(scanCode, scanType)) {
            return false;
        }

        etScanCode.addHistory(scanCode);
        // A position code must contain a dash; the area is the text before the first dash, so
        // A12-03 gives A12.
        if (scanCode.contains("-")) {
            // Only a scan equal to some item's position code triggers the reordering, and the loop
            // breaks after that first match.
            for (int i = 0; i < commodityList.size(); i++) {
                if (scanCode.equals(commodityList.get(i).getPosCode())) {
                    String area = scanCode.substring(0, scanCode.indexOf("-"));
                    // Before reordering, the list is sorted by position code and then by isIsDown;
                    // that second sort is stable, so unsorted items (false) come first and each
                    // group keeps position-code order.
                    int count = 0;

                    /*
                     * 对列表重新排序，优先级顺序如下：
                     * 1：未分拣的商品排在已分拣商品之上
                     * 2: 根据商品的库位排序
                     */
                    commodityList = Stream.ofNullable(commodityList)
                            .sortBy(OutCommodityBean::getPosCode)
                            .sortBy(OutCommodityBean::isIsDown)
                            .toList();

                    /*
                     * 找出所有商品排序号中最小的排序号（不大于0）
                     */
                    for (int j = 0; j < commodityList.size(); j++) {
                        // count starts at 0 and only decreases, so it ends as the smallest orderBy
                        // or 0; with values 0, -2 and -1 it becomes -2.
                        if (commodityList.get(j).getOrderBy() < count) {
                            count = commodityList.get(j).getOrderBy();
                        }
                    }
                    /*
                     * 扫描出库单库位
                     * 1：库位命名方式为字母数字型，字母为库区
                     */
                    if (SystemUtil.isContainLetter(area)) {
                        String area10 = null;
                        for (int j = 0; j < area.length(); j++) {
                            if (SystemUtil.isContainLetter(area.substring(j, j + 1))) {
                                area10 = area.substring(j, j + 1);
                                tvPosArea.setVisibility(View.VISIBLE);
                                tvPosArea.setText(area.substring(j, j + 1) + "区");
                                break;
                            }
                        }
                        /*
                         * 遍历未分拣商品库位，根据库区排序
                         */
                        for (int n = 0; n < commodityList.size(); n++) {
                            if (commodityList.get(n).getPosCode().contains(area10) && !commodityList.get(n).isIsDown()) {
                                commodityList.get(n).setOrderBy(count - 1);
                                // Collections.sort reorders by OutCommodityBean's natural
                                // ordering, with this item's orderBy just changed, and runs again
                                // after every updated item.
                                Collections.sort(commodityList);
                            }
                        }
                        /*
                         * 扫描出库单库位
                         * 1：库位命名方式为纯数字，数字第二位为库区
                         */
                    } else if (area.length() >= 2) {
                        tvPosArea.setVisibility(View.VISIBLE);
                        tvPosArea.setText(area.substring(1, 2) + "区");
                        /*
                         * 遍历未分拣商品库位，根据库区排序
                         */
                        for (int n = 0; n < commodityList.size(); n++) {
                            if (commodityList.get(n).getPosCode().substring(1, 2).equals(area.substring(1, 2)) && !commodityList.get(n).isIsDown()) {
                                commodityList.get(n).setOrderBy(count - 1);
                                Collections.sort(commodityList);
                            }
                        }
                    } else {
                        // Even after this message the list is still refreshed and confirm is shown
                        // below.
                        onError("库位命名不符合规则，库区定位失败");
                    }
                    // The adapter receives the reordered list and confirm becomes available; the
                    // break then ends the search.
                    adapter.setNewData(commodityList);
                    btnConfirm.setVisibility(View.VISIBLE);
                    break;
                }
                // Reached only when the last item did not match, because a match breaks out
                // earlier; an empty list shows no message.
                if (i == commodityList.size() - 1) {
                    onError("未查询到符合条件的库位");
                }
            }
        } else {
            onError("库位命名不符合规则，库区定位失败");
        }

        // Every scan the base class accepts is reported as handled, even when an error toast was
        // shown.
        return true;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        // Sends the current list, carrying its new order and orderBy values, as event code 529,
        // then finishes the activity after a 500 ms timer.
        EventBusUtil.sendEvent(new Event<>(529, commodityList));
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
    }
}
