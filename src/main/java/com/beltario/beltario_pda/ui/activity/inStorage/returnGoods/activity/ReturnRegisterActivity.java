/*
 * Return registration entry screen. When events are set up it asks the presenter for
 * express-company data, and the reply arrives in onSuccess as a Message. Tapping the company label
 * fills it in. On submit the label must be non-empty before the confirm screen opens with a bean.
 * Errors go to the base class's onError.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean.ExpressDeliveryBean;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.contact.ReturnContact;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.presenter.ReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 退货登记页面
 */
public class ReturnRegisterActivity extends BaseActivity<ReturnPresenter> implements ReturnContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_choose_express_delivery)
    TextView tvChooseExpressDelivery;
    @BindView(R.id.et_express_delivery)
    EditText etExpressDelivery;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected int getResId() {
        return R.layout.activity_return_register;
    }

    @Override
    protected void setupComponent() {
        // Fills mPresenter through the activity component. initEvent uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The builder gets the activity only through a WeakReference, so the toolbar setup does
        // not hold it strongly.
        ToolbarBuilder
                .builder(idToolbar, new WeakReference<>(this))
                .setTitle("退货登记")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // A back tap runs the default left-click behaviour first, then closes this
                        // screen.
                        ReturnRegisterActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        mPresenter.getExpressDeliveryMsg();
    }

    @Override
    public void onSuccess(Message message) {
        // message.obj is cast to a list of ExpressDeliveryBean. The element type is not checked at
        // runtime.
        List<ExpressDeliveryBean> result = (List<ExpressDeliveryBean>) message.obj;
    }

    @OnClick({R.id.tv_choose_express_delivery, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_express_delivery:
              // Tapping the label fills it with a fixed company name, which is what lets the
              // submit check below pass.
              tvChooseExpressDelivery.setText("顺丰");
                break;
            case R.id.btn_submit:
                // If the label is empty because it was never tapped, submission stops with an info
                // alert. Any text at all passes.
                if (TextUtils.isEmpty(tvChooseExpressDelivery.getText().toString())) {
                    onInfoAlert("请选择快递公司");
                    return;
                }
                // Hands a new bean to the confirm screen, which reads it back from the intent.
                ReturnRegisterConfirmActivity.jumpToConfirm(this, new ExpressDeliveryBean());
                break;
        }
    }

    @Override
    public void onError(String throwable) {
        super.onError(throwable);
    }
}
