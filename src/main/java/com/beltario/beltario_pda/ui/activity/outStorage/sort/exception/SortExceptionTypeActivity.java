/*
 * Wave-picking exception entry screen offering two exception paths, a cart one and a group one,
 * each opened from its own button. Each time the screen resumes, it asks the presenter to check
 * for an unfinished task. The presenter reports back through onSuccess, and only message code 262
 * is acted on. For that code the stored exception-sort setting is made to exist and may be
 * adjusted, then the user is asked whether to resume the task. The layout, injection, events and
 * toolbar are supplied through BaseActivity's hooks.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 波次拣货异常拣选开始
 */
public class SortExceptionTypeActivity extends BaseActivity<ExceptionPresenter> implements ExceptionContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @Override
    protected int getResId() {
        return R.layout.activity_sort_exception_type;
    }


    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("波次异常拣选").setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        SortExceptionTypeActivity.this.finish();
                    }
                }).bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the check in onResume rather than once at creation repeats it whenever the user
        // returns from a screen started here, so the resume prompt can appear again.
        mPresenter.checkTask();
    }

    @OnClick({R.id.btn_car, R.id.btn_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_car://小车异常
                Intent intent = new Intent(SortExceptionTypeActivity.this, CarExceptionStartActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_group:
                GroupExceptionStartActivity.jumpToNext(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Message msg) {
        // Any other message code is ignored, and no dialog is shown.
        if (msg.what == 262) {
            ExceptionTaskBean.ExceptionBatchBean data = (ExceptionTaskBean.ExceptionBatchBean) msg.obj;
            // If nothing is stored under EXCEPTION_SORT_SETTING, a default bean is created and
            // saved at once, so later reads of that key find a value.
            SingleSettingBean bean = BeltaRioApplication.component().sp().getObject("EXCEPTION_SORT_SETTING", new SettingAdapter());
            if (bean == null) {
                bean = new SingleSettingBean();
                BeltaRioApplication.component().sp().setObject("EXCEPTION_SORT_SETTING", bean, new SettingAdapter());
            }

            // For a detached batch, sortType is forced false and saved before the dialog appears,
            // so the stored setting changes even if the user declines.
            if (data.isSortingDetach()) {
                bean.setSortType(false);
                BeltaRioApplication.component().sp().setObject("EXCEPTION_SORT_SETTING", bean, new SettingAdapter());
            }

            // The dialog is not cancelable. Its left button runs no code of its own, and only the
            // right button carries the unfinished batch into ExceptionCommodityActivity.
            new AlertInfoDialog.Builder(this)
                    .setContent("有未完成的任务，是否开始拣选？")
                    .setCancelable(false)
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            ExceptionCommodityActivity.jumpToNext(SortExceptionTypeActivity.this, data);
                        }
                    }).show();
        }
    }
}
