/*
 * Confirms box marks for one commodity row. It reads the row ("OBJECT_KEY") and the whole detail
 * ("INFO_KEY") from the intent and starts with an empty list. Each scanned code goes with the
 * row's position id to checkBoxMark. An accepted mark is added, and its amount is added to the
 * row's sortAmount. Deleting a mark subtracts its amount again. The confirm button turns the marks
 * into SortBoxCommodityEntity records for saveSortDetail. A successful save posts event 407 and
 * closes the screen after 500 ms.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 描述 箱唛确认界面
 */
public class SortBoxMarkActivity extends BaseListActivity<MarkInfoBean, SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_sort_success)
    TextView btnSortSuccess;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_sort_progress)
    TextView tvSortProgress;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;

    /**
     * This is the row being sorted. Its sortAmount is changed in place as marks are added or
     * removed, and its commodity, batch and position ids drive validation and saving.
     */
    private SortDetailBean.CommodityListBean commodityListBean;
    /**
     * Supplies the collect code, collect id and batch task id written into each saved entity.
     */
    private SortDetailBean detailBean;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("拣选箱唛")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    public String setTitle() {
        return "拣选箱唛";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box_mark;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_box_mark;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etScanCode);
        // Both extras are read here before any scan can arrive. Missing extras would make the
        // following text lookups throw.
        detailBean = getIntent().getParcelableExtra("INFO_KEY");
        commodityListBean = getIntent().getParcelableExtra("OBJECT_KEY");

        tvBarCode.setText(commodityListBean.getBarCode());
        tvPosCode.setText(commodityListBean.getPosCode());
        // The header shows sortAmount over the total amount. SortBoxActivity's list column instead
        // shows sortAmount over the remaining amount.
        tvSortProgress.setText(commodityListBean.getSortAmount() + " / " + commodityListBean.getAmount());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        new AlertInfoDialog.Builder(this).setContent("是否删除箱唛？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        // The item is read before adapter.remove(position), so its amount can
                        // still be subtracted from sortAmount.
                        MarkInfoBean removed = (MarkInfoBean) adapter.getItem(position);
                        commodityListBean.setSortAmount(commodityListBean.getSortAmount() - removed.getAmount());
                        tvSortProgress.setText(commodityListBean.getSortAmount() + " / " + commodityListBean.getAmount());
                        adapter.remove(position);
                        // When the last mark is removed, the confirm button is hidden, which stops
                        // an empty list from being saved.
                        if (adapter.getItemCount() <= 0) {
                            btnSortSuccess.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, MarkInfoBean item) {
        helper.setText(R.id.tv_mark_code, item.getMarkCode())
                .setText(R.id.tv_mark_amount, "" + item.getAmount());
    }

    @Override
    protected boolean onScanSuccess(String scanCode, int codeId) {

        if (!super.onScanSuccess(scanCode, codeId)) {
            return false;
        }

        etScanCode.addHistory(scanCode);
        // The result comes back asynchronously as CHECK_BOX_MARK in onSuccess. This method returns
        // true as soon as the request is sent.
        mPresenter.checkBoxMark(commodityListBean.getPosID() + "", scanCode);

        return true;
    }

    @Override
    protected void loadData() {
        // Every visit starts with no marks. Marks from earlier visits are not reloaded here.
        adapter.setNewData(new ArrayList<MarkInfoBean>());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case SortTaskPresenter.CHECK_BOX_MARK: //箱唛校验是否通过
                MarkInfoBean markInfoBean = (MarkInfoBean) msg.obj;
                // The mark must belong to the same commodity and batch as the row. On any mismatch
                // the mark is not added and sortAmount is left unchanged.
                if (markInfoBean.getCommodityID() != commodityListBean.getCommodityID()) {
                    onError("当前箱唛商品与箱唛商品不一致");
                    return;
                }

                if (markInfoBean.getBatchID() != commodityListBean.getBatchID()) {
                    onError("当前箱唛商品批次不匹配");
                    return;
                }

                // The new mark's amount plus every listed mark must not exceed the row amount. For
                // example, listed marks 4 and 3 plus a new 5 give 12, which is rejected when the
                // amount is 10. Only this total limits scanning the same mark again.
                int total = markInfoBean.getAmount();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    total += adapter.getItem(i).getAmount();
                }

                if (total > commodityListBean.getAmount()) {
                    onError("当前箱唛商品数量超出应拣数量");
                    return;
                }

                commodityListBean.setSortAmount(commodityListBean.getSortAmount() + markInfoBean.getAmount());
                tvSortProgress.setText(commodityListBean.getSortAmount() + " / " + commodityListBean.getAmount());
                adapter.addData(markInfoBean);
                btnSortSuccess.setVisibility(View.VISIBLE);
                break;
            case SortTaskPresenter.INSERT_BOX_DETAIL: //保存拣货详情成功
                onSuccessAlert("分拣确认成功！");
                // Code 407 tells SortBoxActivity to convert its list again.
                EventBusUtil.sendEvent(new Event<>(407));

                // finish waits 500 ms on an Rx timer, which leaves the success alert on screen
                // briefly.
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    finish();
                });
                break;
        }
    }

    @OnClick(R.id.btn_sort_success)
    public void onViewClicked() {

        ArrayList<SortBoxCommodityEntity> entities = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MarkInfoBean markInfoBean = adapter.getItem(i);
            SortBoxCommodityEntity commodityEntity = new SortBoxCommodityEntity();
            commodityEntity.setAmount(markInfoBean.getAmount());
            commodityEntity.setBatchID(markInfoBean.getBatchID());
            commodityEntity.setCommodityID(commodityListBean.getCommodityID());
            commodityEntity.setMarkCode(markInfoBean.getMarkCode());
            commodityEntity.setMarkID(markInfoBean.getMarkID());
            commodityEntity.setPosID(commodityListBean.getPosID());
            commodityEntity.setCollectCode(detailBean.getCollectCode());
            commodityEntity.setCollectID(detailBean.getCollectID());
            commodityEntity.setBatchTaskID(detailBean.getBatchTaskID());
            entities.add(commodityEntity);
        }
        mPresenter.saveSortDetail(entities);
    }

}
