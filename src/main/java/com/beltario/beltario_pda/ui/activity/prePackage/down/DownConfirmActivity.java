/*
 * Drives the take-down of materials for one stocking task. Scans pass through two steps. While no
 * verified location is held, a scan goes to the presenter as a location check. Once the location
 * comes back, scans of the current material's bar code raise the take-down count up to a cap.
 * Confirming spreads that count over the location's selected batches and submits it. The
 * presenter's replies arrive in onSuccess by code, and a list with nothing left to take down leads
 * to completing the task and, if chosen, moving on to assembly.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.down;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBeanTemp;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreDownPosBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.merge.MergeUnitActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.PreDownDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 材料下架确认页：逐个材料先扫库位（服务端校验），再扫商品条码或点数量输入下架数，确认后提交。
 */
public class DownConfirmActivity extends BaseActivity<PrePackDownPresenter> implements PrePackDownContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_pre_task)
    TextView tvPreTask;
    @BindView(R.id.tv_pos_key)
    TextView tvPosKey;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_pos_amount)
    TextView tvPosAmount;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.tv_down_amount)
    TextView tvDownAmount;
    @BindView(R.id.btn_reset_sampling)
    Button btnResetSampling;
    @BindView(R.id.btn_check_complete)
    Button btnCheckComplete;

    /**
     * Read from the intent in initEvent and passed to the presenter's load, submit and complete
     * calls.
     */
    private PreSaleTaskBean taskBean;
    /**
     * A new list built from the presenter's reply, also handed to the detail screen from the
     * toolbar; it stays null until the first load.
     */
    private ArrayList<PreCommodityBeanTemp> commodityList;
    /**
     * 当前下架的材料
     */
    private PreCommodityBeanTemp commodityBean;
    /**
     * 校验通过的下架库位，为空时下一次扫描按库位处理
     */
    private PreDownPosBean downPosBean;
    /**
     * Count picked from the current location, changed only through setDownAmount so that the text
     * view always matches it.
     */
    private int downAmount;

    @Override
    protected int getResId() {
        return R.layout.activity_pre_down_confirm;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("材料下架")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("下架明细", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // Ignored until the list has loaded.
                        if (commodityList != null) {
                            DownDetailActivity.start(DownConfirmActivity.this, commodityList);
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
        initScanTextTemp(etScanCode);
        // Uses the same key as start(); an intent without it leaves taskBean null, and the next
        // line throws.
        taskBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvPreTask.setText("任务单号：" + taskBean.getTaskCode());
        mPresenter.loadPackageInfo(taskBean);
    }

    @Override
    protected void handleScanResult(String result) {
        etScanCode.addHistory(result);
        // commodityBean is null before the list loads and after everything is taken down, so scans
        // are refused then.
        if (commodityBean == null) {
            onInfoAlert("当前没有待下架的材料！");
            return;
        }
        if (downPosBean == null) {
            // Any text scanned here counts as a location code; nothing changes on screen until
            // CHECK_DOWN_POS arrives.
            mPresenter.checkPosCode(result, commodityBean.getCommodityID(), commodityBean.getNeedAmount());
        } else if (commodityBean.matchBarCode(result)) {
            // Each matching scan adds one up to getMaxAmount. With 5 still needed and 3 at the
            // location, the fourth scan is refused.
            if (downAmount < getMaxAmount()) {
                successVoice();
                setDownAmount(downAmount + 1);
            } else {
                errorVoice();
                onInfoAlert("下架数量不能超过" + getMaxAmount());
            }
        } else {
            errorVoice();
            onError("商品条码扫描验证失败！");
        }
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case PrePackDownPresenter.PRE_DOWN_COMMODITY://材料列表
                commodityList = new ArrayList<>((List<PreCommodityBeanTemp>) message.obj);
                // 列表中待下架的排在前面
                if (!commodityList.isEmpty() && commodityList.get(0).getNeedAmount() > 0) {
                    // Only the first entry is checked; if it needs nothing, the whole task is
                    // treated as taken down.
                    showCommodity(commodityList.get(0));
                } else {
                    // Cleared so that further scans are refused while the completion dialog is up.
                    commodityBean = null;
                    new AlertInfoDialog.Builder(this)
                            .setContent("材料已全部下架，是否完成下架？")
                            .setCancelable(false)
                            .setAlertClickListener(() -> mPresenter.completeDownInfo(taskBean))
                            .show();
                }
                break;
            case PrePackDownPresenter.CHECK_DOWN_POS://库位校验通过
                // From here on, scans are checked as bar codes against this location.
                downPosBean = (PreDownPosBean) message.obj;
                successVoice();
                tvPosKey.setText("下架库位：");
                tvPosCode.setText(downPosBean.getPosCode());
                tvPosAmount.setText(String.valueOf(downPosBean.getAmount()));
                etScanCode.setHint("商品条码（输入或扫描）");
                onSuccessAlert("库位验证成功，请扫描商品条码！");
                break;
            case PrePackDownPresenter.CONFIRM_DOWN://下架成功，列表随后刷新
                onSuccessAlert("下架成功！");
                break;
            case PrePackDownPresenter.COMPLETE_DOWN_TASK://任务完成
                // Not cancelable: the left button closes this task, and the right one asks for the
                // next task, which opens assembly when it arrives.
                new AlertInfoDialog.Builder(this)
                        .setContent("材料下架任务已完成，是否去成品组装？")
                        .setCancelable(false)
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                closeCurrentTask();
                            }

                            @Override
                            public void onRightClick() {
                                mPresenter.loadPreNextTaskInfo(taskBean.getTaskCode());
                            }
                        }).show();
                break;
            case PrePackDownPresenter.PRE_SALE_NEXT_TASK://下一个任务
                // The next screen is started before this one closes.
                MergeUnitActivity.start(this, (PreSaleTaskBean) message.obj);
                closeCurrentTask();
                break;
        }
    }

    private void showCommodity(PreCommodityBeanTemp bean) {
        commodityBean = bean;
        tvBarCode.setText(bean.getBarCode());
        tvCommodityName.setText(bean.getCommodityName());
        // Shows the amount taken over the total; 10 in all with 4 still needed reads "6 / 10".
        tvCommodityAmount.setText((bean.getAmount() - bean.getNeedAmount()) + " / " + bean.getAmount());
        // Must run after commodityBean is set, since resetPos reads the recommended location and
        // stock from it.
        resetPos();
    }

    /**
     * 回到扫库位的状态，显示推荐库位
     */
    private void resetPos() {
        // Dropping the verified location sends the next scan back to the location check, and the
        // count returns to 0.
        downPosBean = null;
        tvPosKey.setText("推荐库位：");
        tvPosCode.setText(commodityBean.getPosCode());
        tvPosAmount.setText(String.valueOf(commodityBean.getStockAmount()));
        etScanCode.setHint("库位编码（输入或扫描）");
        setDownAmount(0);
    }

    private void setDownAmount(int amount) {
        downAmount = amount;
        tvDownAmount.setText(String.valueOf(amount));
    }

    private int getMaxAmount() {
        // The cap is the smaller of what is still needed and what the location holds; need 5 and
        // location 3 gives 3. Call this only while both beans are set.
        return Math.min(commodityBean.getNeedAmount(), downPosBean.getAmount());
    }

    @OnClick({R.id.tv_down_amount, R.id.btn_reset_sampling, R.id.btn_check_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down_amount:
                if (downPosBean == null) {
                    onInfoAlert("请先扫描下架库位！");
                    return;
                }
                // The dialog gets the same cap and reports the typed number back through
                // setDownAmount.
                new PreDownDialog(this, getMaxAmount(), this::setDownAmount).show();
                break;
            case R.id.btn_reset_sampling:
                if (commodityBean != null) {
                    resetPos();
                }
                break;
            case R.id.btn_check_complete:
                // A tap that isDoubleClick reports as a quick repeat is ignored, so one count is
                // not submitted twice.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                if (downPosBean == null) {
                    onInfoAlert("请先扫描下架库位！");
                } else if (downAmount <= 0) {
                    onInfoAlert("请扫描商品条码或输入下架数量！");
                } else {
                    // 按批次顺序分配下架数量
                    int remain = downAmount;
                    for (PreDownPosBean.BatchListBean batch : downPosBean.getBatchList()) {
                        // Walks the batches in list order. Each selected batch gets as much of the
                        // remaining count as it holds, and unselected batches get 0. For example,
                        // a count of 7 over selected batches of 5 and 4 gives 5 and 2.
                        int amount = batch.isSelected() ? Math.min(remain, batch.getAmount()) : 0;
                        batch.setDownAmount(amount);
                        remain -= amount;
                    }
                    // The split is carried in downPosBean's batch list, which is why that bean is
                    // sent along.
                    mPresenter.submitDownCommodityInfo(taskBean, commodityBean, downPosBean);
                }
                break;
        }
    }

    /**
     * 下架明细中选中的材料（550）改为当前下架材料
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event event) {
        // Runs on the posting thread. Showing the chosen material also drops any verified location
        // and resets the count.
        if (event != null && event.getCode() == 550) {
            showCommodity((PreCommodityBeanTemp) event.getData());
        }
    }

    private void closeCurrentTask() {
        // Both the completion dialog's left button and the move to the next task end here, posting
        // this event before finishing.
        EventBusUtil.sendEvent(new Event<>(16777237));
        finish();
    }

    public static void start(Activity activity, PreSaleTaskBean taskBean) {
        Intent intent = new Intent(activity, DownConfirmActivity.class);
        // Stored under the key that initEvent reads.
        intent.putExtra("OBJECT_KEY", taskBean);
        activity.startActivity(intent);
    }
}
