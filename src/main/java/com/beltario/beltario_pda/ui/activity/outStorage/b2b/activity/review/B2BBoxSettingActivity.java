/*
 * Shows the five box-sealing choices for B2B outbound review as pairs of buttons. It reads their
 * starting values from a BoxSettingBean in the launching intent and posts the edited bean back on
 * the event bus. initEvent paints each pair from the bean. onViewClicked keeps the highlights and
 * the bean matched after every tap, and the confirm button sends the bean and closes the screen. A
 * filled background marks the chosen side of a pair and a bordered background the other side; a
 * true flag selects good stock, mixed SKU, mixed batch, generated box number or printing.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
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
 * About: B2B出库 封箱设置界面
 */
public class B2BBoxSettingActivity extends BaseActivity {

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
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;

    /**
     * Holds the five current choices: initEvent reads it, every option tap changes it in place,
     * and confirm posts this same object.
     */
    private BoxSettingBean boxSettingBean;

    /**
     * Every id bound to a field or click handler must exist in this layout, because each one is
     * looked up as a required view.
     */
    @Override
    protected int getResId() {
        return R.layout.activity_b2b_out_review_box_setting;
    }

    /**
     * Nothing to set up here, since all of the screen's state comes from the intent in initEvent.
     */
    @Override
    protected void setupComponent() {

    }

    /**
     * The title reads "box sealing settings". The left action closes the screen without posting
     * the event, so choices made here are not sent back.
     */
    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("封箱设置")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
    protected void initEvent() {
        // ※货品性质(合格品和非合格品)
        // ※SKU区分(混放和单放)
        // ※产品批次(混放和单放)
        // ※箱号(自动生成和手工填写)
        // ※是否需要打印标签(是和否)
        boxSettingBean = getIntent().getParcelableExtra("OBJECT_KEY");

        // The caller must put a BoxSettingBean under "OBJECT_KEY"; if it is absent the bean is
        // null and this first dereference throws. Each pair gets opposite drawables from one flag,
        // so stockType true fills btnNice and borders btnBad.
        btnBad.setBackgroundResource(boxSettingBean.isStockType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnNice.setBackgroundResource(boxSettingBean.isStockType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);

        btnSingleSku.setBackgroundResource(boxSettingBean.isSkuType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnMultipleSku.setBackgroundResource(boxSettingBean.isSkuType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);

        btnSingleBatch.setBackgroundResource(boxSettingBean.isBatchType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnMultipleBatch.setBackgroundResource(boxSettingBean.isBatchType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);

        // boxNumType true highlights automatic box numbers (btnGenerated); false highlights manual
        // entry (btnWrite).
        btnWrite.setBackgroundResource(boxSettingBean.isBoxNumType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnGenerated.setBackgroundResource(boxSettingBean.isBoxNumType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);

        // This pair lists its true-side view first, unlike the pairs above, but the mapping is the
        // same: printType true fills tvYes.
        tvYes.setBackgroundResource(boxSettingBean.isPrintType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        tvNo.setBackgroundResource(boxSettingBean.isPrintType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
    }

    /**
     * Left empty because this screen handles no Message results.
     */
    @Override
    public void onSuccess(Message msg) {

    }

    /**
     * One handler serves all twelve clickable views. Each option case repaints both buttons of its
     * pair and sets the matching flag, so the highlights match the bean after every tap.
     */
    @OnClick({R.id.btn_nice, R.id.btn_bad, R.id.btn_multiple_sku, R.id.btn_single_sku, R.id.btn_multiple_batch, R.id.btn_single_batch, R.id.btn_generated, R.id.btn_write,
            R.id.tv_yes, R.id.tv_no, R.id.tv_reset_scan, R.id.btn_confirm_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the side that is already selected repaints the same state and sets the same
            // flag, so nothing changes.
            case R.id.btn_nice:
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setStockType(true);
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
            case R.id.btn_single_sku:
                btnMultipleSku.setBackgroundResource(R.drawable.bg_main_border);
                btnSingleSku.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setSkuType(false);
                break;
            case R.id.btn_multiple_batch:
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setBatchType(true);
                break;
            case R.id.btn_single_batch:
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_border);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                boxSettingBean.setBatchType(false);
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
            case R.id.tv_yes:
                tvYes.setBackgroundResource(R.drawable.bg_main_fill);
                tvNo.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setPrintType(true);
                break;
            case R.id.tv_no:
                tvNo.setBackgroundResource(R.drawable.bg_main_fill);
                tvYes.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setPrintType(false);
                break;
            // Reset sets every flag to true and fills the true side of each pair, which is what
            // initEvent would show for an all-true bean. It posts nothing; only confirm sends the
            // bean.
            case R.id.tv_reset_scan:
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                btnMultipleSku.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleSku.setBackgroundResource(R.drawable.bg_main_border);
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_border);
                btnGenerated.setBackgroundResource(R.drawable.bg_main_fill);
                btnWrite.setBackgroundResource(R.drawable.bg_main_border);
                tvYes.setBackgroundResource(R.drawable.bg_main_fill);
                tvNo.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setStockType(true);
                boxSettingBean.setSkuType(true);
                boxSettingBean.setBatchType(true);
                boxSettingBean.setBoxNumType(true);
                boxSettingBean.setPrintType(true);
                break;
            // Posts the bean under event code 530 for whichever subscriber handles that code. The
            // screen then closes 100 ms later through an Rx timer instead of finishing at once.
            case R.id.btn_confirm_box:
                EventBusUtil.sendEvent(new Event<>(530, boxSettingBean));
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    finish();
                });
                break;
            default:
                break;
        }
    }
}
