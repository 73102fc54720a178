/*
 * Lets the user edit the box-receipt settings carried in a ReceiptSettingBean and send them back
 * to the caller. initEvent reads the bean and a lock flag from the launching intent and shows the
 * bean in two check boxes and a pair of toggle buttons. It also wires listeners that write changes
 * straight into that same bean instance. onViewClicked handles reset, the two stock-type buttons
 * and confirm; confirm posts the bean on the event bus with code 537 and then closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ReceiptSettingActivity extends BaseActivity {
    @BindView(R.id.cb_goods)
    CheckBox cbGoods;
    @BindView(R.id.cb_batch)
    CheckBox cbBatch;
    @BindView(R.id.btn_nice)
    TextView btnNice;
    @BindView(R.id.btn_bad)
    TextView btnBad;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.ll_scan_goods)
    LinearLayout llScanGoods;

    /**
     * Edited in place by the listeners and clicks, and the same instance is what confirm posts;
     * initEvent dereferences it at once, so a missing OBJECT_KEY extra ends in a
     * NullPointerException.
     */
    private ReceiptSettingBean settingBean;

    /**
     * Taken from the INFO_KEY extra (false when absent); while true, the goods check box is locked
     * to the bean's current value.
     */
    private boolean isScanCommodity;

    /**
     * Read from shared preferences; false hides the scan-goods row, and reset then does not write
     * scanGoods into the bean itself.
     */
    private boolean isShow;

    @Override
    protected void initToolBar() {
        // The back action only finishes the screen, so nothing is posted on the event bus.
        ToolbarBuilder.builder(idToolbar,new WeakReference<Context>(this)).setTitle("按箱收货设置").setLeft(false).setStatuBar(R.color.color_main).setListener(new TitleOnclickListener () {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }

    @Override
    protected void initEvent() {
        settingBean = (ReceiptSettingBean) getIntent().getSerializableExtra("OBJECT_KEY");
        isScanCommodity = getIntent().getBooleanExtra("INFO_KEY",false);
        cbGoods.setChecked(settingBean.isScanGoods());
        cbBatch.setChecked(settingBean.isChangeBatch());
        // A stock type of true fills the nice button and borders the bad one, and false swaps
        // them; the click cases below keep the same pairing.
        btnBad.setBackgroundResource(settingBean.isStockType() ? R.drawable.bg_main_border : R.drawable.bg_main_fill);
        btnNice.setBackgroundResource(settingBean.isStockType() ? R.drawable.bg_main_fill : R.drawable.bg_main_border);
        cbGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While unfinished box details exist, the box is forced back to the bean's value
                // and the bean keeps its old value.
                if (isScanCommodity){
                    if (isChecked != settingBean.isScanGoods()){
                        // Setting the box back re-enters this listener with isChecked equal to the
                        // bean value, so the inner test fails and the error is shown only once.
                        cbGoods.setChecked(settingBean.isScanGoods());
                        onError("存在未完结的箱明细,不允许切换是否扫描商品明细");
                    }
                }else {
                    settingBean.setScanGoods(isChecked);
                }
            }
        });
        // The batch box has no lock and always mirrors its state into the bean.
        cbBatch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            settingBean.setChangeBatch(isChecked);
        });
        isShow = BeltaRioApplication.component().sp().getBoolean("IS_SHOW_SCAN_GOODS");
        if (!isShow){
            llScanGoods.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_reset, R.id.btn_nice, R.id.btn_bad, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the defaults: scan goods on, batch change off, stock type true (nice
            // filled); checking cbGoods also runs its listener, which applies the lock rule above.
            case R.id.btn_reset:
                //重置
                if (isShow){
                    settingBean.setScanGoods(true);
                }
                cbGoods.setChecked(true);
                cbBatch.setChecked(false);
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                settingBean.setChangeBatch(false);
                settingBean.setStockType(true);
                break;
            case R.id.btn_nice:
                //等品
                btnBad.setBackgroundResource(R.drawable.bg_main_border);
                btnNice.setBackgroundResource(R.drawable.bg_main_fill);
                settingBean.setStockType(true);
                break;
            case R.id.btn_bad:
                //换品
                btnBad.setBackgroundResource(R.drawable.bg_main_fill);
                btnNice.setBackgroundResource(R.drawable.bg_main_border);
                settingBean.setStockType(false);
                break;
            // Posts the edited bean under event code 537, then finishes through a 100 ms
            // Observable.timer rather than calling finish directly.
            case R.id.btn_confirm:
                //发送设置后关闭页面
                EventBusUtil.sendEvent(new Event<>(537,settingBean));
                Observable.timer(100,TimeUnit.MILLISECONDS).subscribe((o)->
                    finish());
                break;
        }
    }

    /**
     * Left empty because this screen injects nothing and handles no presenter messages.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_receipt_setting;
    }
}
