/*
 * Lets the user choose which item details the B2B single-item picking screen shows. Name, batch,
 * quality, color and size each have a checkbox tied to a boolean in the app's shared preferences.
 * initEvent loads the boxes from the stored values and then attaches listeners that write each
 * change straight back, so there is no separate save step.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.os.Message;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * <p>ClassName: B2BSingleSettingActivity</p>
 * <p>
 * <p>Description: B2B一件拣选界面显示设置</p>
 */
public class B2BSingleSettingActivity extends BaseActivity<BasePresenter<BaseView>> {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_name)
    CheckBox cbName;
    @BindView(R.id.cb_batch)
    CheckBox cbBatch;
    @BindView(R.id.cb_quality)
    CheckBox cbQuality;
    @BindView(R.id.cb_color)
    CheckBox cbColor;
    @BindView(R.id.cb_size)
    CheckBox cbSize;

    /**
     * Empty because this screen asks no presenter for anything, so there are no replies to handle.
     */
    @Override
    public void onSuccess(Message msg) {

    }

    /**
     * Left empty for the same reason: nothing is injected into this screen.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_single_show_setting;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("显示设置")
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
        // Stored values are inverted, so a box shows checked when its key holds false. For
        // example, with B2B_NAME stored false, the name box appears checked.
        cbName.setChecked(!BeltaRioApplication.component().sp().getBoolean("B2B_NAME"));
        cbBatch.setChecked(!BeltaRioApplication.component().sp().getBoolean("B2B_BATCH"));
        cbQuality.setChecked(!BeltaRioApplication.component().sp().getBoolean("B2B_QUALITY"));
        cbColor.setChecked(!BeltaRioApplication.component().sp().getBoolean("B2B_COLOR"));
        cbSize.setChecked(!BeltaRioApplication.component().sp().getBoolean("B2B_SIZE"));

        // The listeners are attached after the initial setChecked calls, so loading the boxes does
        // not fire them and rewrite the preferences. Each listener stores the inverse of the box,
        // so unchecking batch writes B2B_BATCH as true.
        cbName.setOnCheckedChangeListener((buttonView, isChecked) -> BeltaRioApplication.component().sp().setBoolean("B2B_NAME", !isChecked));
        cbBatch.setOnCheckedChangeListener((buttonView, isChecked) -> BeltaRioApplication.component().sp().setBoolean("B2B_BATCH", !isChecked));
        cbQuality.setOnCheckedChangeListener((buttonView, isChecked) -> BeltaRioApplication.component().sp().setBoolean("B2B_QUALITY", !isChecked));
        cbColor.setOnCheckedChangeListener((buttonView, isChecked) -> BeltaRioApplication.component().sp().setBoolean("B2B_COLOR", !isChecked));
        cbSize.setOnCheckedChangeListener((buttonView, isChecked) -> BeltaRioApplication.component().sp().setBoolean("B2B_SIZE", !isChecked));

    }

}
