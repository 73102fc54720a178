/*
 * Confirm step of return registration. Each scanned face code is first checked for duplicates
 * against the list, then sent to the presenter for validation together with the bean passed in by
 * jumpToConfirm. A code is added to the list only when the presenter reports success.
 * setFaceAmount runs after every add and delete, keeping the count label and the submit button's
 * enabled state in line with the list size. Tapping a row offers delete or a remark edit. Submit
 * sends the whole list to the presenter, and the screen closes once registration succeeds.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean.ExpressDeliveryBean;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.contact.ReturnContact;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.presenter.ReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.EditRemakeDialog;

/**
 * 退货登记确认提交页面
 */
public class ReturnRegisterConfirmActivity extends BaseListActivity<ExpressDeliveryBean, ReturnPresenter> implements ReturnContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_face_code_amount)
    TextView tvFaceCodeAmount;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    public String setTitle() {
        return "退货登记";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_return_register_confirm;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_return_register_confirm;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void loadData() {
        // 该页面不需要请求接口
    }

    @Override
    protected boolean isLoadMore() {
        // No paging, because all rows are held locally.
        return false;
    }

    @Override
    protected void handleScanResult(String code) {
        // Base handling runs first. The code is then recorded in the scan field's history even if
        // it is rejected below.
        super.handleScanResult(code);
        stScanCode.addHistory(code);
        // 遍历列表里的数据，如果面单号重复,提示该面单已扫描且不提交
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (code.equalsIgnoreCase(adapter.getItem(i).getFaceCode())) {
                onInfoAlert("该面单已扫描");
                return;
            }
        }
        // 调用接口校验面单号
        mPresenter.checkFaceCode(code, deliveryBean);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ExpressDeliveryBean item) {
        // Each row shows only the face code.
        helper.setText(R.id.tv_face_code, item.getFaceCode());
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(stScanCode);
        // The key must match the one jumpToConfirm writes. If the extra is missing,
        // getParcelableExtra returns null and deliveryBean stays null.
        deliveryBean = (ExpressDeliveryBean) getIntent().getParcelableExtra("OBJECT_KEY");

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Both dialog callbacks use the position captured when the row was tapped.
        AlertInfoDialog.Builder builder = new AlertInfoDialog.Builder(this);
        builder.setContent("是否要对登记明细进行操作")
                .setLeftText("删除")
                .setRightText("备注")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        // After a delete the count is refreshed. Removing the last row also
                        // disables submit through setFaceAmount.
                        adapter.removeAt(position);
                        adapter.notifyDataSetChanged();
                        setFaceAmount();
                    }

                    @Override
                    public void onRightClick() {
                        // The remark is written onto the bean at that position, and that bean is
                        // part of the list later sent by confirmRegister.
                        EditRemakeDialog editRemakeDialog = new EditRemakeDialog(ReturnRegisterConfirmActivity.this, new EditRemakeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String remake) {
                                ((ExpressDeliveryBean) adapter.getItem(position)).setRemake(remake);
                            }
                        });
                        editRemakeDialog.show();
                    }
                }).show();
    }

    /**
     * Bean handed over by the entry screen, passed along with every face code check.
     */
    ExpressDeliveryBean deliveryBean;

    @Override
    public void onSuccess(Message message) {
        // Dispatches on the presenter's request code. Any other code is ignored.
        switch (message.what) {
            case ReturnPresenter.CHECK_FACE_CODE:
                // 校验成功时，将面单添加到列表中
                ExpressDeliveryBean result = (ExpressDeliveryBean) message.obj;
                // Only validated codes reach the list, so the duplicate scan check compares
                // against these alone.
                adapter.addData(result);
                adapter.notifyDataSetChanged();
                setFaceAmount();
                break;
            case ReturnPresenter.CONFIRM_RETURN_REGISTER:
                onSuccessAlert("登记成功");
                // The screen closes right after the success alert.
                ReturnRegisterConfirmActivity.this.finish();
                break;
        }
    }

    private void setFaceAmount() {
        // With two rows the label reads 2 and the button is enabled. With zero rows it reads 0 and
        // the button is disabled.
        tvFaceCodeAmount.setText(String.valueOf(adapter.getData().size()));
        if (adapter.getData().size() == 0) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Checks for an empty list again, so a submission never sends zero rows.
        if (adapter.getData().size() == 0) {
            onInfoAlert("请录入面单号");
            return;
        }

        // Sends the adapter's own list. Success is handled in onSuccess under
        // CONFIRM_RETURN_REGISTER.
        mPresenter.confirmRegister(adapter.getData());
    }

    @Override
    public void onError(String throwable) {
        super.onError(throwable);
    }

    public static void jumpToConfirm(Activity mContext, ExpressDeliveryBean deliveryBean) {
        // Stored under the same key that initEvent reads with getParcelableExtra.
        Intent intent = new Intent(mContext, ReturnRegisterConfirmActivity.class);
        intent.putExtra("OBJECT_KEY", deliveryBean);
        mContext.startActivity(intent);
    }
}
