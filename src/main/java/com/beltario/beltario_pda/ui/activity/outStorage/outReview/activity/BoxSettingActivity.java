/*
 * Shows four two-way choices for sealing a box: stock type, single or multiple SKU, single or
 * multiple batch, and generated or written box number. The choices are read from a BoxSettingBean
 * passed in the launching intent. initEvent paints each pair from the bean's flags, onViewClicked
 * switches one pair at a time and writes the matching flag back, and the confirm button posts the
 * bean as event 530 before closing. Within each pair the filled background marks the chosen option
 * and the bordered background marks the other one.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 封箱设置Activity
 */
public class BoxSettingActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.btn_nice)
    TextView btnNice;
    @BindView(R.id.btn_bad)
    TextView btnBad;
    @BindView(R.id.btn_multiple_sku)
    TextView btnMultipleSku;
    @BindView(R.id.btn_single_sku)
    TextView btnSingleSku;
    @BindView(R.id.btn_multiple_batch)
    TextView btnMultipleBatch;
    @BindView(R.id.btn_single_batch)
    TextView btnSingleBatch;
    @BindView(R.id.btn_generated)
    TextView btnGenerated;
    @BindView(R.id.btn_write)
    TextView btnWrite;
    /**
     * 封箱设置对象
     */
    private BoxSettingBean boxSettingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_box_setting;
    }

    /**
     * Nothing is injected here because this screen only edits the bean it was handed and does not
     * use a presenter.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        // The back arrow finishes without posting the bean, so no event carries the changes made
        // on this screen.
        ToolbarBuilder.builder(idToolbar, new WeakReference(this))
                .setTitle("封箱设置")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // The key must match the one used by the launching screen; a missing extra or one of
        // another type yields null.
        boxSettingBean = getIntent().getParcelableExtra("OBJECT_KEY");
        if(boxSettingBean == null) {
            BeltaRioApplication.component().toast().error("数据异常,请退出重新加载或联系管理员");
            finish();
            // The early return matters because every line below dereferences boxSettingBean and
            // would throw on null.
            return;
        }
        //初始化当前状态
        btnBad.setBackgroundResource(boxSettingBean.isStockType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnNice.setBackgroundResource(boxSettingBean.isStockType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        btnSingleSku.setBackgroundResource(boxSettingBean.isSkuType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnMultipleSku.setBackgroundResource(boxSettingBean.isSkuType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        btnSingleBatch.setBackgroundResource(boxSettingBean.isBatchType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnMultipleBatch.setBackgroundResource(boxSettingBean.isBatchType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        btnWrite.setBackgroundResource(boxSettingBean.isBoxNumType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnGenerated.setBackgroundResource(boxSettingBean.isBoxNumType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
    }

    @Override
    public void onSuccess(Message message) {

    }

    /**
     * Receives clicks from all ten bound views through the binding class. Each option case sets
     * both backgrounds of its pair so exactly one of the two stays filled, then stores the choice
     * in the bean.
     */
    @OnClick({R.id.btn_nice, R.id.btn_single_sku, R.id.btn_bad, R.id.btn_multiple_sku, R.id.btn_generated, R.id.btn_write, R.id.btn_single_batch, R.id.btn_multiple_batch,R.id.tv_reset_scan,R.id.btn_confirm_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Puts every pair back on its true side (nice, multiple SKU, multiple batch,
            // generated), both on screen and in the bean. This matches what initEvent draws for an
            // all-true bean.
            case R.id.tv_reset_scan://重置
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                btnMultipleSku.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleSku.setBackgroundResource(R.drawable.bg_main_border);
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_border);
                btnGenerated.setBackgroundResource(R.drawable.bg_main_fill);
                btnWrite.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setStockType(true);
                boxSettingBean.setSkuType(true);
                boxSettingBean.setBatchType(true);
                boxSettingBean.setBoxNumType(true);
                break;
            case R.id.btn_confirm_box://确定
                // Publishes the edited bean under event code 530, which has to match the code the
                // receiving screen listens for.
                EventBusUtil.sendEvent(new Event<BoxSettingBean>(530, boxSettingBean));
                // Closing is deferred by 100 ms through an Rx timer instead of calling finish()
                // straight after the event is sent.
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                break;
            // For stockType, btn_nice stores true and btn_bad stores false. The same true/false
            // split holds in the cases below for multiple/single SKU, multiple/single batch and
            // generated/written box number.
            case R.id.btn_nice:
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setStockType(true);
                break;
            case R.id.btn_single_sku:
                btnMultipleSku.setBackgroundResource(R.drawable.bg_main_border);
                btnSingleSku.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setSkuType(false);
                break;
            case R.id.btn_bad:
                btnBad.setBackgroundResource(R.drawable.bg_main_fill);
                btnNice.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setStockType(false);
                break;
            case R.id.btn_multiple_sku:
                btnMultipleSku.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleSku.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setSkuType(true);
                break;
            case R.id.btn_generated:
                btnGenerated.setBackgroundResource(R.drawable.bg_main_fill);
                btnWrite.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setBoxNumType(true);
                break;
            case R.id.btn_write:
                btnGenerated.setBackgroundResource(R.drawable.bg_main_border);
                btnWrite.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setBoxNumType(false);
                break;
            case R.id.btn_single_batch:
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_border);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setBatchType(false);
                break;
            case R.id.btn_multiple_batch:
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setBatchType(true);
                break;
        }
    }
}
