/*
 * Lists the goods waiting for replenishment and lets the user select rows, then either submit them
 * as one replenishment order or cancel them. The area and roadways come from shared preferences
 * only when ReplenishmentAcceptActivity posts event 324. Before that, areaId and roadwayIds are
 * still null on the first load, because initEvent removes both keys. Presenter results come back
 * to onSuccess by message.what, and goods lists go on to setNewData. selectList holds one flag per
 * row. setNewData rebuilds it, while row clicks and the toolbar's select-all button change it, and
 * the submit and cancel branches read it.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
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
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.CommitReplenishmentBean;
import com.beltario.beltario_pda.ui.bean.ReplenishmentGoodInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentGoodContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept.ReplenishmentGoodPresenter;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：补货商品列表
 */

public class ReplenishmentGoodActivity extends BaseActivity<ReplenishmentGoodPresenter> implements ReplenishmentGoodContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_tv_right)
    TextView idTvRight;

    private BaseQuickAdapter<ReplenishmentGoodInfo, BaseViewHolder> adapter;
    /**
     * Select-all state; the toolbar's right label switches between the select-all and deselect-all
     * texts to match it.
     */
    private boolean isAll = false;
    private SparseArray<Boolean> selectList = new SparseArray<>();
    /**
     * Set only in onEventCome from preferences, then reused for the refresh after a successful
     * delete.
     */
    private String areaId;
    private String roadwayIds;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Context>(this))
                .setTitle("补货受理")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setRightText("全选", true, R.color.white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // Each tap inverts isAll and writes it to every flag. selectList.size()
                        // equals the row count because setNewData puts keys 0 to n-1; with 3 rows,
                        // keys 0, 1 and 2 are all set.
                        isAll = !isAll;
                        idTvRight.setText(isAll ? "取消全选" : "全选");
                        for (int i = 0; i < selectList.size(); i++) {
                            selectList.put(i, isAll);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // With both keys gone, ReplenishmentAcceptActivity preselects no roadways until a new
        // choice is saved while this screen is open.
        BeltaRioApplication.component().sp().remove("roadway");
        BeltaRioApplication.component().sp().remove("area");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ReplenishmentGoodInfo, BaseViewHolder>(R.layout.item_replenishment_good) {
            @Override
            protected void convert(BaseViewHolder helper, ReplenishmentGoodInfo item) {
                helper.setText(R.id.tv_item_good_name, item.getCommodityName())
                        .setText(R.id.tv_item_good_code, item.getBarCode())
                        .setText(R.id.tv_item_good_type, item.getStockTypeName())
                        .setText(R.id.tv_item_need_count, String.valueOf(item.getAmount()))
                        .setText(R.id.tv_item_member,item.getMemberName());
                // The background follows this row's flag; the listener below and the select-all
                // button both change it.
                if (selectList.get(helper.getAdapterPosition())) {
                    helper.setBackgroundResource(R.id.ly_item_good, R.drawable.bg_menu_select);
                } else {
                    helper.setBackgroundResource(R.id.ly_item_good, R.drawable.bg_menu);
                }
            }
        };
        // Toggles one row; isAll and the toolbar label stay as they are.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectList.put(position, !selectList.get(position));
            adapter.notifyDataSetChanged();
        });
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(adapter);
        // This first request uses areaId and roadwayIds as they stand, which is null until event
        // 324 has arrived.
        mPresenter.getGoodsList(areaId, roadwayIds);
    }

    @Override
    public void setNewData(List<ReplenishmentGoodInfo> replenishmentGoodInfos) {
        // An empty or null result shows the empty view and drops all rows and flags.
        if (replenishmentGoodInfos == null || replenishmentGoodInfos.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_empty,null,false);
            adapter.setEmptyView(view);
            selectList.clear();
            adapter.setNewInstance(new ArrayList<>());
            return;
        }
        // A new list resets select-all and gives each index an unselected flag, so every row can
        // be bound and clicked.
        selectList.clear();
        isAll = false;
        idTvRight.setText("全选");
        for (int i = 0; i < replenishmentGoodInfos.size(); i++) {
            selectList.put(i, false);
        }
        adapter.getData().clear();
        adapter.setNewInstance(replenishmentGoodInfos);
    }

    @Override
    public void onSuccess(Message message) {
        // Each presenter result code takes its own path: goods lists refill the rows, commit
        // closes the screen and delete reloads the list.
        switch (message.what) {
            case ReplenishmentGoodPresenter.REPLENISHMENT_GOODS_SUCCESS://查询商品列表成功
                setNewData((List<ReplenishmentGoodInfo>) message.obj);
                break;
            case ReplenishmentGoodPresenter.COMMIT_SUCCESS://提交成功
                BeltaRioApplication.component().toast().shortToast("生成补货单成功");
                finish();
                break;
            case ReplenishmentGoodPresenter.DELETE_SUCCESS://取消补货成功，刷新列表
                // Reloads with the same area and roadways so the cancelled goods leave the list.
                mPresenter.getGoodsList(areaId, roadwayIds);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_good;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * POSTING runs this on the thread that posted the event, with no switch of thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // Reads the preferences that ReplenishmentAcceptActivity.jumpToGoods wrote just before
        // posting code 324, then reloads.
        if (event.getCode() == 324) {
            areaId = BeltaRioApplication.component().sp().getString("area");
            roadwayIds = BeltaRioApplication.component().sp().getString("roadway");
            mPresenter.getGoodsList(areaId, roadwayIds);
        }
    }

    @OnClick({R.id.iv_setting, R.id.btn_replenishment_create, R.id.btn_cancel_replenishment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                jumpToSetting();
                break;
            case R.id.btn_replenishment_create://补货提交
                // Collects the selected items in row order, so the first of them supplies the
                // member ID sent below.
                List<ReplenishmentGoodInfo> selectLists = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (selectList.get(i)) {
                        selectLists.add(adapter.getItem(i));
                    }
                }
                if (selectLists.size() == 0) {
                    onError("当前没有选择任何商品！");
                    return;
                }
                // All selected items must share one member ID. Example: IDs 7 and 7 pass, but 7
                // and 9 are rejected with a toast.
                if (!judgeSameMember((ArrayList<ReplenishmentGoodInfo>) selectLists)){
                    BeltaRioApplication.component().toast().shortToast("请选择属于同一会员的数据");
                    return;
                }
                // After the member check, the first item's member ID stands for all of them. The
                // order is marked urgent if any item is.
                mPresenter.commitReplenishment(generateCommitList((ArrayList<ReplenishmentGoodInfo>) selectLists),
                        selectLists.get(0).getMemberID(), judgeIsUrgent((ArrayList<ReplenishmentGoodInfo>) selectLists));
                break;
            case R.id.btn_cancel_replenishment://取消补货
                // The cancel path sends commodity IDs as strings. Only the dialog's right button
                // sends them; the left button does nothing.
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (selectList.get(i)) {
                        lists.add(adapter.getItem(i).getCommodityID() + "");
                    }
                }
                if (lists.size() == 0) {
                    onError("当前没有选择任何商品！");
                    return;
                }
                new AlertInfoDialog.Builder(this)
                        .setContent("确定取消该商品补货吗？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                mPresenter.deleteReplenishmentGoods(lists);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Copies commodity ID, amount and position code from each selected item into a commit bean,
     * keeping the selection order.
     */
    private List<CommitReplenishmentBean> generateCommitList(ArrayList<ReplenishmentGoodInfo> selectLists) {
        List<CommitReplenishmentBean> list = new ArrayList<>();
        CommitReplenishmentBean commitBean;
        for (ReplenishmentGoodInfo info : selectLists) {
            commitBean = new CommitReplenishmentBean();
            commitBean.setCommodityID(info.getCommodityID());
            commitBean.setAmount(info.getAmount());
            commitBean.setPosCode(info.getPosCode());
            list.add(commitBean);
        }
        return list;
    }

    /**
     * Returns true as soon as any item has ISUrgent equal to 1. Example: flags 0 and 1 give true,
     * while an empty list or all zeros give false.
     */
    private boolean judgeIsUrgent(ArrayList<ReplenishmentGoodInfo> selectLists) {
        for (ReplenishmentGoodInfo item : selectLists) {
            if (1 == item.getISUrgent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the items by member ID and passes only if exactly one ID occurs. An empty list
     * would give false, but the caller rejects that case earlier.
     */
    private boolean judgeSameMember(ArrayList<ReplenishmentGoodInfo> selectLists){
        Set<String> sets = new HashSet<>();
        for (ReplenishmentGoodInfo info : selectLists) {
            // String.valueOf makes each ID a string, so equal IDs fall into one set entry; IDs 7
            // and 7 give the set {"7"} of size 1.
            String memId = String.valueOf(info.getMemberID());
            sets.add(memId);
        }
        return sets.size() == 1;
    }


    /**
     * Opens the configuration screen on top of this one. This activity is not finished, so it can
     * still get event 324 when the user saves there.
     */
    private void jumpToSetting() {
        Intent intent = new Intent(this, ReplenishmentAcceptActivity.class);
        startActivity(intent);
    }


}
