/*
 * Lets the operator pick one of two mutually exclusive collection modes with two check boxes, then
 * opens the scan screen for that mode, passing the current BoxSettingBean. The bean starts empty
 * in initEvent and is sent to the settings screen. An event-bus event with code 530 replaces it,
 * so later scan screens carry the newest settings. Returning true from isUseEventBus is what lets
 * onEventCome receive those events.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.SmoothCheckBox;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：箱唛采集
 */
public class BoxCollectionTypeActivity extends BaseActivity {

    /**
     * Null until initEvent runs; afterwards it is sent as the "OBJECT_KEY" extra to the settings
     * screen and to both scan screens.
     */
    BoxSettingBean boxSettingBean;

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_out_box)
    SmoothCheckBox cbOutBox;
    @BindView(R.id.cb_in_box)
    SmoothCheckBox cbInBox;

    @Override
    protected int getResId() {
        return R.layout.activity_box_collection_type;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("箱唛采集")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // The back arrow only closes this screen and returns nothing to the
                        // caller.
                        finish();
                    }
                })
                .bind();

    }

    @Override
    protected void initEvent() {
        boxSettingBean = new BoxSettingBean();

        // Checking either box unchecks the other, so at most one mode is selected. The nested
        // uncheck fires the other listener with isChecked false, which ends the chain. Unchecking
        // a box leaves the other one alone.
        cbOutBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked && cbInBox.isChecked()) {
                cbInBox.setChecked(false,true);
            }
        });

        cbInBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked && cbOutBox.isChecked()) {
                cbOutBox.setChecked(false,true);
            }
        });
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(String errMsg) {
        BeltaRioApplication.component().toast().shortToast(errMsg);
    }


    @OnClick({R.id.ll_out_box, R.id.ll_in_box, R.id.btn_to_box, R.id.tv_box_setting, R.id.tv_show_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_setting:
                startActivity(new Intent(this, BoxCollectionShowSettingActivity.class));
                break;
            case R.id.tv_box_setting:
                Intent intent = new Intent(this, BoxCollectionSettingActivity.class);
                intent.putExtra("OBJECT_KEY", boxSettingBean);
                startActivity(intent);
                break;
            case R.id.ll_out_box:
                // Tapping anywhere on the row toggles its box. Because of the listeners, the other
                // box is already clear whenever this one ends up checked.
                cbOutBox.setChecked(!cbOutBox.isChecked(), true);
                if (cbInBox.isChecked()) {
                    cbInBox.setChecked(false, true);
                }
                break;
            case R.id.ll_in_box:
                cbInBox.setChecked(!cbInBox.isChecked(), true);
                if (cbOutBox.isChecked()) {
                    cbOutBox.setChecked(false, true);
                }
                break;
            case R.id.btn_to_box:
                // The out-box mode is tested first. Since at most one box can be checked, the
                // order only matters for the fallback: with neither checked, a toast is shown and
                // no screen opens.
                if (cbOutBox.isChecked()) {
                    Intent detailIntent = new Intent(this, ScanBoxActivity.class);
                    detailIntent.putExtra("OBJECT_KEY", boxSettingBean);
                    startActivity(detailIntent);
                } else if (cbInBox.isChecked()) {
                    Intent detailIntent = new Intent(this, ScanPosCodeActivity.class);
                    detailIntent.putExtra("OBJECT_KEY", boxSettingBean);
                    startActivity(detailIntent);
                } else {
                    // onError only shows a short toast, so this just prompts the operator to
                    // choose a type.
                    onError("请先选择相应的采集箱唛类型");
                }
                break;
            default:
                break;
        }
    }

    /**
     * POSTING runs the handler on whatever thread posted the event. If the data is not a
     * BoxSettingBean, the cast throws ClassCastException. Null data leaves the field null.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // A null event is ignored, and any code other than 530 falls through without changing
        // anything.
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            // box setting changed
            case 530:
                boxSettingBean = (BoxSettingBean) event.getData();
                break;
        }
    }

}
