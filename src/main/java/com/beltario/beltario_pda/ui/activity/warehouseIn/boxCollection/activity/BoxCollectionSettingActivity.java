/*
 * Edits a box-mark collection setting object handed in through the intent. initEvent reads the
 * object and paints three pairs of option buttons to match its three flags: the chosen side gets
 * the filled drawable and its partner the border drawable. onViewClicked keeps those drawables and
 * the flags in step as the user taps. Confirm posts the edited object on the event bus and closes
 * the screen. Every click path uses the object that initEvent loads, so it has to be set before
 * any tap arrives.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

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

/*
* 箱唛采集设置
* */
public class BoxCollectionSettingActivity extends BaseActivity {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    /**
     * Filled when the bean's stock flag is true, with btnBad then showing the border; the two
     * always show opposite drawables.
     */
    @BindView(R.id.btn_nice)
    TextView btnNice;
    @BindView(R.id.btn_bad)
    TextView btnBad;
    /**
     * For the SKU pair a true flag fills this multiple button and borders btnSingleSku; false does
     * the reverse.
     */
    @BindView(R.id.btn_multiple_sku)
    TextView btnMultipleSku;
    @BindView(R.id.btn_single_sku)
    TextView btnSingleSku;
    /**
     * The batch pair follows the same rule as the SKU pair: true fills the multiple button, false
     * fills the single one.
     */
    @BindView(R.id.btn_multiple_batch)
    TextView btnMultipleBatch;
    @BindView(R.id.btn_single_batch)
    TextView btnSingleBatch;
    /**
     * Setting object read from the "OBJECT_KEY" extra. Every option click mutates this object in
     * place, and confirm sends this same instance.
     */
    private BoxSettingBean boxSettingBean;


    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        // The back control only finishes the activity and posts no event, so the caller receives
        // nothing from this screen unless confirm was pressed.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("箱唛采集设置")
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
        // The extra must be present, because each line below and every click handler dereferences
        // this object.
        boxSettingBean = getIntent().getParcelableExtra("OBJECT_KEY");
        // Worked example: stockType true, skuType false and batchType true fill btnNice,
        // btnSingleSku and btnMultipleBatch, and border btnBad, btnMultipleSku and btnSingleBatch.
        btnBad.setBackgroundResource(boxSettingBean.isStockType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnNice.setBackgroundResource(boxSettingBean.isStockType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        btnSingleSku.setBackgroundResource(boxSettingBean.isSkuType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnMultipleSku.setBackgroundResource(boxSettingBean.isSkuType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        btnSingleBatch.setBackgroundResource(boxSettingBean.isBatchType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnMultipleBatch.setBackgroundResource(boxSettingBean.isBatchType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_collection_setting;
    }

    @Override
    public void onSuccess(Message message) {

    }

    @OnClick({R.id.tv_reset_scan, R.id.btn_confirm_box, R.id.btn_nice, R.id.btn_bad, R.id.btn_multiple_sku, R.id.btn_single_sku,
            R.id.btn_multiple_batch, R.id.btn_single_batch})
    public void onViewClicked(View view) {
        // Buttons are told apart by id. Each option case repaints only its own pair and writes one
        // flag, leaving the other two flags as they were.
        switch (view.getId()) {
            case R.id.tv_reset_scan:
                // Reset restores the state in which all three flags are true: btnNice and both
                // multiple buttons are filled, and their partners are bordered.
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                btnMultipleSku.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleSku.setBackgroundResource(R.drawable.bg_main_border);
                btnMultipleBatch.setBackgroundResource(R.drawable.bg_main_fill);
                btnSingleBatch.setBackgroundResource(R.drawable.bg_main_border);
                boxSettingBean.setStockType(true);
                boxSettingBean.setSkuType(true);
                boxSettingBean.setBatchType(true);
                break;
            case R.id.btn_confirm_box://箱唛采集
                // Event code 530 carries the bean to any subscriber on the bus. The screen is then
                // closed by a 100 ms timer rather than at once.
                EventBusUtil.sendEvent(new Event(530, boxSettingBean));//发送箱唛采集设置
                Observable.timer( 100, TimeUnit.MILLISECONDS)
                        .subscribe(l -> finish());
                break;
            case R.id.btn_nice:
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                // A true value here matches the fill that initEvent gives btnNice for a true stock
                // flag, so reopening the screen shows the same choice.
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
        }
    }
}
