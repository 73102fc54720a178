/*
 * Shows a screen with two buttons for choosing good or defective goods. The choice is stored as 1
 * or 2 in the shared setting IS_NICE and sent as the value of an EventBus event with code 278,
 * then the screen closes. Leaving through the toolbar's back action sends nothing and leaves
 * IS_NICE unchanged. The screen has no presenter, and its error and success callbacks do nothing.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Context;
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
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 选择良品次品
 */
public class SelectQualityActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.btn_nice)
    TextView btnNice;
    @BindView(R.id.btn_bad)
    TextView btnBad;
    // 1 = good quality, 2 = defective
    private int isNice = 1;

    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_select_quality;
    }

    @Override
    protected void initToolBar() {
        // The back action only finishes the activity, so subscribers to event 278 receive nothing
        // when the user backs out.
        ToolbarBuilder.builder(idToolbar, new WeakReference<Context>(this))
                .setTitle("请选择良次品")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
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

    }

    @OnClick({R.id.btn_bad, R.id.btn_nice})
    public void onViewClicked(View view) {
        // Only these two ids are registered for this handler, so one of the branches always runs
        // before the event is sent.
        switch (view.getId()) {
            case R.id.btn_nice:
                // The choice is written to the shared setting as well as the field. Code that runs
                // after this screen closes can read IS_NICE instead of waiting for the event.
                BeltaRioApplication.component().sp().setInteger("IS_NICE", 1);
                isNice = 1;
                break;
            case R.id.btn_bad:
                BeltaRioApplication.component().sp().setInteger("IS_NICE", 2);
                isNice = 2;
                break;
        }
        // The event carries the same 1 or 2 just stored; for example, tapping the defective button
        // sends code 278 with value 2.
        EventBusUtil.sendEvent(new Event<>(278, isNice));

        finish();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(Message msg) {

    }
}
