/*
 * Guides picking for one group-buy batch, one item at a time. The batch id and code come from the
 * intent; a task id, if present, is accepted before the items load. For the current item, the user
 * must scan its location and then its barcode before the confirm button appears. Each confirmation
 * marks the item locally and moves to the next unconfirmed one. A reply that the batch is done
 * opens GroupSortCollectActivity and closes this screen. The fields position and isScanPos hold
 * the state shared by scans, confirmations and the detail list's 515 event.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团购备货下架：逐个商品先扫库位、再扫商品条码，确认下架；全部完成后去集货
 */
public class GroupSortPickActivity extends BaseActivity<GroupSortPresenter> implements GroupSortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_batch)
    TextView tvCommodityBatch;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_confirm_sort)
    Button btnConfirmSort;

    private long batchId;
    private String batchCode;
    private GroupSortBean sortBean;
    /**
     * 当前商品在 sortBean 商品列表中的位置，备货明细回传的位置与之对应
     */
    private int position;
    /**
     * False while the location is expected and true once it has matched and the barcode is
     * expected; showItem sets it back to false.
     */
    private boolean isScanPos;

    @Override
    protected int getResId() {
        return R.layout.activity_group_sort_pick;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购备货")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("备货明细", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The detail list opens only after the items have loaded; before that, the
                        // right button does nothing.
                        if (sortBean != null) {
                            Intent intent = new Intent(GroupSortPickActivity.this, GroupSortDetailActivity.class);
                            intent.putExtra("LIST_KEY", sortBean.getCommodityList());
                            startActivity(intent);
                        }
                    }
                }).bind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(stScanCode);
        // Without "ID_KEY", the batch id falls back to 0.
        batchId = getIntent().getLongExtra("ID_KEY", 0);
        batchCode = getIntent().getStringExtra("INFO_KEY");
        String taskId = getIntent().getStringExtra("TYPE_KEY");
        tvBatchCode.setText(batchCode);
        // 从任务中心进入时先执行该任务
        if (TextUtils.isEmpty(taskId)) {
            // An empty or missing task id loads the items at once; otherwise the load waits for
            // the ACCEPT_TASK reply.
            mPresenter.loadSortCommodity(batchId);
        } else {
            mPresenter.acceptTask(batchCode, taskId);
        }
    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        super.onScanSuccess(code, type);
        stScanCode.addHistory(code);
        // Until items are loaded, or when there are none, a scan is only added to the history.
        if (sortBean == null || sortBean.getCommodityList() == null || sortBean.getCommodityList().isEmpty()) return true;
        GroupSortBean.CommodityListBean commodity = sortBean.getCommodityList().get(position);
        // A two-step check on the current item. A matching location switches to barcode mode, and
        // only a matching barcode in that mode shows the confirm button. A wrong scan in either
        // step leaves the step unchanged.
        if (!isScanPos) {
            if (code.equalsIgnoreCase(commodity.getPosCode())) {
                isScanPos = true;
                successVoice();
                stScanCode.setHint("商品条码");
                onSuccessAlert("库位验证成功，请扫描商品条码！");
            } else {
                errorVoice();
                onError("库位不匹配！");
            }
        } else if (commodity.matchBarCode(code)) {
            successVoice();
            btnConfirmSort.setVisibility(View.VISIBLE);
            onSuccessAlert("商品验证成功，请按数量下架后确认！");
        } else {
            errorVoice();
            onError("商品条码不匹配！");
        }
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case GroupSortPresenter.ACCEPT_TASK://任务已执行
                mPresenter.loadSortCommodity(batchId);
                break;
            case GroupSortPresenter.SORT_COMMODITY://备货商品
                sortBean = (GroupSortBean) msg.obj;
                showNext(0);
                break;
            case GroupSortPresenter.CONFIRM_SORT://确认下架
                // Marking the item locally lets showNext skip it without a reload.
                sortBean.getCommodityList().get(position).setConfirm(true);
                // msg.obj is a Boolean that is true when the whole batch is done. The collect
                // screen then receives the batch code, not the id, under "ID_KEY".
                if ((Boolean) msg.obj) {
                    onSuccessAlert("备货完成，请集货！");
                    Intent intent = new Intent(this, GroupSortCollectActivity.class);
                    intent.putExtra("ID_KEY", batchCode);
                    startActivity(intent);
                    finish();
                } else {
                    onSuccessAlert("下架成功！");
                    // The search starts at the current item, which is now confirmed, so it moves
                    // on to the items after it first.
                    showNext(position);
                }
                break;
        }
    }

    /**
     * 从 from 起找下一个未确认的商品，到末尾后从头再找；都已确认时重新加载
     */
    private void showNext(int from) {
        int size = sortBean.getCommodityList() == null ? 0 : sortBean.getCommodityList().size();
        for (int i = 0; i < size; i++) {
            // The search wraps around the list. For example, with 4 items and from = 2, the order
            // is 2, 3, 0, 1.
            int index = (from + i) % size;
            if (!sortBean.getCommodityList().get(index).isConfirm()) {
                showItem(index);
                return;
            }
        }
        if (size == 0) {
            onError("当前波次无备货商品！");
        } else {
            // Reached when every item is marked confirmed; the list is then loaded again.
            mPresenter.loadSortCommodity(batchId);
        }
    }

    private void showItem(int index) {
        position = index;
        GroupSortBean.CommodityListBean commodity = sortBean.getCommodityList().get(index);
        tvPosCode.setText(commodity.getPosCode());
        tvBarCode.setText(commodity.getBarCode());
        tvCommodityName.setText(commodity.getCommodityName());
        tvCommodityBatch.setText(commodity.getDefaultBatch());
        tvAmount.setText(String.valueOf(commodity.getAmount()));
        // Every change of item, including one picked from the detail list, starts over at the
        // location scan and hides the confirm button.
        isScanPos = false;
        stScanCode.setHint("库位编码");
        btnConfirmSort.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_confirm_sort)
    public void onViewClicked() {
        // Sends the item at position, which is the one shown on screen.
        mPresenter.confirmSortComplete(batchId, sortBean.getCommodityList().get(position));
    }

    /**
     * 备货明细中选择优先下架的商品（515，携带位置）
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event != null && event.getCode() == 515 && sortBean != null) {
            // The event data is an index into sortBean's item list, the same list handed to the
            // detail screen. The event applies only once sortBean has loaded.
            showItem((int) event.getData());
        }
    }

    /**
     * taskId 为空时不再执行任务（已在开始页领取）
     */
    public static void start(Activity activity, long batchId, String batchCode, String taskId) {
        Intent intent = new Intent(activity, GroupSortPickActivity.class);
        intent.putExtra("ID_KEY", batchId);
        intent.putExtra("INFO_KEY", batchCode);
        intent.putExtra("TYPE_KEY", taskId);
        activity.startActivity(intent);
    }
}
