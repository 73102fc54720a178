/*
 * Runs the whole-box sorting screen. loadData takes a SortDetailBean from the intent and passes
 * its commodity list to the presenter's convert. The REFRESH_BOX_SORT reply fills the list, orders
 * it by position code and updates the completed/total counter. Scanning the position code of an
 * unfinished row opens SortBoxMarkActivity with that row and the whole bean. Saving there posts
 * event 407, which makes this screen run convert again. Once a refresh shows every row complete,
 * confirmBoxSort runs on its own, and its success reply moves on to SortCollectActivity.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 整箱分拣页面
 */
public class SortBoxActivity extends BaseListActivity<SortDetailBean.CommodityListBean, SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_sort_progress)
    TextView tvSortProgress;
    @BindView(R.id.btn_sort_success)
    TextView btnSortSuccess;
    @BindView(R.id.tv_sort_order)
    TextView tvSortOrder;

    /**
     * Read from the "OBJECT_KEY" extra in loadData. Its collect and batch task ids feed every
     * presenter call, so scans, events and clicks need it to be set first.
     */
    private SortDetailBean detailBean;
    /**
     * Direction for the next sortPos call. sortPos flips it after sorting, so the order label
     * names the direction the next tap will apply.
     */
    private boolean isAsc = true;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("整箱分拣")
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
        return "整箱分拣";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_box;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etScanCode);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SortDetailBean.CommodityListBean item) {
        helper.setText(R.id.tv_stock_code, item.getPosCode())
                .setText(R.id.tv_goods_code, item.getBarCode())
                .setText(R.id.tv_stock_amount, "" + item.getAmount())
                .setText(R.id.tv_sort_progress, "" + item.getSortAmount() + " / " + (item.getAmount() - item.getSortAmount()))
                .setGone(R.id.iv_sort_state, !item.isSortComplete());
    }

    @Override
    protected boolean onScanSuccess(String scanCode, int codeId) {
        if (!super.onScanSuccess(scanCode, codeId)) {
            return false;
        }
        etScanCode.addHistory(scanCode);
        for (int i = 0; i < detailBean.getCommodityList().size(); i++) {
            if (scanCode.equals(detailBean.getCommodityList().get(i).getPosCode()) && !detailBean.getCommodityList().get(i).isSortComplete()) {
                //进入箱唛界面
                Intent intent = new Intent(this, SortBoxMarkActivity.class);
                // The cast selects the Parcelable overload of putExtra. The row and the whole bean
                // travel under the keys that SortBoxMarkActivity reads back.
                intent.putExtra("OBJECT_KEY", (Parcelable) detailBean.getCommodityList().get(i));
                intent.putExtra("INFO_KEY", detailBean);
                startActivity(intent);
                return false;
            }
        }
        // This is reached only when no unfinished row has the scanned position code, whether the
        // row is done or the code is absent.
        onInfoAlert("已分拣完毕或不包含该库位");
        return true;
    }

    @Override
    protected void loadData() {
        // A missing extra yields null here, and the next line would then throw. The ids are turned
        // into strings by concatenating them with "".
        detailBean = getIntent().getParcelableExtra("OBJECT_KEY");
        mPresenter.convert(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "", detailBean.getCommodityList());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case SortTaskPresenter.REFRESH_BOX_SORT:   //转换后的数据
                adapter.setNewData((ArrayList<SortDetailBean.CommodityListBean>) msg.obj);
                // The rows are sorted before the progress check. Each sortPos call also flips
                // isAsc, so every refresh reverses the next direction.
                sortPos();
                updateProgress();
                break;
            case SortTaskPresenter.CONFIRM_BOX_SORT_SUCCESS://确认完成，进入集货
                Intent intent1 = new Intent(this, SortCollectActivity.class);
                // The batch task id goes on as a string under "ID_KEY". finish() removes this
                // screen from the back stack.
                intent1.putExtra("ID_KEY", detailBean.getBatchTaskID() + "");
                startActivity(intent1);
                finish();
                break;
            case SortTaskPresenter.CONFIRM_BOX_SORT_FAIL://自动确认失败 转为手动确认
                onError("自动确认拣货完成失败，请手动点击确认");
                // When automatic confirmation fails, the hidden manual confirm button is shown.
                // That button makes the same confirmBoxSort call.
                btnSortSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 更新进度显示，全部分拣完成后自动确认
     */
    private void updateProgress() {
        int total = 0;
        boolean isAllSuccess = true;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).isSortComplete()) {
                total++;
            } else {
                isAllSuccess = false;
            }
        }

        tvSortProgress.setText(total + " / " + adapter.getItemCount());

        if (isAllSuccess) {
            mPresenter.confirmBoxSort(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }

        switch (event.getCode()) {
            case 407://数量有改变
                mPresenter.convert(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "", detailBean.getCommodityList());
                break;
        }
    }

    @OnClick({R.id.btn_sort_success, R.id.tv_sort_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sort_success://分拣完成
                mPresenter.confirmBoxSort(detailBean.getCollectID() + "", detailBean.getBatchTaskID() + "");
                break;
            case R.id.tv_sort_order://库位排序
                sortPos();
                break;
        }
    }

    private void sortPos() {
        // The first pass orders by position code in the current direction. A null position code
        // would throw in compareTo.
        Collections.sort(adapter.getData(), (o1, o2) -> {
            String s1 = o1.getPosCode();
            String s2 = o2.getPosCode();
            if (isAsc) {
                return s1.compareTo(s2);
            } else {
                return s2.compareTo(s1);
            }
        });

        // The second pass re-sorts by the items' natural ordering. Collections.sort is stable, so
        // items that compare equal keep the position order from the first pass.
        Collections.sort(adapter.getData());
        adapter.notifyDataSetChanged();
        isAsc = !isAsc;
        tvSortOrder.setText(isAsc ? "正序" : "倒序");
    }
}
