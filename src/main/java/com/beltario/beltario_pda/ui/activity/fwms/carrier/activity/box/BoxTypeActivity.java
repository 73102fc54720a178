/*
 * Lets the user choose one of two box-grouping types with a pair of checkboxes, then opens the
 * matching screen. The boxes behave like radio buttons: checking one, either directly or by
 * tapping its row, clears the other, although both can end up unchecked. The continue button opens
 * IntoCodeActivity or InBoxActivity, or shows a prompt when neither box is checked.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.SmoothCheckBox;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 功能描述:商品组箱-选择组箱类别
 */
public class BoxTypeActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_into_box)
    SmoothCheckBox cbIntoBox;
    @BindView(R.id.cb_in_box)
    SmoothCheckBox cbInBox;

    @Override
    protected int getResId() {
        return R.layout.activity_box_type;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("组箱类型")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    /**
     * Left empty because this screen makes no presenter calls that would need injection.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initEvent() {
        // Only a change to checked clears the other box, so unchecking one never affects its
        // partner.
        cbIntoBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked && cbInBox.isChecked()) {
                cbInBox.setChecked(false, true);
            }
        });
        cbInBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked && cbIntoBox.isChecked()) {
                cbIntoBox.setChecked(false, true);
            }
        });
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @OnClick({R.id.ll_into_box, R.id.ll_in_box, R.id.btn_to_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_into_box:
                // Tapping the row toggles its box, so a second tap unchecks it and leaves no type
                // selected.
                cbIntoBox.setChecked(!cbIntoBox.isChecked(), true);
                // Applies the same rule as the listeners in initEvent.
                if (cbInBox.isChecked()) {
                    cbInBox.setChecked(false, true);
                }
                break;
            case R.id.ll_in_box:
                cbInBox.setChecked(!cbInBox.isChecked(), true);
                if (cbIntoBox.isChecked()) {
                    cbIntoBox.setChecked(false, true);
                }
                break;
            case R.id.btn_to_box:
                Intent intent = new Intent();
                // The into-box type is tested first, but the exclusion rule means at most one box
                // is checked at this point.
                if (cbIntoBox.isChecked()) {
                    intent.setClass(this, IntoCodeActivity.class);
                    startActivity(intent);
                } else if (cbInBox.isChecked()) {
                    intent.setClass(this, InBoxActivity.class);
                    startActivity(intent);
                } else {
                    // Reached when neither box is checked.
                    onError("请先选择相应的组箱类型");
                }
                break;
        }
    }
}
