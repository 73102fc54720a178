/*
 * Shows the pick lines for one waiting B2B sort task and tracks progress while the operator scans
 * positions. initEvent reads the task from the intent, loads the display settings from shared
 * preferences and asks the presenter for the lines. The presenter answers through onSuccess, keyed
 * by msg.what. Scanning a position opens B2BSortConfirmActivity with that position's unfinished
 * lines, and its updates come back as EventBus event 553, which patches the matching row, reorders
 * the list and refreshes the counters. The confirm button and the change-container dialog also go
 * through the presenter, and their results arrive in onSuccess as well.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect.B2BConfirmCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.B2BChangeContainerDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BSortPosActivity extends BaseListActivity<B2BSortBean, B2BSortPresenter>
        implements B2BSortContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_sort_pos)
    TextView tvSortPos;
    @BindView(R.id.tv_sort_commodity)
    TextView tvSortCommodity;
    @BindView(R.id.tv_container_code)
    TextView tvContainerCode;
    @BindView(R.id.tv_change_container)
    TextView tvChangeContainer;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;

    /**
     * Comes from the intent extra "OBJECT_KEY" and is replaced when the presenter returns
     * GET_SORT_TASK. Its container code is displayed, it is passed to confirmSort, and it is
     * forwarded to the collect screen.
     */
    private B2BWaitSortBean waitSortBean;
    /**
     * Decides which commodity code is shown in each row and which optional rows are hidden.
     * setDataToView calls it without a null check, so it must be set before any row binds.
     */
    private B2BSortSettingBean settingBean;

    @Override
    public String setTitle() {
        return "B2B拣选";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_sort_pos;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_b2b_sort_pos;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initEvent() {
        waitSortBean = getIntent().getParcelableExtra("OBJECT_KEY");
        super.initEvent();

        initScanTextTemp(etScanCode);
        /* 查询B2B拣选设置记录 */
        settingBean = BeltaRioApplication.component().sp().getObject(
                "B2B_SORT_SETTING", new B2BSettingAdapter());
        tvContainerCode.setText(waitSortBean.getContainerCode());
        // The lines requested here come back in onSuccess as message 4096.
        mPresenter.getOutOrderMsg(waitSortBean);
    }

    @Override
    protected void handleScanResult(String string) {
        super.handleScanResult(string);
        etScanCode.addHistory(string);

        // Collects every line whose position code equals the scan, ignoring case, and that still
        // has quantity left. Example: at position A1, a line with amount 5 and sortAmount 3 is
        // taken, while one with 5 and 5 is skipped. Several commodities at one position all go to
        // the confirm screen together.
        ArrayList<B2BSortBean> sortBeans = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            B2BSortBean sortBean = adapter.getItem(i);
            if (string.equalsIgnoreCase(sortBean.getPosCode())) {
                if (sortBean.getAmount() > sortBean.getSortAmount()) {
                    sortBeans.add(sortBean);
                }
            }
        }

        // If nothing matched, either the position is wrong or all of its lines are done. Both
        // cases get the same alert and error sound.
        if (sortBeans.isEmpty()) {
            onInfoAlert("库位扫描验证失败或已分拣！");
            errorVoice();
        } else {
            B2BSortConfirmActivity.start(this, sortBeans);
        }
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().error(msg);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case 4096:
                // Message 4096 carries the list of lines. The cast is unchecked, so a different
                // payload fails only when an element is read.
                List<B2BSortBean> sortBeans = (List<B2BSortBean>) msg.obj;
                setTopView(sortBeans);
                break;

            // Sent after confirmSort. Left closes the screen. Right opens the collect screen with
            // a one-element list holding the current task, then closes.
            case 260:
                onSuccessAlert("确认分拣完成");
                new AlertInfoDialog.Builder(this).setContent("是否要确认集货?")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                ArrayList<B2BWaitSortBean> waitSortBeans = new ArrayList<>();
                                waitSortBeans.add(waitSortBean);
                                B2BConfirmCollectActivity.start(B2BSortPosActivity.this, waitSortBeans);
                                finish();
                            }
                        }).show();
                break;
            // Reply to checkContainer after the change-container dialog. The returned task
            // replaces the current one, so later confirms use the new container.
            case B2BSortPresenter.GET_SORT_TASK:
                waitSortBean = (B2BWaitSortBean) msg.obj;
                tvContainerCode.setText(waitSortBean.getContainerCode());
                break;
        }
    }

    /**
     * Builds the two header counters: lines fully sorted over all lines, and units sorted over
     * units required. Example: lines (4 of 4) and (1 of 3) give "1/2" and "5/7". This method only
     * ever shows the confirm button and never hides it. An empty list gives "0/0" and "0/0", and
     * because 0 == 0 the button appears.
     */
    private void setTopView(List<B2BSortBean> sortBeans) {
        int cPosAcc = 0;
        int cAmount = 0;
        int amount = 0;
        for (int i = 0; i < sortBeans.size(); i++) {
            // Counts lines, not distinct positions, and a line counts as done only on exact
            // equality.
            if (sortBeans.get(i).getAmount() == sortBeans.get(i).getSortAmount()) {
                cPosAcc++;
            }
            cAmount += sortBeans.get(i).getSortAmount();
            amount += sortBeans.get(i).getAmount();
        }
        tvSortPos.setText(MessageFormat.format("{0}/{1}", cPosAcc, sortBeans.size()));
        tvSortCommodity.setText(MessageFormat.format("{0}/{1}", cAmount, amount));
        if (cAmount == amount) {
            btnSortConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The code text and its type label both come from settingBean, based on the line's code list
     * and barcode. The sort-state icon shows only when the sorted amount equals the required
     * amount.
     */
    @Override
    protected void setDataToView(BaseViewHolder helper, B2BSortBean item) {
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, settingBean.getCode(item.getCommodityCodeList(), item.getBarCode()))
                .setText(R.id.tv_commodity_code_type, settingBean.getCodeType(item.getCommodityCodeList()))
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_amount, MessageFormat.format("{0}/{1}",
                        item.getSortAmount(), item.getAmount()))
                .setText(R.id.tv_commodity_specifications, item.getCommSpecifications())
                .setText(R.id.tv_style, item.getStyle())
                .setText(R.id.tv_colour, item.getColour())
                .setText(R.id.tv_size, item.getSize())
                .setGone(R.id.iv_sort_state, item.getAmount() != item.getSortAmount())
                .setGone(R.id.ll_commodity_name, !settingBean.isCommodityName())
                .setGone(R.id.ll_commodity_specifications, !settingBean.isCommoditySpecification())
                .setGone(R.id.ll_style, !settingBean.isStyle())
                .setGone(R.id.ll_colour, !settingBean.isColour())
                .setGone(R.id.ll_size, !settingBean.isSize());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.tv_change_container, R.id.btn_sort_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // The dialog opens pre-filled with the current container code. The confirmed code goes
            // to checkContainer, and the reply arrives in onSuccess as GET_SORT_TASK.
            case R.id.tv_change_container:
                new B2BChangeContainerDialog(this, waitSortBean.getContainerCode(),
                        new B2BChangeContainerDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String containCode) {
                                mPresenter.checkContainer(containCode);
                            }
                        }).show(getSupportFragmentManager(), "B2BChangeContainerDialog");
                break;
            case R.id.btn_sort_confirm:
                mPresenter.confirmSort(waitSortBean);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes the adapter and header views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 553:
                // A line matches only when both posID and commodityID are equal. Only the first
                // matching row takes the new sortAmount.
                B2BSortBean sortBean = (B2BSortBean) event.getData();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (sortBean.getPosID().equals(adapter.getItem(i).getPosID()) &&
                            sortBean.getCommodityID().equals(adapter.getItem(i).getCommodityID())) {
                        adapter.getItem(i).setSortAmount(sortBean.getSortAmount());
                        break;
                    }
                }
                // unfinished items first, completed ones at the end
                List<B2BSortBean> list = Stream.ofNullable(adapter.getData())
                        .sortBy(new Function<B2BSortBean, Boolean>() {
                            @Override
                            public Boolean apply(B2BSortBean value) {
                                return value.getAmount() == value.getSortAmount();
                            }
                        }).toList();
                // The reordered list replaces the adapter data, and the counters are then
                // recomputed from that same list.
                adapter.setNewInstance(list);
                setTopView(list);
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * Stores the task under "OBJECT_KEY", the key initEvent reads back.
     */
    public static void start(Activity activity, B2BWaitSortBean waitSortBean) {
        Intent intent = new Intent(activity, B2BSortPosActivity.class);
        intent.putExtra("OBJECT_KEY", waitSortBean);
        activity.startActivity(intent);
    }
}
