/*
 * Single-wave picking entry screen: it loads the saved page settings, lists wave types from the
 * presenter when receiving by order is enabled, and lets the operator claim a picking task either
 * by scanning a code or by tapping a wave type. Both paths confirm in a dialog, record which path
 * was taken in acceptType, then call acceptSortTask. The presenter answers through onSuccess,
 * where acceptType and the bind-box setting decide whether to open the bind screen or the picking
 * screen. On every resume the settings are re-read, so changes made on the settings page take
 * effect. The presenter is also asked whether an unfinished task exists, which makes the operator
 * either resume it or leave.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.AcceptEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * desc:   单波次拣选
 */
public class SingleBatchActivity extends BaseListActivity<SingleBatchTypeBean, SingleSortPresenter> implements SingleSortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.ll_receive_batch)
    LinearLayout llReceiveBatch;

    /**
     * Settings stored under the key SINGLE_SORT_SETTING; read in initEvent, re-read in onResume,
     * and used for view visibility, for deciding whether to load, for the claim mode flag and for
     * routing.
     */
    private SingleSettingBean settingBean;
    /**
     * Which claim path was confirmed last; it is set just before acceptSortTask so the
     * ACCEPT_SORT_TASK reply can be routed, and it stays null until the first confirmation.
     */
    private AcceptEnum acceptType;

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_batch;
    }

    @Override
    public String setTitle() {
        return "单波次拣选";
    }

    @Override
    protected void initToolBar() {
        // The left arrow is hidden with setLeft(false); the right text opens the settings page,
        // and coming back from it runs onResume, which reloads the settings.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("页面设置", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        SingleSettingActivity.start(SingleBatchActivity.this);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Settings are loaded ahead of super.initEvent; when none are stored, a default bean is
        // created and written back so the read in onResume finds a stored value.
        settingBean = BeltaRioApplication.component().sp().getObject("SINGLE_SORT_SETTING", new SettingAdapter());
        if (settingBean == null) {
            settingBean = new SingleSettingBean();
            BeltaRioApplication.component().sp().setObject("SINGLE_SORT_SETTING", settingBean, new SettingAdapter());
        }
        super.initEvent();
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkOperator(false);
        // Re-read on each resume so edits saved by SingleSettingActivity apply here; the two flags
        // then show or hide the wave-type list area and the scan field.
        settingBean = BeltaRioApplication.component().sp().getObject("SINGLE_SORT_SETTING", new SettingAdapter());
        llReceiveBatch.setVisibility(settingBean.isReceiveOrder() ? View.VISIBLE : View.GONE);
        etScanCode.setVisibility(settingBean.isScanOrder() ? View.VISIBLE : View.GONE);
        //判断是否有未完成的任务
        mPresenter.checkPickingTask();
        // loadData fetches wave types only when receiving by order is enabled, so with that flag
        // off the list is not refreshed.
        loadData();
    }

    @Override
    protected void handleScanResult(final String result) {
        super.handleScanResult(result);
        // The scanned text is kept in the field's history and captured by the dialog callback, so
        // the claim is sent only after the operator confirms; the left button does nothing and the
        // dialog cannot be dismissed any other way.
        etScanCode.addHistory(result);
        new AlertInfoDialog.Builder(this)
                .setContent("领用任务时请确保一台PDA登录一个账号，是否开始拣选？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // A scan claim passes the scanned code and 0L as the wave-type ID; the
                        // mode flag is the negation of isSortType.
                        acceptType = AcceptEnum.ACCEPT_SCAN;
                        //领取拣选任务
                        mPresenter.acceptSortTask(acceptType, !settingBean.isSortType(), result, 0L);
                    }
                }).show();
    }

    @Override
    protected void loadData() {
        //获取波次拣选任务
        if (settingBean.isReceiveOrder()) {
            mPresenter.getBatchTypeInfo();
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, final SingleBatchTypeBean item) {
        // Each row shows the wave type name and its task count, turned into text by string
        // concatenation.
        helper.setText(R.id.tv_batch_type, item.getBatchType())
                .setText(R.id.tv_task_count, item.getBatchCount() + "");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's data by position; this claim sends a null code and
        // the row's wave-type ID, the reverse of the scan path.
        final SingleBatchTypeBean item = ((BaseQuickAdapter<SingleBatchTypeBean, BaseViewHolder>) adapter).getData().get(position);
        new AlertInfoDialog.Builder(this)
                .setContent("领用任务时请确保一台PDA登录一个账号，是否开始拣选？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        acceptType = AcceptEnum.ACCEPT_RECEIVE;
                        //领取拣选任务
                        mPresenter.acceptSortTask(acceptType, !settingBean.isSortType(), null, item.getBatchTypeID());
                    }
                }).show();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_single_sort_batch;
    }

    @Override
    public boolean isInitData() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().error(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            /**
             * 领取任务成功
             * 扫描领取且无需绑定容器时进入拣选页面，否则进入绑定页面
             */
            case SingleSortPresenter.ACCEPT_SORT_TASK:
                // Routing example: a scan claim with isBindBox false opens the picking screen
                // directly, while a scan claim with isBindBox true, or any claim made from the
                // list, opens the bind screen.
                if (acceptType == AcceptEnum.ACCEPT_SCAN && !settingBean.isBindBox()) {
                    SingleCommonActivity.start(this, (SingleBatchBean) msg.obj);
                } else {
                    SingleBindActivity.start(this, (SingleBatchBean) msg.obj);
                }
                break;

            /**
             * 存在未完成的任务，弹框提醒后进行跳转
             */
            case SingleSortPresenter.CHECK_TASK_SUCCESS:
                final SingleBatchBean batchBean = (SingleBatchBean) msg.obj;
                // The mode label follows isSortingDetach: true shows pick-and-sort-together, false
                // shows pick-first-then-sort.
                String content = batchBean.isSortingDetach() ?
                        "有未完成的任务，请先完成。\n分拣模式：边拣边分" :
                        "有未完成的任务，请先完成。\n分拣模式：先拣后分";
                // Not cancelable, so the operator must either leave this screen with the left
                // button or resume the unfinished task with the right one.
                new AlertInfoDialog.Builder(SingleBatchActivity.this)
                        .setContent(content)
                        .setCancelable(false)
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {

                                // The task's accept type is compared as text, ignoring case, with
                                // the name of ACCEPT_SCAN. A scan-claimed task goes to binding
                                // only when box binding is enabled and no boxes are bound yet. Any
                                // other task goes to binding whenever its bound-box list is null
                                // or empty, whatever the setting says. Otherwise the picking
                                // screen opens.
                                if (AcceptEnum.ACCEPT_SCAN.toString().equalsIgnoreCase(batchBean.getAcceptType() + "")) {
                                    if (settingBean.isBindBox() && (batchBean.getBindBoxList() == null || batchBean.getBindBoxList().isEmpty())) {
                                        SingleBindActivity.start(SingleBatchActivity.this, batchBean);
                                    } else {
                                        SingleCommonActivity.start(SingleBatchActivity.this, batchBean);
                                    }
                                } else if ((batchBean.getBindBoxList() == null || batchBean.getBindBoxList().isEmpty())) {
                                    SingleBindActivity.start(SingleBatchActivity.this, batchBean);
                                } else {
                                    SingleCommonActivity.start(SingleBatchActivity.this, batchBean);
                                }
                            }
                        }).show();
                break;
        }
    }
}
