/*
 * Starts group-order sampling by scanning an order code and asking the presenter to look it up
 * with queryOrderSampling. When the result arrives in onSuccess, the order is skipped if no
 * sampling rule applies or it was already sampled. It is held back by a countdown if the same
 * batch was checked under 30 seconds ago. Otherwise it is handed to SamplingConfirmActivity, after
 * asking first if the batch already meets its sampling target. After a confirmation finishes,
 * event 369 stores the order with the current time in ACache under "GROUP_CHECK_TIME", which
 * drives the next wait check.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sampling;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.ACache;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.GroupOrderBean;
import com.beltario.beltario_pda.ui.contact.outStorage.sampling.SamplingScanContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling.SamplingScanPresenter;
import com.beltario.beltario_pda.utils.NotNull;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.TimeCount;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Entry screen for sampling that validates a scanned order and opens SamplingConfirmActivity for
 * it.
 */
public class SamplingScanActivity extends BaseActivity<SamplingScanPresenter> implements SamplingScanContact.View {

    /**
     * 标题
     */
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_cut_down)
    TextView tvCutDown;

    /**
     * Last order returned by the lookup; onEventCome reuses it to record the check time.
     */
    GroupOrderBean bean;
    /**
     * Minimum gap between two checks of the same batch, in milliseconds.
     */
    int intervalTime = 30 * 1000;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购抽检")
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
    protected boolean onScanSuccess(String code, int type) {
        if (!super.onScanSuccess(code, type)) {
            return false;
        }
        etScanCode.addHistory(code);
        // The result comes back asynchronously through onSuccess.
        mPresenter.queryOrderSampling(code);
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
    }

    @Override
    public void onError(String s) {
        super.onError(s);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case SamplingScanPresenter.QUERY_SUCCESS:
                bean = (GroupOrderBean) message.obj;
                // An order needs sampling only when it has a positive percentage or isBH is set;
                // already-sampled orders are refused next.
                if (bean.getPrecent() <= 0 && !bean.isBH()) {
                    onInfoAlert("你未配置团购抽检策略，无需抽检");
                } else if (bean.getISSampling() == 1) {
                    onInfoAlert("该面单已抽检，无需抽检");
                } else {
                    GroupOrderBean group = (GroupOrderBean) ACache.get(mContext).getAsObject("GROUP_CHECK_TIME");
                    // The wait applies only when a stored order exists and has the same batch ID;
                    // any other batch goes straight on.
                    if (NotNull.isNotNull(group) && bean.getBatchID() == group.getBatchID()) {
                        //正在做同一个波次的抽检
                        long time = NumberUtils.getLong(group.getCheckDate());
                        long timeSpace = System.currentTimeMillis() - time;
                        //如果间隔时间小于30S
                        if (timeSpace < intervalTime) {
                            // For example, a check stored 10,000 ms ago gives a 20,000 ms wait.
                            timeDown((int) (intervalTime - timeSpace));
                            // Returning here opens no screen, so the operator must scan again
                            // after the countdown.
                            return;
                        }
                    }

                    // The same calculation sets the target in SamplingConfirmActivity; reaching it
                    // only asks for confirmation and does not block.
                    if (bean.getSamplingAmount() >= TranslateUtils.calculateGroupSampling(bean.getTotalAmount(), bean.getPrecent(), bean.isBH())) {
                        shockAlert();
                        new AlertInfoDialog.Builder(this)
                                .setContent("该面单所属波次已达抽检标准，是否继续抽检？")
                                .setLeftText("放弃")
                                .setRightText("继续")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {
                                        Intent intent = new Intent(mContext, SamplingConfirmActivity.class);
                                        intent.putExtra("obj", bean);
                                        startActivity(intent);
                                    }
                                }).show();
                    } else {
                        Intent intent = new Intent(mContext, SamplingConfirmActivity.class);
                        intent.putExtra("obj", bean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 倒计时
     */
    private void timeDown(int time) {
        // Milliseconds are cut down to whole seconds, so 20,500 ms counts down from 20.
        TimeCount.countdown(time / 1000)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Scanning is turned off and the countdown text shown before any value
                        // arrives.
                        etScanCode.isClick(false);
                        tvCutDown.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Scanning is turned back on and the countdown hidden when the countdown
                        // ends.
                        etScanCode.isClick(true);
                        tvCutDown.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Each value is shown as the seconds left, followed by the fixed wait
                        // message.
                        tvCutDown.setText(integer + "S\n\n同一个波次抽检间隔30S，请等待倒计时结束");
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Handles events on the thread that posted them.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 369:
                // Stamps the current time on the order and caches it, which starts the 30-second
                // window for its batch.
                bean.setCheckDate(String.valueOf(System.currentTimeMillis()));
                ACache.get(mContext).put("GROUP_CHECK_TIME", bean);
                // Clears the scan field for the next order.
                etScanCode.setText("");
                break;
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_group_order_scan;
    }
}
