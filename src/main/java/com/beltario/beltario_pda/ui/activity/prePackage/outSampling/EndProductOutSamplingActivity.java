/*
 * Handles the scan step of outbound sampling for finished products. A scanned order code is sent
 * to the presenter, and onSuccess then decides whether to skip the order, make the user wait, warn
 * first, or open EndProductOutSamplingConfirmActivity with the queried bean. Checks run in a fixed
 * order: whether a sampling strategy applies, whether the order is already sampled, whether the
 * same batch was sampled within the interval, and whether the batch quota is reached. When the
 * confirm screen succeeds it posts event 369. onEventCome handles that event by caching the bean
 * with the current time under "GROUP_CHECK_TIME", which is the record the next scan's interval
 * check reads.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.outSampling;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ACache;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.EndProductOutSamplingBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutSamplingContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutSamplingPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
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
import rx.Subscription;
import rx.functions.Action0;

public class EndProductOutSamplingActivity extends BaseActivity<PreOutSamplingPresenter> implements PreOutSamplingContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_cut_down)
    TextView tvCutDown;
    /**
     * Latest query result. onEventCome stamps and caches it, so a QUERY_SUCCESS must have set it
     * before event 369 arrives.
     */
    EndProductOutSamplingBean bean;
    /**
     * In milliseconds. It is compared with the time elapsed since the cached check for the same
     * batch.
     */
    int intervalTime = 30000; //两次抽检间隔30秒
    /**
     * Kept so onDestroy can stop a countdown that is still running.
     */
    private Subscription countDownSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing stops later ticks and completion from updating views after the activity is
        // gone.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_end_product_out_sampling;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<BaseActivity>(this))
                .setTitle("成品出库抽检").setLeft(false).setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String result, int tagFlag) {
        // If the base class rejects the scan, nothing is recorded or queried.
        if (!super.onScanSuccess(result, tagFlag)) {
            return false;
        }
        etScanCode.addHistory(result);
        // The reply arrives later through onSuccess with QUERY_SUCCESS, or through onError.
        mPresenter.queryOrderSampling(result);
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case PreOutSamplingPresenter.QUERY_SUCCESS:  //查询是否存在
                bean = (EndProductOutSamplingBean) message.obj;
                // No strategy means a non-positive percent and no BH flag. For example, percent 0
                // with BH false is skipped, while percent 0 with BH true continues.
                if(bean.getPrecent() <= 0 && !bean.isBH()){
                    BeltaRioApplication.component().toast().shortToast("你未配置团购抽检策略，无需抽检");
                    break;
                }
                // A value of 1 marks the order as already sampled.
                if(bean.getISSampling() == 1){
                    BeltaRioApplication.component().toast().shortToast("该面单已抽检，无需抽检");
                    break;
                }
                //同一波次抽检时间若在规定间隔内，则倒计时
                EndProductOutSamplingBean obj = (EndProductOutSamplingBean) ACache.get(mContext).getAsObject("GROUP_CHECK_TIME");
                // The cached bean is the one saved by onEventCome, and checkDate holds epoch
                // milliseconds as a string. For example, if it was saved 12000 ms ago for the same
                // batch, checkTime is 12000, which is below 30000, so an 18000 ms countdown starts
                // and no confirm screen opens.
                if(NotNull.isNotNull(obj) && bean.getBatchID() == obj.getBatchID()){
                    long time = NumberUtils.getLong(obj.getCheckDate());
                    long checkTime = System.currentTimeMillis() - time;
                    if(checkTime < intervalTime){
                        timeDown((int) (intervalTime - checkTime));
                        break;
                    }
                }

                //判断是否到达抽检上限
                if(bean.getSamplingAmount() >= TranslateUtils.calculateTotal(bean.getTotalAmount(), bean.getPrecent(), bean.isBH())){
                    // Reached when the sampled amount is at or above the quota from
                    // TranslateUtils.calculateTotal. The user must then choose before sampling
                    // continues past the quota.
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
                                    // The bean travels as the "obj" extra, which the confirm
                                    // screen reads back with getSerializableExtra.
                                    Intent intent = new Intent(mContext, EndProductOutSamplingConfirmActivity.class);
                                    intent.putExtra("obj", bean);
                                    startActivity(intent);
                                }
                            }).show();
                    break;
                }

                Intent intent = new Intent(mContext, EndProductOutSamplingConfirmActivity.class);
                intent.putExtra("obj", bean);
                startActivity(intent);
                break;
        }
    }

    /**
     * The time is in milliseconds, and dividing by 1000 truncates it. For example, 18500 gives 18.
     * The scan field is disabled when the countdown subscribes and is re-enabled, with the
     * countdown text hidden, on completion.
     */
    private void timeDown(int time) {
        countDownSubscription = TimeCount.countdown(time / 1000)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        etScanCode.isClick(false);
                        tvCutDown.setVisibility(View.VISIBLE);
                    }
                }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                etScanCode.isClick(true);
                tvCutDown.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer i) {
                // Each tick shows the remaining value with an "S" suffix above the waiting hint.
                tvCutDown.setText(i + "S" + "\n\n" + "同一个波次抽检间隔30S，请等待倒计时结束");
            }
        });
    }

    /**
     * POSTING runs this on the thread that posted the event. Here that is the confirm screen's
     * onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event){
        if(null == event)return;
        switch (event.getCode()){
            // 369 is the code EndProductOutSamplingConfirmActivity sends after a successful
            // submission. The timestamp stored here starts the 30-second window for that batch.
            case 369:
                bean.setCheckDate(String.valueOf(System.currentTimeMillis()));
                ACache.get(mContext).put("GROUP_CHECK_TIME", bean);
                etScanCode.setText("");
                break;
        }
    }
}
